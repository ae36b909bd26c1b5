/*
 * Builds bottom sheets whose header row shows a caller-supplied title, an optional trailing icon
 * button and a divider, with the caller's content below it. TitledModalBottomSheet animates a
 * Material3 ModalBottomSheet in and out, while the BaseBottomSheet overloads draw a rounded,
 * inset-padded Surface. The String-title overloads turn the text into a centered, themed Text and
 * hand it on as a slot. Every path ends in the private BottomSheetTitle. CloseButtonBottomSheet
 * fixes the icon to the close drawable.
 */
package com.elrilin.lips.core.ui.common.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * 커스텀 아이콘 버튼과 타이틀 텍스트를 포함하는 바텀 시트
 *
 * @param title 바텀 시트 상단에 표시될 타이틀
 * @param sheetState ModalBottomSheet 상태 값
 * @param modifier modifier 값
 * @param iconRes 아이콘 drawable 리소스 ID
 * @param onIconClick 아이콘 버튼 클릭 시 콜백
 * @param onDismissRequest 바텀 시트 바깥부분 클릭 시 콜백
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledModalBottomSheet(
    title: String,
    visible: Boolean,
    onDismissRequest: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(),
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    onIconClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Because the offset lambda returns the full height, a 400px-tall sheet starts 400px lower and
    // slides up into place over 300ms, slowing at the end.
    val enter = slideInVertically(
        animationSpec = tween(300, easing = EaseOut),
        initialOffsetY = { it },
    )

    // This mirrors the enter animation: the sheet moves down by its own full height while
    // accelerating, so it leaves the same way it came in.
    val exit = slideOutVertically(
        animationSpec = tween(300, easing = EaseIn),
        targetOffsetY = { it },
    )

    // Once visible turns false and the exit slide finishes, the ModalBottomSheet leaves
    // composition; sheetState itself is not used to hide it here.
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit,
    ) {
        // An empty dragHandle removes the default handle, so the title row is the topmost element
        // of the sheet.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            containerColor = LipsTheme.colors.background.primary,
            dragHandle = {},
        ) {
            Column {
                // Modifier.align on the Text compiles only because BottomSheetTitle calls the
                // title lambda inside its Box, which supplies the BoxScope receiver.
                BottomSheetTitle(
                    title = {
                        Text(
                            text = title,
                            style = LipsTheme.typography.headline5,
                            modifier = Modifier.align(Alignment.Center),
                            color = LipsTheme.colors.objectColors.main,
                            textAlign = TextAlign.Center,
                        )
                    },
                    iconRes = iconRes,
                    onIconClick = onIconClick,
                )
                content()
            }
        }
    }
}

/**
 * 커스텀 아이콘 버튼과 타이틀 텍스트를 포함하는 바텀 시트
 *
 * @param title 바텀 시트 상단에 표시될 타이틀
 * @param modifier modifier 값
 * @param iconRes 아이콘 drawable 리소스 ID
 * @param onIconClick 아이콘 버튼 클릭 시 콜백
 */
@Composable
fun BaseBottomSheet(
    title: String,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    onIconClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The call picks the composable-slot overload because title is passed as a BoxScope lambda
    // rather than a String.
    BaseBottomSheet(
        modifier = modifier,
        title = {
            Text(
                text = title,
                style = LipsTheme.typography.headline5,
                modifier = Modifier.align(Alignment.Center),
                color = LipsTheme.colors.objectColors.main,
                textAlign = TextAlign.Center,
            )
        },
        iconRes = iconRes,
        onIconClick = onIconClick,
        content = content,
    )
}

/**
 * 커스텀 아이콘 버튼과 타이틀을 밖에서 직접 정의할 수 있는 바텀 시트
 */
@Composable
fun BaseBottomSheet(
    title: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    onIconClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes first. Clipping then rounds only the top corners, and system-bar
    // padding is applied inside the clipped area. The interop connection passes nested scroll
    // events from the content to a View-based parent.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        // The header sits above the content, so content always starts below the divider.
        Column {
            BottomSheetTitle(
                title = title,
                iconRes = iconRes,
                onIconClick = onIconClick,
            )
            content()
        }
    }
}

/**
 * Draws a full-width, 58dp-tall box holding the icon and title, followed by a divider. Both the
 * modal path and the Surface path use it for their header.
 */
@Composable
private fun BottomSheetTitle(
    title: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    onIconClick: (() -> Unit)?,
) {
    Column {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(58.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // iconRes decides whether the icon button is shown and which icon it draws
            if (iconRes != null) {
                // When iconRes is set but onIconClick is null, the button is still drawn but
                // disabled, so the safe call never has to skip a real click.
                IconButton(
                    onClick = { onIconClick?.invoke() },
                    modifier = Modifier.align(Alignment.CenterEnd),
                    enabled = onIconClick != null,
                ) {
                    // A null contentDescription gives the icon no accessibility label.
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                    )
                }
            }
            // The title is composed after the icon, so in the Box it draws on top of the icon
            // wherever the two overlap.
            title()
        }
        LipsDivider()
    }
}

/**
 * 닫기(X) 버튼 기본 바텀 시트
 */
@Composable
fun CloseButtonBottomSheet(
    title: String,
    modifier: Modifier = Modifier,
    onIconClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // onIconClick defaults to null, so unless a callback is given the close icon appears disabled.
    BaseBottomSheet(
        title = title,
        modifier = modifier,
        iconRes = R.drawable.ic_close,
        onIconClick = onIconClick,
        content = content,
    )
}

/**
 * 닫기(X) 버튼이 포함된 타이틀을 직접 정의할 수 있는 바텀 시트
 */
@Composable
fun CloseButtonBottomSheet(
    title: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    onIconClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // This overload does the same as the String version, but lets the caller build the title slot,
    // which can still use BoxScope alignment.
    BaseBottomSheet(
        title = title,
        modifier = modifier,
        iconRes = R.drawable.ic_close,
        onIconClick = onIconClick,
        content = content,
    )
}
