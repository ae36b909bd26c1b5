/*
 * Builds a horizontal row of one or two buttons for a dialog message. `getButtonTexts` picks, by
 * message code, the action text and an optional dismiss text. A cancel button is drawn only when
 * the dismiss text is non-null, and it sits left of the action button, which is always drawn.
 * `BaseButton` renders each button as a clickable rounded box that takes an equal weighted share
 * of the row's width.
 */
package com.elrilin.lips.presentation.view.dialog.messagedialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.MessageType
import com.elrilin.lips.domain.model.Message

/**
 * Takes the `RowScope` explicitly because `weight` is only available inside `RowScope`, and the
 * callers pass the `Row`'s own scope.
 */
@Composable
private fun BaseButton(
    rowScope: RowScope,
    text: String,
    textColor: Color,
    containerColor: Color,
    borderColor: Color,
    style: TextStyle,
    onClick: () -> Unit
) {
    with(rowScope) {
        // `clip` comes before `clickable`, so the click indication stays inside the 4dp rounded
        // corners. `sizeIn` keeps each button at least 48dp tall. `weight(1f)` splits the width
        // evenly: with two buttons, each gets half of the row width minus the 10dp spacing, and a
        // lone action button gets the whole width.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .clickable(onClick = onClick)
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .background(containerColor)
                .sizeIn(minHeight = 48.dp)
                .padding(horizontal = 4.dp, vertical = 2.dp)
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Long labels wrap to at most two centered lines, and anything longer is cut off with
            // an ellipsis.
            FixedFontText(
                text = text,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center,
                color = textColor,
                style = style,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
internal fun MessageDialogButtonLayout(
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit = { },
    onCancelClick: () -> Unit = { },
    message: Message
) {
    // The action text may be null. The dismiss text is null for codes that show no cancel button.
    val (actionText, cancelText) = getButtonTexts(message)

    // The row's height is set from its children's minimum intrinsic height rather than left
    // unbounded. The 10dp gap applies only between two buttons.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Draws the cancel button only when a dismiss text was chosen, using surface colors with a
        // separation border.
        cancelText?.let {
            BaseButton(
                rowScope = this,
                text = it,
                textColor = LipsTheme.colors.primary,
                containerColor = LipsTheme.colors.background.surface,
                borderColor = LipsTheme.colors.border.separation,
                style = LipsTheme.typography.headline7,
                onClick = onCancelClick
            )
        }

        // The action button is drawn in every case, filled with the primary color. A null action
        // text becomes an empty label, so the button still appears.
        BaseButton(
            rowScope = this,
            text = actionText.orEmpty(),
            textColor = LipsTheme.colors.objectColors.white,
            containerColor = LipsTheme.colors.primary,
            borderColor = LipsTheme.colors.primary,
            style = LipsTheme.typography.body5.copy(lineHeight = 18.sp),
            onClick = onActionClick
        )
    }
}

/**
 * Maps each code to a pair of (action text, dismiss text). This `when` is an expression with no
 * `else` branch, so it must list every `MessageType`. For example, `PERMISSION` yields
 * (actionText, null), which produces a single full-width action button, while `CAMPAINGN` keeps
 * both texts and shows two buttons.
 */
private fun getButtonTexts(message: Message) = when (message.code) {
    MessageType.CAMPAINGN -> message.actionText to message.dismissText
    MessageType.LIPS_CONTENT -> message.actionText to message.dismissText
    MessageType.OPEN_EXTERNAL -> message.actionText to message.dismissText
    MessageType.COMMERCE_PICKUP -> message.actionText to message.dismissText
    MessageType.WALK_THROUGH -> message.actionText to null
    MessageType.PERMISSION -> message.actionText to null
    MessageType.PROFILE_EDIT -> message.actionText to null
    MessageType.POLICY_UPDATE -> message.actionText to null
    MessageType.NONE -> message.actionText to null
}
