/*
 * Defines the entries of a profile's menu, each with an icon, a style type and a label it builds
 * from string resources when shown. The type defaults to NORMAL; Block and Report are DANGER.
 */
package com.elrilin.lips.presentation.user.detail.compose

import android.content.Context
import androidx.annotation.DrawableRes
import com.elrilin.lips.core.ui.common.menu.ItemType
import com.elrilin.lips.core.ui.common.menu.LipsMenuItem
import com.elrilin.lips.resource.R

/**
 * One entry of the dots menu on another user's profile. The mute and block entries name the user.
 */
sealed class UserMenuItem(
    @DrawableRes override val icon: Int,
    override val type: ItemType = ItemType.NORMAL,
) : LipsMenuItem {
    /**
     * Takes no nickname, so a single object serves every profile.
     */
    object Share : UserMenuItem(R.drawable.ic_share) {
        override fun getLabel(context: Context): String = context.getString(R.string.share)
    }

    /**
     * A data class, so two Mute items are equal only when their nicknames are.
     */
    data class Mute(val nickname: String) : UserMenuItem(R.drawable.ic_post_menu_mute) {
        override fun getLabel(context: Context): String = context.getString(R.string.user_menu_mute, nickname)
    }

    data class UnMute(val nickname: String) : UserMenuItem(R.drawable.ic_unmute) {
        override fun getLabel(context: Context): String = context.getString(R.string.user_menu_unmute, nickname)
    }

    data class Block(val nickname: String) : UserMenuItem(R.drawable.ic_post_menu_block, ItemType.DANGER) {
        override fun getLabel(context: Context): String = context.getString(R.string.user_menu_block, nickname)
    }

    /**
     * Reuses the block icon but keeps the normal type, so unblocking is not styled as dangerous.
     */
    data class UnBlock(val nickname: String) : UserMenuItem(R.drawable.ic_post_menu_block) {
        override fun getLabel(context: Context): String = context.getString(R.string.user_menu_unblock, nickname)
    }

    object Report : UserMenuItem(R.drawable.ic_post_menu_report, ItemType.DANGER) {
        override fun getLabel(context: Context): String = context.getString(R.string.post_menu_report)
    }
}
