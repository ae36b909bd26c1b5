/*
 * Describes the three looks of the relation button, each as a label string, a text color, a text
 * size, a background color and an optional border color, all resource ids except the size. The
 * compose view reads these fields directly, and fromUser picks the state from a user's flags.
 */
package com.elrilin.lips.presentation.view.view.userrelation

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.elrilin.lips.data.model.User
import com.elrilin.lips.resource.R

enum class TextUserRelationViewState(
    @StringRes val titleRes: Int,
    @ColorRes val titleColor: Int,
    val titleSize: TextUnit,
    @ColorRes val backgroundColor: Int,
    @ColorRes val borderColor: Int? = null
) {
    FOLLOW(
        titleRes = R.string.follow,
        titleColor = R.color.object_white,
        titleSize = 14.sp,
        backgroundColor = R.color.background_black
    ),
    /**
     * Unlike the other states, this one uses smaller 12sp text on a white background and sets the
     * only border.
     */
    FOLLOWING(
        titleRes = R.string.following,
        titleColor = R.color.object_main,
        titleSize = 12.sp,
        backgroundColor = R.color.background_white,
        borderColor = R.color.border_bg_white
    ),
    BLOCKED(
        titleRes = R.string.blocking,
        titleColor = R.color.object_white,
        titleSize = 14.sp,
        backgroundColor = R.color.object_secondary
    );

    companion object {
        /**
         * Following is checked before blocking, so a user with both flags true shows FOLLOWING. A
         * user with neither flag shows FOLLOW.
         */
        fun fromUser(user: User): TextUserRelationViewState {
            return if (user.isInMyFollowing) {
                FOLLOWING
            } else if (user.isInBlocking) {
                BLOCKED
            } else {
                FOLLOW
            }
        }
    }
}
