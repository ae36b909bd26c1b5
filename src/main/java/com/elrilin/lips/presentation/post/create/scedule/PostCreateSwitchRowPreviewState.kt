/*
 * Carries one preview's inputs; a null field leaves out the icon or sublabel.
 */
package com.elrilin.lips.presentation.post.create.scedule

import androidx.annotation.DrawableRes

internal data class PostCreateSwitchRowPreviewState(
    val isChecked: Boolean,
    @param:DrawableRes val iconRes: Int?,
    val sublabelText: String?,
)
