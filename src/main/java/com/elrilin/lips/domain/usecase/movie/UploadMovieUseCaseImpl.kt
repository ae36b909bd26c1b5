/*
 * Hands the upload to MovieUtils.uploadMovie with the same uri, type and progress callback and
 * returns its Movie, which may be null.
 */
package com.elrilin.lips.domain.usecase.movie

import android.net.Uri
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.domain.model.post.Movie
import com.elrilin.lips.util.MovieUtils
import javax.inject.Inject

class UploadMovieUseCaseImpl @Inject constructor() : UploadMovieUseCase {
    override suspend fun execute(uri: Uri, type: SocialType?, onUpdateProgress: ((Int) -> Unit)?): Movie? =
        MovieUtils.uploadMovie(uri, type, onUpdateProgress)
}
