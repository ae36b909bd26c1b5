/*
 * Builds the app's Compose buttons. Every public variant except FullWidthPrimaryButton hands a
 * fixed ButtonType to the private CommonButton. CommonButton reads colours, dimensions and a
 * default text style from that type and resolves each colour for the current enabled flag. It then
 * lays out an optional icon and a label in a rounded, bordered row. FullWidthPrimaryButton instead
 * draws its own flat 48 dp box with centred text, and clicks in both paths go through
 * clickableSafe with the enabled flag.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.extension.clickableSafe
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * Shared renderer for the typed buttons; the public wrappers differ only in the ButtonType they
 * pass, and forward modifier, enabled, icon, style, radius, font choice and click handler
 * unchanged.
 */
@Composable
private fun CommonButton(
    modifier: Modifier = Modifier,
    type: ButtonType,
    enabled: Boolean,
    text: String,
    iconRes: Int?,
    textStyle: TextStyle?,
    radius: Radius,
    useFixedFont: Boolean,
    onClick: () -> Unit,
) {
    // Each colour accessor takes the enabled flag and returns a function that is invoked in place
    // to get the colour, so a disabled button draws with whatever the type gives for enabled =
    // false.
    val colors = type.colors
    // Modifier order matters: clip comes first so the click indication and background stay inside
    // the rounded corners, and sizeIn sits before padding, so minHeight bounds the whole button
    // including its vertical padding.
    Row(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    radius.radius,
                ),
            )
            .clickableSafe(
                enabled = enabled,
                onClick = onClick,
            )
            .border(
                width = 1.dp,
                color = colors.getBorderColor(enabled)(),
                shape = RoundedCornerShape(radius.radius),
            )
            .background(
                color = colors.getBgColor(enabled)(),
            )
            .sizeIn(
                minHeight = type.dimens.minHeight,
            )
            .padding(
                horizontal = type.dimens.horizontalPadding,
                vertical = type.dimens.verticalPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the 4 dp spacer after it are added only when iconRes is non-null; without
        // an icon the label starts right at the horizontal padding.
        iconRes?.let {
            // Tinted with the label's text colour, so icon and text change colour together when
            // enabled changes.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .size(type.dimens.iconSize),
                tint = colors.getTextColor(enabled)(),
            )
            Spacer(modifier = Modifier.width(4.dp))
        }

        // A caller-supplied textStyle replaces the type's default style, but its colour is always
        // overwritten: a style passed in with its own colour still renders in the type's text
        // colour for the current enabled state.
        val finalTextStyle = (textStyle ?: type.textStyle(enabled)).copy(
            color = colors.getTextColor(enabled)(),
        )
        // useFixedFont only picks which text composable draws the label; both get the same final
        // style.
        if (useFixedFont) {
            FixedFontText(
                text = text,
                style = finalTextStyle,
            )
        } else {
            Text(
                text = text,
                style = finalTextStyle,
            )
        }
    }
}

/**
 * Does not go through CommonButton: fixed 48 dp height, no border, no corner clipping, a fixed
 * headline7 style, and only the colours of the PrimaryNormal type.
 */
@Composable
fun FullWidthPrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val type = ButtonType.PrimaryNormal

    val colors = type.colors
    // Background comes before clickableSafe here, the opposite of CommonButton's order, and with
    // no clip the click area is the full rectangular box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(
                48.dp,
            )
            .background(
                color = colors.getBgColor(enabled)(),
            )
            .clickableSafe(
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Colour is passed as its own parameter rather than through the style, resolved from the
        // enabled flag like the background.
        Text(
            text = text,
            color = colors.getTextColor(enabled)(),
            style = LipsTheme.typography.headline7,
        )
    }
}

/**
 * Normal-size functional button; the defaults mean no icon, the type's own text style, the regular
 * text composable and Radius.Small.
 */
@Composable
fun FunctionalButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
    textStyle: TextStyle? = null,
    useFixedFont: Boolean = false,
    radius: Radius = Radius.Small,
    text: String,
    onClick: () -> Unit,
) {
    CommonButton(
        modifier = modifier,
        type = ButtonType.FunctionalNormal,
        enabled = enabled,
        text = text,
        iconRes = iconRes,
        textStyle = textStyle,
        radius = radius,
        useFixedFont = useFixedFont,
        onClick = onClick,
    )
}

/**
 * Like FunctionalButton but using the FunctionalSmall type's dimensions, colours and style.
 */
@Composable
fun FunctionalSmallButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
    textStyle: TextStyle? = null,
    useFixedFont: Boolean = false,
    radius: Radius = Radius.Small,
    text: String,
    onClick: () -> Unit,
) {
    CommonButton(
        modifier = modifier,
        type = ButtonType.FunctionalSmall,
        enabled = enabled,
        text = text,
        iconRes = iconRes,
        textStyle = textStyle,
        radius = radius,
        useFixedFont = useFixedFont,
        onClick = onClick,
    )
}

/**
 * Primary button at normal size, drawn by CommonButton with the PrimaryNormal type.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
    textStyle: TextStyle? = null,
    useFixedFont: Boolean = false,
    radius: Radius = Radius.Small,
    text: String,
    onClick: () -> Unit,
) {
    CommonButton(
        modifier = modifier,
        type = ButtonType.PrimaryNormal,
        enabled = enabled,
        text = text,
        iconRes = iconRes,
        textStyle = textStyle,
        radius = radius,
        useFixedFont = useFixedFont,
        onClick = onClick,
    )
}

/**
 * Uses the PrimaryInactiveSmall type, yet enabled still defaults to true and still controls
 * clicking and colour selection.
 */
@Composable
fun PrimaryInactiveSmallButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
    textStyle: TextStyle? = null,
    useFixedFont: Boolean = false,
    radius: Radius = Radius.Small,
    text: String,
    onClick: () -> Unit,
) {
    CommonButton(
        modifier = modifier,
        type = ButtonType.PrimaryInactiveSmall,
        enabled = enabled,
        text = text,
        iconRes = iconRes,
        textStyle = textStyle,
        radius = radius,
        useFixedFont = useFixedFont,
        onClick = onClick,
    )
}

/**
 * Smaller primary button through the PrimarySmall type.
 */
@Composable
fun PrimarySmallButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
    textStyle: TextStyle? = null,
    useFixedFont: Boolean = false,
    radius: Radius = Radius.Small,
    text: String,
    onClick: () -> Unit,
) {
    CommonButton(
        modifier = modifier,
        type = ButtonType.PrimarySmall,
        enabled = enabled,
        text = text,
        iconRes = iconRes,
        textStyle = textStyle,
        radius = radius,
        useFixedFont = useFixedFont,
        onClick = onClick,
    )
}

/**
 * Normal-size secondary button through the SecondaryNormal type.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
    textStyle: TextStyle? = null,
    useFixedFont: Boolean = false,
    radius: Radius = Radius.Small,
    text: String,
    onClick: () -> Unit,
) {
    CommonButton(
        modifier = modifier,
        type = ButtonType.SecondaryNormal,
        enabled = enabled,
        text = text,
        iconRes = iconRes,
        textStyle = textStyle,
        radius = radius,
        useFixedFont = useFixedFont,
        onClick = onClick,
    )
}

/**
 * Smaller secondary button through the SecondarySmall type.
 */
@Composable
fun SecondarySmallButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    iconRes: Int? = null,
    textStyle: TextStyle? = null,
    useFixedFont: Boolean = false,
    radius: Radius = Radius.Small,
    text: String,
    onClick: () -> Unit,
) {
    CommonButton(
        modifier = modifier,
        type = ButtonType.SecondarySmall,
        enabled = enabled,
        text = text,
        iconRes = iconRes,
        textStyle = textStyle,
        radius = radius,
        useFixedFont = useFixedFont,
        onClick = onClick,
    )
}
