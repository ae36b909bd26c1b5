/*
 * Builds a bottom-sheet panel: a full-width surface with rounded top corners, a fixed-height title
 * bar with an optional trailing icon button, a divider, and then the caller's content. The
 * overloads that take a String turn the title into centered themed text and then call the overload
 * that takes a BoxScope slot, so every variant ends in one layout. The CloseButton variants always
 * pass the cross drawable, so the only choice left to callers is whether onClose is null, which
 * decides if that button is enabled.
 */
package com.elrilin.lips.presentation.compose.common.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.common.BaseDivider
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R

/**
 * This overload wraps the plain title in a Text using the theme's titleMedium style and primary
 * text color, then hands it to the slot overload.
 */
@Composable
fun BaseBottomSheet(
    title: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    onClose: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Modifier.align works inside this title lambda because the slot runs with BoxScope as its
    // receiver. Centering places the text in the middle of the title bar, whatever the width of
    // the trailing icon.
    BaseBottomSheet(
        modifier = modifier,
        title = {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                style = LipsTheme.typography.titleMedium,
                color = LipsTheme.colors.text.primary,
                textAlign = TextAlign.Center,
            )
        },
        iconRes = iconRes,
        onClose = onClose,
        content = content,
    )
}

@Composable
fun BaseBottomSheet(
    title: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    onClose: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The clip is applied first, so the whole surface, including its navigation-bar inset padding,
    // gets the 12dp top corners. The nested scroll interop connection lets scrolling inside the
    // sheet reach an enclosing Android View that takes part in nested scrolling.
    Surface(
        modifier =
            modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp,
                    ),
                ).windowInsetsPadding(WindowInsets.navigationBars)
                .fillMaxWidth()
                .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title bar always comes first, and the content is stacked directly beneath it in
            // the top-start-aligned column.
            BottomSheetTitle(title = title, iconRes = iconRes, onClose = onClose)
            content()
        }
    }
}

@Composable
private fun BottomSheetTitle(
    title: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    onClose: (() -> Unit)? = null,
) {
    Column {
        // The bar is fixed at 58dp tall. The icon is composed before the title, so if a wide title
        // overlaps the end-aligned icon, the title draws over it.
        Box(
            modifier
                .fillMaxWidth()
                .height(58.dp),
            contentAlignment = Alignment.TopStart,
            content = {
                if (iconRes != null) {
                    // The button appears whenever iconRes is set, even when onClose is null; in
                    // that case it is shown but disabled. Keying remember on onClose keeps the
                    // same click lambda across recompositions until a different onClose is passed.
                    IconButton(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onClick = remember(onClose) { { onClose?.invoke() } },
                        content = {
                            Icon(
                                painter = painterResource(iconRes),
                                contentDescription = null,
                            )
                        },
                        enabled = onClose != null,
                    )
                }
                title()
            },
        )
        // The divider separates the 58dp title bar from the content below.
        BaseDivider()
    }
}

/**
 * This is the same as the String overload of BaseBottomSheet, except the icon is fixed to the
 * cross drawable.
 */
@Composable
fun CloseButtonBottomSheet(
    title: String,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    BaseBottomSheet(
        title = title,
        modifier = modifier,
        iconRes = R.drawable.ic_cross,
        onClose = onClose,
        content = content,
    )
}

/**
 * This is the slot-title form of the cross-icon sheet; the caller's title lambda gets BoxScope, so
 * it can position itself inside the bar.
 */
@Composable
fun CloseButtonBottomSheet(
    title: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    BaseBottomSheet(
        title = title,
        modifier = modifier,
        iconRes = R.drawable.ic_cross,
        onClose = onClose,
        content = content,
    )
}

@Preview
@Composable
private fun PreviewCloseButtonBottomSheet() {
    Theme(
        content = {
        },
    )
}
