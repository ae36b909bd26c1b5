/*
 * Renders a bordered card for a product's feature elements: a tappable header row, a wrapping list
 * of feature labels, and an optional skin diagnosis button that the user can dismiss.
 * ProductElementsView is the only public entry point. It composes Header, which holds Title and
 * ReadMore, then FeatureLabelList, then the animated button. Each label sends its click back to
 * the caller with its position and logs an impression when it appears. The button logs its own
 * impression whenever it is shown, and its visibility is held as local state inside the card.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.product.FeatureLabel
import com.elrilin.lips.domain.model.product.element.ElementListTag
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.product.component.ProductPatternLabelText
import com.elrilin.lips.resource.R

/**
 * Base inset for the card. It is halved for the card's top padding and for the header's vertical
 * padding, so the title sits 8 + 8 = 16dp below the border, matching the 16dp side and bottom
 * insets.
 */
private val ContentPadding = 16.dp

/**
 * A label's position in the list becomes its tag. For example, the third label reports
 * ElementListTag.PrimaryCategory(2) together with the label itself. The impression event carries
 * productId and the label's text. An empty list renders an empty row with no events.
 */
@Composable
private fun FeatureLabelList(
    productId: Long,
    labels: List<FeatureLabel>,
    onClickFeatureLabel: (ElementListTag, FeatureLabel) -> Unit,
) {
    // Labels sit 4dp apart in both directions and wrap onto a new line when a row fills up.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        labels.forEachIndexed { index, model ->
            ProductPatternLabelText(
                label = model,
                style = LipsTheme.typography.body6,
                shape = RoundedCornerShape(8.dp),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                onClick = {
                    onClickFeatureLabel(ElementListTag.PrimaryCategory(index), model)
                },
                onAppear = {
                    LIPSAnalyticsService.logEvent(
                        LogEventType.PRODUCT_SHOW_ELEMENTS_FEATURE_IMP,
                        productId,
                        model.labelText,
                    )
                },
            )
        }
    }
}

@Composable
private fun Header(
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the title take the remaining width, which pushes ReadMore to the end
        // edge.
        Title(
            modifier = Modifier.weight(1f),
        )
        ReadMore()
    }
}

/**
 * The whole header row, not just the read-more text, triggers onClickReadMore.
 */
@Composable
fun ProductElementsView(
    productId: Long,
    labels: List<FeatureLabel>,
    showSkinDiagnosis: Boolean,
    modifier: Modifier = Modifier,
    onClickReadMore: () -> Unit,
    onClickFeatureLabel: (ElementListTag, FeatureLabel) -> Unit,
    onClickSkinDiagnosis: () -> Unit,
    onClickCloseSkinDiagnosis: () -> Unit,
) {
    // This is seeded from showSkinDiagnosis on the first composition only. Because remember has no
    // key, later changes to the parameter do not change it; only the close action sets it, to
    // false.
    var visibleState by remember { mutableStateOf(showSkinDiagnosis) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = LipsTheme.colors.border.separation,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(
                start = ContentPadding,
                top = ContentPadding / 2,
                end = ContentPadding,
                bottom = ContentPadding,
            )
    ) {
        Column {
            // Clipping comes before clickable so the ripple follows the 4dp rounded shape. The
            // padding comes after clickable, so it falls inside the touch area and enlarges the
            // target.
            Header(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .clickable(onClick = onClickReadMore)
                    .padding(vertical = ContentPadding / 2)
            )
            Spacer(modifier = Modifier.height(ContentPadding / 2))
            FeatureLabelList(
                productId = productId,
                labels = labels,
                onClickFeatureLabel = onClickFeatureLabel,
            )
            // The content is composed only while it is visible or animating out. As a result the
            // LaunchedEffect below fires once each time the button enters composition, and never
            // fires if the button starts hidden.
            AnimatedVisibility(
                visible = visibleState
            ) {
                // Logs an impression once the skin diagnosis button is shown
                LaunchedEffect(Unit) {
                    LIPSAnalyticsService.logEvent(
                        LogEventType.PRODUCT_SHOW_SKIN_DIAGNOSIS_BUTTON_IMP,
                        productId,
                    )
                }

                skinDiagnosisButton(
                    modifier = Modifier.padding(top = 8.dp),
                    onClick = onClickSkinDiagnosis,
                    onClickClose = {
                        onClickCloseSkinDiagnosis()
                        visibleState = false
                    },
                )
            }
        }
    }
}

@Composable
private fun ReadMore() {
    // The text and arrow share the secondary colour. The icon has no content description, so
    // accessibility services read only the text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.product_elements_read_more),
            color = LipsTheme.colors.objectColors.secondary,
            style = LipsTheme.typography.body6,
        )

        Icon(
            painter = painterResource(R.drawable.ic_read_more),
            contentDescription = null,
            tint = LipsTheme.colors.objectColors.secondary
        )
    }
}

@Composable
private fun Title(
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed 24dp pink icon, followed by a 4dp gap before the title text. It is decorative, so
        // its content description is null.
        Icon(
            painter = painterResource(R.drawable.ic_product_elements),
            contentDescription = null,
            modifier = Modifier.width(24.dp).height(24.dp),
            tint = LipsTheme.colors.expressive.pink,
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = stringResource(R.string.product_elements_title),
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.headline5,
        )
    }
}
