package com.elrilin.lips.domain.enums.clipfolder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The place the clip folder list was opened from; logName is the analytics value.
 */
sealed class ClipFolderSourceType(val logName: String) : Parcelable {
    @Parcelize
    data object None : ClipFolderSourceType("none")

    @Parcelize
    data object HomeHeader : ClipFolderSourceType("home_header")

    @Parcelize
    data object HomeTab : ClipFolderSourceType("home_tab")

    @Parcelize
    data object MyMenu : ClipFolderSourceType("my_menu")

    @Parcelize
    data object SmallBanner : ClipFolderSourceType("small_banner")

    @Parcelize
    data object BottomBar : ClipFolderSourceType("bottom_bar")

    @Parcelize
    data object ClipFolderCreate : ClipFolderSourceType("clip_folder_create")

    @Parcelize
    data object ClipFolderDetail : ClipFolderSourceType("clip_folder_detail")

    /**
     * A user's folder list; isMyself tells whether that user is the signed-in user.
     */
    @Parcelize
    data class ByUser(val userId: Long, private val isMyself: Boolean) : ClipFolderSourceType("by_user") {
        fun isMe(): Boolean = isMyself
    }
}
