package com.elrilin.lips.domain.usecase.movie

import android.net.Uri
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.domain.model.post.Movie

/**
 * Uploads a local video; onUpdateProgress gets the percentage sent. Returns null when the upload
 * or the thumbnail fails.
 */
interface UploadMovieUseCase {
    suspend fun execute(uri: Uri, type: SocialType?, onUpdateProgress: ((Int) -> Unit)?): Movie?
}
