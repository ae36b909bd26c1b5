package com.elrilin.lips.data.model

import android.net.Uri
import android.os.Parcelable
import com.elrilin.lips.domain.enums.MediaType
import kotlinx.parcelize.Parcelize

/**
 * A group of local media: a device folder (value is its bucket id) or all media of one type
 * (value is null). It is passed back as an activity result, hence Parcelable.
 */
@Parcelize
data class MediaBucket(
    val value: String?,
    val type: Type,
    val name: String,
    val thumbnailPath: Uri?,
    val size: Int,
) : Parcelable {
    val bucketId: String?
        get() = value

    val bucketName: String
        get() = name

    val thumbnailUri: Uri?
        get() = thumbnailPath

    sealed interface Type : Parcelable {
        /** A device folder, or all media. */
        @Parcelize
        data object Album : Type

        /** All media of one type. */
        @Parcelize
        data class Media(val mediaType: MediaType) : Type
    }
}
