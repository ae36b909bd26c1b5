/*
 * Holds three looks for a user-relation text button, each bundling string and colour resource ids,
 * a title size and an optional border colour that is null when there is no border.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.elrilin.lips.domain.model.user.UserRelationState
import com.elrilin.lips.resource.R

enum class TextUserRelationViewState(
    @StringRes
    val titleRes: Int,
    @ColorRes
    val titleColor: Int,
    val titleSize: TextUnit,
    @ColorRes
    val backgroundColor: Int,
    @ColorRes
    val borderColor: Int? = null,
) {
    FOLLOW(
        titleRes = R.string.L3,
        titleColor = R.color.D,
        titleSize = 14.sp,
        backgroundColor = R.color.h,
        borderColor = null,
    ),
    FOLLOWING(
        titleRes = R.string.T3,
        titleColor = R.color.C,
        titleSize = 12.sp,
        backgroundColor = R.color.i,
        borderColor = R.color.m,
    ),
    BLOCKED(
        titleRes = R.string.G,
        titleColor = R.color.F,
        titleSize = 14.sp,
        backgroundColor = R.color.g,
        borderColor = null,
    ),
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;

    companion object {
        /**
         * Blocking is checked before following, so a user who is both blocked and followed gives
         * BLOCKED. FOLLOW applies only when neither flag is set.
         */
        fun fromUserRelationState(user: UserRelationState): TextUserRelationViewState {
            return when {
                user.isInBlocking -> BLOCKED
                user.isInMyFollowing -> FOLLOWING
                else -> FOLLOW
            }
        }
    }
}
