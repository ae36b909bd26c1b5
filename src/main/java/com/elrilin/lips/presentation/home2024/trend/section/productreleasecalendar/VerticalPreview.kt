package com.elrilin.lips.presentation.home2024.trend.section.productreleasecalendar

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a phone held upright, with the background drawn.
 */
@Preview(widthDp = 360, heightDp = 640, showBackground = true)
annotation class VerticalPreview
