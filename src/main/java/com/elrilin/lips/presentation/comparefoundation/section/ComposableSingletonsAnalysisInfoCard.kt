/*
 * Provides a small tinted analysis-info icon for reuse, plus a preview that renders
 * AnalysisInfoCard with no-op click and dismiss handlers.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Jetpack ComposeのiconドローアブルをComposableでドローする
 */
@Composable
internal fun drawIconPreview() {
    // A null contentDescription keeps screen readers from announcing the icon, and the tint is
    // read from LipsTheme at composition time.
    Icon(
        painter = painterResource(R.drawable.ic_analysis_info),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = LipsTheme.colors.objectColors.main
    )
}

@Composable
@Preview
private fun drawCardPreview() {
    AnalysisInfoCard(
        onClick = {},
        onDismiss = {},
        modifier = Modifier.padding(16.dp)
    )
}
