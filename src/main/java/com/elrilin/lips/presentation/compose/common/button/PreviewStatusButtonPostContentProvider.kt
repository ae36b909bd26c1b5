/*
 * Feeds ButtonParams samples to a Compose preview through PreviewParameterProvider, so a preview
 * function can take them as a parameter.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.annotation.DrawableRes
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.elrilin.lips.resource.R

private class PreviewStatusButtonPostContentProvider :
    PreviewParameterProvider<PreviewStatusButtonPostContentProvider.ButtonParams> {
    /**
     * The sequence has one item, so the preview renders once. It pairs the bookmark icon with the
     * SHARE type and uses the literal count string "24".
     */
    override val values = sequenceOf(
        ButtonParams(
            iconId = R.drawable.ic_bookmark,
            count = "24",
            isSelected = true,
            statusButtonType = StatusButtonType.SHARE
        )
    )

    data class ButtonParams(
        @DrawableRes val iconId: Int,
        val count: String,
        val isSelected: Boolean,
        val statusButtonType: StatusButtonType
    )
}
