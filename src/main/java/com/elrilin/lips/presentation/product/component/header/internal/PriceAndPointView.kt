/*
 * Renders a product's price line and, when point details exist, a points summary with a breakdown
 * link that opens a detail dialog. The outer composable holds the only state: a remembered flag
 * for the dialog. The breakdown link's click sets it, and the dialog's dismiss callback clears it.
 * Price pieces share first-baseline alignment. All point text takes its color from one helper, so
 * the prefix, percents and suffix always match.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ViewUtils

@Composable
fun PriceAndPointView(
    price: Int,
    hasLimited: Boolean,
    detail: Product.Commerce.PointDetail?,
) {
    // remember keeps the flag across recompositions, but it lives only inside this composable, so
    // callers cannot open or close the dialog themselves.
    var isDialogShown by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.background(LipsTheme.colors.background.elevationHigh),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        PriceView(
            price = price,
            hasLimited = hasLimited,
        )
        // When detail is null, neither the points row nor the dialog is composed. A flag left true
        // from earlier makes the dialog show again once detail becomes non-null.
        if (detail != null) {
            PointAndDetailView(
                detail = detail,
                onClick = { isDialogShown = true },
            )
            if (isDialogShown) {
                PointDetailDialog(
                    pointDetail = detail,
                    onDismissRequest = { isDialogShown = false },
                )
            }
        }
    }
}

@Composable
private fun PriceView(
    price: Int,
    hasLimited: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // One shared alignBy(FirstBaseline) modifier makes the small body6 labels and the larger
        // headline4 amount sit on a common text baseline. Without it, the Row's Top alignment
        // would leave them vertically offset.
        val baselineModifier = Modifier.alignBy(FirstBaseline)
        Text(
            modifier = baselineModifier,
            text = stringResource(R.string.price_prefix),
            style = LipsTheme.typography.body6,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            modifier = baselineModifier,
            text = ViewUtils.formatThousands(price),
            style = LipsTheme.typography.headline4,
        )
        // Both the 4dp spacer and the limited label are skipped when hasLimited is false. The
        // order is then prefix, amount, suffix, with single 4dp gaps and no doubled spacing.
        if (hasLimited) {
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                modifier = baselineModifier,
                text = stringResource(R.string.price_limited),
                style = LipsTheme.typography.body6,
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            modifier = baselineModifier,
            text = stringResource(R.string.price_suffix),
            style = LipsTheme.typography.body6,
        )
    }
}

@Composable
private fun PointAndDetailView(
    detail: Product.Commerce.PointDetail,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PointView(
            detail = detail,
        )
        BreakdownView(
            onClick = onClick,
        )
    }
}

@Composable
private fun PointView(
    detail: Product.Commerce.PointDetail,
    modifier: Modifier = Modifier,
) {
    // Copying the percent into a local val lets the null check below smart-cast it to Int. For
    // example, with default 1 and limited 5, the row reads the prefix, a struck-through 1, the
    // limited icon, 5, then the suffix.
    val limitedTimePercent = detail.limitedTimeReturnPercent
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.point_prefix),
            style = LipsTheme.typography.body7,
            color = pointTextColor(),
        )

        // The default percent is struck through while a limited-time percent applies
        BasePointText(
            percent = detail.defaultReturnPercent,
            strikeThrough = limitedTimePercent != null,
        )

        if (limitedTimePercent != null) {
            // The icon is decorative, so it has no content description. It is centered vertically,
            // overriding the Row's Top alignment.
            Image(
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_point_limited),
                contentDescription = null,
            )

            BasePointText(
                percent = limitedTimePercent,
                strikeThrough = false,
            )
        }

        Text(
            text = stringResource(R.string.point_suffix),
            style = LipsTheme.typography.body7,
            color = pointTextColor(),
        )
    }
}

/**
 * The RowScope receiver is what makes align available, so this can only be called inside a Row, as
 * PointView does.
 */
@Composable
private fun RowScope.BasePointText(
    percent: Int,
    strikeThrough: Boolean,
    modifier: Modifier = Modifier,
) {
    // Percents sit at the Row's bottom while the prefix and suffix stay at the top. This is how
    // the bold percent lines up against the smaller labels.
    val alignBottomModifier = modifier.align(alignment = Alignment.Bottom)
    Text(
        text = stringResource(R.string.point_percent_format, percent),
        style = LipsTheme.typography.body7Bold,
        modifier = alignBottomModifier,
        textDecoration = if (strikeThrough) {
            TextDecoration.LineThrough
        } else {
            null
        },
        color = pointTextColor(),
    )
}

@Composable
private fun BreakdownView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clickable wraps the whole row, so taps on either the text or the icon trigger onClick.
    Row(
        modifier = modifier.clickable(
            onClick = onClick,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.point_breakdown),
            style = LipsTheme.typography.body7Bold,
            color = LipsTheme.colors.expressive.blue,
        )

        Icon(
            painter = painterResource(R.drawable.ic_breakdown),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LipsTheme.colors.expressive.blue,
        )
    }
}

/**
 * This is a composable because it reads the theme's colors, which are only available during
 * composition.
 */
@Composable
private fun pointTextColor(): Color =
    LipsTheme.colors.expressive.pink
