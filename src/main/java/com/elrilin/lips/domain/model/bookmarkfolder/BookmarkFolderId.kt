package com.elrilin.lips.domain.model.bookmarkfolder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The id of a bookmark folder.
 */
@Parcelize
data class BookmarkFolderId(val value: Long) : Parcelable
