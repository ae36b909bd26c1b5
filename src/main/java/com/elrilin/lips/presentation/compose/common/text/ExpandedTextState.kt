package com.elrilin.lips.presentation.compose.common.text

import androidx.compose.ui.text.AnnotatedString

/**
 * State holder class for ExpandableText composable
 */
internal data class ExpandedTextState(val showText: AnnotatedString, val isExpandable: Boolean)
