package com.elrilin.lips.domain.model.bookmarkfolder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The description of a bookmark folder.
 */
@Parcelize
data class BookmarkFolderDescription(val value: String) : Parcelable
