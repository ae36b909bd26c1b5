package com.elrilin.lips.domain.model.bookmarkfolder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The name of a bookmark folder.
 */
@Parcelize
data class BookmarkFolderName(val value: String) : Parcelable
