/*
 * Provides one ButtonParams sample for a Compose preview through PreviewParameterProvider.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.annotation.DrawableRes
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.elrilin.lips.resource.R
import com.elrilin.lips.util.formatCount

private class PreviewStatusButtonProvider :
    PreviewParameterProvider<PreviewStatusButtonProvider.ButtonParams> {
    /**
     * The single sample matches statusButtonPreviewContent: the count comes from formatCount(24),
     * the button is selected, and the type is BOOKMARK_FOLDER.
     */
    override val values = sequenceOf(
        ButtonParams(
            iconId = R.drawable.ic_bookmark,
            count = formatCount(24),
            isSelected = true,
            statusButtonType = StatusButtonType.BOOKMARK_FOLDER,
        )
    )

    data class ButtonParams(
        @DrawableRes val iconId: Int,
        val count: String,
        val isSelected: Boolean,
        val statusButtonType: StatusButtonType
    )
}
