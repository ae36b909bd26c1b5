/*
 * Lays out the target product pattern section as a title row, then either a card for the chosen
 * pattern or a placeholder that asks the user to pick one, then an optional analysis info card.
 * The composables hold no state of their own. The nullable pattern and the showAnalysisInfo flag
 * decide every branch, and each click goes to a caller lambda, so the screen changes only when the
 * caller passes new inputs.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.comparefoundation.TargetProductPattern
import com.elrilin.lips.resource.R

/**
 * Gets an outlined look from a regular Button. outlinedButtonColors sets the content color, and
 * the border must be passed separately because the colors alone draw no outline.
 */
@Composable
private fun ChangeProductButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(4.dp)
    val border = BorderStroke(1.dp, LipsTheme.colors.border.separation)
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = LipsTheme.colors.primary,
        ),
        border = border,
        content = {
            Text(
                text = stringResource(id = R.string.text_compare_foundation_btn_change_product),
                style = LipsTheme.typography.headline7
            )
        }
    )
}

@Composable
fun TargetProductPatternSection(
    pattern: TargetProductPattern?,
    showAnalysisInfo: Boolean,
    onSelectProductClick: () -> Unit,
    onChangeProductClick: () -> Unit,
    onAnalysisInfoClick: () -> Unit,
    onDismissAnalysisInfo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the change button to the end of the row. Without a pattern, the
        // title sits alone at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SectionTitle(title = stringResource(R.string.text_compare_foundation_title_target_product_pattern))
            // The change button appears only when a pattern exists. With no pattern, selection
            // goes through the placeholder instead, so the two actions never show together.
            if (pattern != null) {
                ChangeProductButton(onClick = onChangeProductClick)
            }
        }

        if (pattern != null) {
            // The card's subtitle shows the pattern name, and its image comes from the pattern
            // image URL, not a product image.
            WideProductCard(
                imageUrl = pattern.patternImageUrl,
                brandName = pattern.brandName,
                productName = pattern.productName,
                subtitle = pattern.patternName,
            )
        } else {
            EmptyProductPatternPlaceholder(
                onClick = onSelectProductClick,
            )
        }

        // The info card hides only when the caller passes false for showAnalysisInfo. This
        // composable does not change the flag when onDismissAnalysisInfo fires.
        if (showAnalysisInfo) {
            AnalysisInfoCard(
                onClick = onAnalysisInfoClick,
                onDismiss = onDismissAnalysisInfo,
            )
        }
    }
}
