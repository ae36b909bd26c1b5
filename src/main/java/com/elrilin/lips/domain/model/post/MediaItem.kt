/*
 * Gives images and videos one common item type so both can sit in the same ordered collection.
 * Each secondary constructor fills only the slot that matches its MediaType and leaves the other
 * media fields null.
 */
package com.elrilin.lips.domain.model.post

import android.net.Uri
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.core.data.model.ImageDto
import com.elrilin.lips.domain.model.post.Movie

/**
 * 画像と動画をコレクションクラスで表現するためのデータクラス
 *
 * @param order 画像/動画の順序
 * @param mediaType 画像/動画の種類
 * @param image 画像情報
 * @param movie 動画情報
 * @param uri 画像/動画のURI
 */
data class MediaItem(
    val order: Int = 0,
    val mediaType: MediaType,
    val image: ImageDto? = null,
    val movie: Movie? = null,
    val uri: Uri? = null,
    val socialType: SocialType? = null
) {
    constructor(image: ImageDto) : this(
        image.order,
        MediaType.IMAGE,
        image,
        null,
        null,
        null
    )

    /**
     * Videos take both their order and their socialType from the Movie; image items never get a
     * socialType.
     */
    constructor(movie: Movie) : this(
        movie.order,
        MediaType.VIDEO,
        null,
        movie,
        null,
        movie.socialType
    )

    /**
     * For media known only by a URI: order is 0 and neither image nor movie is set.
     */
    constructor(mediaType: MediaType, uri: Uri?) : this(
        0,
        mediaType,
        null,
        null,
        uri,
        null
    )
}
