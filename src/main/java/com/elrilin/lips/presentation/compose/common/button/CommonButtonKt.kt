/*
 * Provides a set of public Compose buttons. Each one fixes a ButtonType and passes every other
 * argument unchanged to the private CommonButton, which builds one clipped, bordered, clickable
 * row holding an optional icon and a label. Colors, sizes and the default text style all come from
 * the ButtonType. Each color lookup takes the enabled flag, so a disabled button changes its look
 * and stops taking clicks in the same pass. FullWidthPrimaryButton stands apart: it borrows only
 * the PrimaryNormal colors and draws a fixed 48dp full-width box with no border or rounding. The
 * preview functions show each variant enabled and disabled, and again at double font scale, some
 * in night mode.
 */
package com.elrilin.lips.presentation.compose.common.button

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.R
import com.elrilin.lips.presentation.compose.common.text.FixedFontText
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme

/**
 * Fixes ButtonType.PrimaryNormal. The other public wrappers below follow the same shape and differ
 * only in the type they pass, so any new parameter has to be added to every wrapper and to
 * CommonButton.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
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
        onClick = onClick
    )
}

/**
 * Same as PrimaryButton but with ButtonType.PrimarySmall, so only the type's sizes, colors and
 * default text style differ.
 */
@Composable
fun PrimarySmallButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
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
        onClick = onClick
    )
}

/**
 * Fixes ButtonType.SecondaryNormal. The outline and fill therefore come from the secondary color
 * set.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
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
        onClick = onClick
    )
}

@Composable
fun SecondarySmallButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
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
        onClick = onClick
    )
}

/**
 * Passes its own enabled flag through. Whatever look the PrimaryInactiveSmall type gives,
 * clickability still follows enabled.
 */
@Composable
fun PrimaryInactiveSmallButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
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
        onClick = onClick
    )
}

/**
 * Fixes ButtonType.FunctionalNormal. The previews use this variant for icon and sign-in style
 * buttons.
 */
@Composable
fun FunctionalButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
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
        onClick = onClick
    )
}

@Composable
fun FunctionalSmallButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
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
        onClick = onClick
    )
}

/**
 * [ButtonType]에 따라 배경, 전경, 테두리, 크기, 텍스트 스타일에 차이가 있는 버튼공통.
 */
@Composable
private fun CommonButton(
    modifier: Modifier = Modifier,
    type: ButtonType,
    enabled: Boolean,
    text: String,
    @DrawableRes iconRes: Int?,
    textStyle: TextStyle?,
    radius: Radius,
    useFixedFont: Boolean,
    onClick: () -> Unit,
) {
    // The order of the chained modifiers matters. Clipping comes first, so the click ripple,
    // border and fill stay inside the rounded shape. The min height and padding come after the
    // background, so the fill covers the padded area too.
    val buttonModifier = modifier
        .clip(RoundedCornerShape(radius.radius))
        .clickable(enabled, onClick = onClick)
        .run {
            // The color set is read once. Each getter takes enabled and returns something that is
            // invoked to produce the actual color.
            val buttonColor = type.colors
            // The border reuses the same RoundedCornerShape as the clip, so the outline follows
            // the clipped corners. Because border wraps the background modifier, the outline is
            // painted over the fill rather than under it.
            border(1.dp, buttonColor.getBorderColor(enabled)(), RoundedCornerShape(radius.radius))
                .background(buttonColor.getBgColor(enabled)())
        }
        .sizeIn(minHeight = type.sizes.minHeight)
        .padding(
            horizontal = type.sizes.horizontalPadding,
            vertical = type.sizes.verticalPadding
        )
    // Arrangement.Center only has a visible effect when the caller's modifier gives the row more
    // width than its content needs.
    Row(
        modifier = buttonModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its spacer are both inside the let. A button without iconRes therefore has
        // no leading gap before the text.
        iconRes?.let {
            // The tint uses the same text color as the label, so the icon dims and recolors
            // together with the text when enabled changes.
            Icon(
                painter = painterResource(it),
                contentDescription = "",
                modifier = Modifier.size(type.sizes.iconSize),
                tint = type.colors.getTextColor(enabled)()
            )
            // This is a fixed 4dp gap between icon and label, whatever the type's sizes.
            Spacer(modifier = Modifier.width(4.dp))
        }

        // A caller's textStyle replaces the type's default style entirely, but its color is always
        // overwritten. For example, FunctionalButton with badge2 keeps badge2's size and weight
        // but takes FunctionalNormal's text color for the current enabled state.
        val textStyle = (textStyle ?: type.textStyle(enabled)).copy(
            color = type.colors.getTextColor(enabled)()
        )
        // useFixedFont only chooses which text composable draws the label. The style computed
        // above goes to both branches.
        when (useFixedFont) {
            true -> FixedFontText(text = text, style = textStyle)
            else -> Text(text = text, style = textStyle)
        }
    }
}

/**
 * This does not go through CommonButton. There is no clip, border, min-height or padding here,
 * only a 48dp height across the full width.
 */
@Composable
fun FullWidthPrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only the colors of this type are used; its sizes and text style are ignored.
    val buttonType = ButtonType.PrimaryNormal
    // The background comes before clickable, so the fill spans the whole box and the ripple is
    // drawn over it. enabled both disables clicks and picks the disabled color.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(color = buttonType.colors.getBgColor(enabled)())
            .clickable(enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The color is passed directly to Text rather than merged into the style, so it takes
        // precedence over any color in typography.button.
        Text(
            text = text,
            color = buttonType.colors.getTextColor(enabled)(),
            style = LipsTheme.typography.button
        )
    }
}

/**
 * Shows the button enabled and disabled, at normal size and at 320dp width with fontScale 2, to
 * check the fixed 48dp height against enlarged text.
 */
@Composable
@Preview(name = "Normal")
@Preview(name = "Big Text", widthDp = 320, fontScale = 2f)
private fun PreviewFullWidthPrimaryButton() = Theme {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        FullWidthPrimaryButton(text = "적용") {}
        FullWidthPrimaryButton(text = "적용", enabled = false) {}
    }
}

/**
 * The second preview adds night mode to double font scale, so the disabled colors can be checked
 * on a dark background.
 */
@Composable
@Preview(name = "Item Normal")
@Preview(
    name = "Big Text", widthDp = 320, fontScale = 2f,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview("로고 아이콘 버튼", widthDp = 320)
private fun FunctionalButtonPreview() = Theme {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each case comes as an enabled/disabled pair, so the icon tint and label color can be
        // compared side by side.
        FunctionalButton(text = "바코드", iconRes = R.drawable.ic_barcode) {}
        FunctionalButton(text = "바코드", iconRes = R.drawable.ic_barcode, enabled = false) {}
        // These cases leave out iconRes to show the branch with no icon and no spacer.
        FunctionalButton(text = "바코드 (No Icon)") {}
        FunctionalButton(text = "바코드 (No Icon)", enabled = false) {}

        FunctionalButton(text = "Google로 로그인", iconRes = R.drawable.ic_google_logo) {}
        FunctionalButton(text = "Google로 로그인", iconRes = R.drawable.ic_google_logo, enabled = false) {}

        // This case takes the caller-textStyle branch. The label uses badge2's shape with the
        // type's color.
        FunctionalButton(text = "적용", textStyle = LipsTheme.typography.badge2) {}
        FunctionalButton(text = "적용", textStyle = LipsTheme.typography.badge2, enabled = false) {}
    }
}

@Composable
@Preview(name = "Item Small")
@Preview(
    name = "Big Text", widthDp = 320, fontScale = 2f,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview("로고 아이콘 버튼", widthDp = 320)
private fun FunctionalSmallButtonPreview() = Theme {
    // All small functional previews share Radius.Smallest instead of the default Radius.Small.
    val radius = Radius.Smallest
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        FunctionalSmallButton(text = "바코드", iconRes = R.drawable.ic_barcode, radius = radius) {}
        FunctionalSmallButton(text = "바코드", iconRes = R.drawable.ic_barcode, enabled = false, radius = radius) {}
        FunctionalSmallButton(text = "바코드 (No Icon)", radius = radius) {}
        FunctionalSmallButton(text = "바코드 (No Icon)", enabled = false, radius = radius) {}

        FunctionalSmallButton(text = "Google로 로그인", iconRes = R.drawable.ic_google_logo, radius = radius) {}
        FunctionalSmallButton(text = "Google로 로그인", iconRes = R.drawable.ic_google_logo, enabled = false, radius = radius) {}

        FunctionalSmallButton(text = "적용", textStyle = LipsTheme.typography.badge2, radius = radius) {}
        FunctionalSmallButton(text = "적용", textStyle = LipsTheme.typography.badge2, enabled = false, radius = radius) {}
    }
}

@Composable
@Preview("Normal")
@Preview(
    name = "Big Text", widthDp = 320, fontScale = 2f,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview("로고 아이콘 버튼", widthDp = 320)
private fun PrimaryButtonPreview() = Theme {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier.padding(16.dp)
    ) {
        // This case shows a brand logo icon with the default PrimaryNormal style and the default
        // radius.
        PrimaryButton(
            text = "로고 아이콘 버튼",
            iconRes = R.drawable.ic_brand_logo_48
        ) {}

        PrimaryButton(text = "로고 아이콘 버튼", iconRes = R.drawable.ic_brand_logo_48, enabled = false) {}
        PrimaryButton(text = "로고 아이콘 버튼") {}
        PrimaryButton(text = "로고 아이콘 버튼", enabled = false) {}

        // A label style is passed together with an icon, so the style override and the icon tint
        // can be seen together.
        PrimaryButton(text = "Apple로 로그인", iconRes = R.drawable.ic_apple_logo, textStyle = LipsTheme.typography.label) {}
        PrimaryButton(text = "Apple로 로그인", iconRes = R.drawable.ic_apple_logo, textStyle = LipsTheme.typography.label, enabled = false) {}
    }
}

@Composable
@Preview(name = "Small")
@Preview(
    name = "Big Text", widthDp = 320, fontScale = 2f,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview("로고 아이콘 버튼", widthDp = 320)
private fun PrimarySmallButtonPreview() = Theme {
    // A Row with an 8dp Spacer shows the enabled and disabled small buttons next to each other at
    // their natural width.
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        PrimarySmallButton(text = "적용") {}
        Spacer(modifier = Modifier.width(8.dp))
        PrimarySmallButton(text = "적용", enabled = false) {}
    }
}

@Composable
@Preview("Inactive Small")
@Preview(
    name = "Big Text", widthDp = 320, fontScale = 2f,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview("로고 아이콘 버튼", widthDp = 320)
private fun PrimaryInactiveSmallButtonPreview() = Theme {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        PrimaryInactiveSmallButton(text = "적용") {}
        Spacer(modifier = Modifier.width(8.dp))
        PrimaryInactiveSmallButton(text = "적용", enabled = false) {}
    }
}

@Composable
@Preview(name = "보조소")
@Preview(
    name = "Big Text", widthDp = 320, fontScale = 2f,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview("로고 아이콘 버튼", widthDp = 320)
private fun SecondaryButtonPreview() = Theme {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The secondary previews repeat the primary cases so the two color sets can be compared.
        SecondaryButton(
            text = "로고 아이콘 버튼",
            iconRes = R.drawable.ic_brand_logo_48
        ) {}

        SecondaryButton(
            text = "로고 아이콘 버튼",
            iconRes = R.drawable.ic_brand_logo_48,
            enabled = false
        ) {}

        SecondaryButton(text = "로고 아이콘 버튼") {}
        SecondaryButton(text = "로고 아이콘 버튼", enabled = false) {}

        SecondaryButton(
            text = "Apple로 로그인",
            iconRes = R.drawable.ic_brand_logo_48,
            textStyle = LipsTheme.typography.label
        ) {}

        SecondaryButton(
            text = "Apple로 로그인",
            iconRes = R.drawable.ic_brand_logo_48,
            textStyle = LipsTheme.typography.label,
            enabled = false
        ) {}
    }
}

@Composable
@Preview(name = "보조소")
@Preview(
    name = "Big Text", widthDp = 320, fontScale = 2f,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview("로고 아이콘 버튼", widthDp = 320)
private fun SecondarySmallButtonPreview() = Theme {
    // This Row has no spacer and only vertical padding, so the two buttons sit edge to edge
    // against the preview's side edges.
    Row(modifier = Modifier.padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        SecondarySmallButton(text = "적용") {}
        SecondarySmallButton(text = "적용", enabled = false) {}
    }
}
