/*
 * Draws a dismissible hint card as one rounded row: a leading preview, the hint text taking the
 * free width, and a close button at the end.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * A card that leads to the page explaining the foundation analysis. Tapping the card calls
 * [onClick]; the close icon calls [onDismiss].
 */
@Composable
fun AnalysisInfoCard(
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    // clip comes before background and clickable, so the fill and the press ripple both follow the
    // 8 dp corners. Only the start is padded because the close button's touch area supplies the
    // end spacing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LipsTheme.colors.background.elevationLow, shape)
            .clickable(onClick = onClick)
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        drawIconPreview()
        // weight(1f) lets the text wrap within the space left between the preview and the close
        // button.
        Text(
            text = stringResource(R.string.text_compare_foundation_analysis_info),
            modifier = Modifier.weight(1f),
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5,
        )
        // The button consumes its own taps, so dismissing does not also fire the card's onClick.
        IconButton(onClick = onDismiss) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LipsTheme.colors.objectColors.secondary,
            )
        }
    }
}
