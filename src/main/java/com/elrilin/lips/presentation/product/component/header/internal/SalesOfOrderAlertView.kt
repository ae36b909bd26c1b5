/*
 * Draws a red-bordered alert card for a product warning message, showing the main text, the sub
 * text and a tappable details line only for the parts that are present. The details line is an
 * annotated string whose clickable span calls a remembered listener. That listener forwards the
 * warning's details link to the caller's callback. The caller owns the outer modifier and what
 * happens on a tap, and the view only reports the link string.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.resource.R

/**
 * Each of mainText, subText and detailsLink is optional; with all three null, the card still
 * renders as an empty padded box.
 */
@Composable
fun salesOfOrderAlertView(
    warning: Product.WarningMessage,
    modifier: Modifier,
    onClickExtraLink: (String) -> Unit
) {
    // The outer Box takes the caller's modifier, so placement and spacing stay outside the styled
    // card.
    Box(
        modifier = modifier,
    ) {
        // Clip comes before background so the fill gets the rounded corners, and padding comes
        // last so the text sits 16dp inside the border.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(LipsTheme.colors.background.attention)
                .border(
                    width = 1.dp,
                    color = LipsTheme.colors.expressive.red,
                    shape = RoundedCornerShape(8.dp)
                )
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            warning.mainText?.let { maintext ->
                Text(
                    text = maintext,
                    color = LipsTheme.colors.expressive.red,
                    style = LipsTheme.typography.headline6
                )
            }
            warning.subText?.let { subtext ->
                Text(
                    text = subtext,
                    color = LipsTheme.colors.expressive.red,
                    style = LipsTheme.typography.body5
                )
            }

            // Keyed on warning and onClickExtraLink, so a new warning or callback builds a fresh
            // listener rather than keeping one that holds old values.
            val onClickListener = remember(warning, onClickExtraLink) {
                // The link argument is not used. The callback receives warning.detailsLink, and
                // nothing is called when that is null.
                LinkInteractionListener { link ->
                    warning.detailsLink?.let { onClickExtraLink(it) }
                }
            }

            val annotatedStringDetail = buildAnnotatedString {
                // Everything appended before pop is covered by this clickable annotation, so the
                // whole details text is one tap target.
                pushLink(
                    LinkAnnotation.Clickable(
                        tag = "CLICKABLE_PART",
                        linkInteractionListener = onClickListener
                    )
                )

                withStyle(
                    SpanStyle(
                        color = LipsTheme.colors.expressive.blue
                    )
                ) {
                    // Falls back to the warning_details string resource when detailsText is null.
                    // stringResource can be called here because buildAnnotatedString runs inline
                    // within this composable.
                    append(
                        warning.detailsText ?: stringResource(R.string.warning_details)
                    )
                }
                pop()
            }

            // The details line appears only when a link exists, even if detailsText is set.
            warning.detailsLink?.let {
                Text(
                    annotatedStringDetail,
                    style = LipsTheme.typography.body5
                )
            }
        }
    }
}
