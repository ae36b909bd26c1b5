package com.elrilin.lips.domain.model.movie

import android.content.Context
import com.elrilin.lips.resource.R

/**
 * The longest movie a post may have.
 */
object MovieMaxLength {
    const val MAX_SECONDS = 180

    /**
     * The message shown when a movie is too long to post.
     */
    fun getErrorMessage(context: Context): String = context.getString(R.string.movie_max_length_error, MAX_SECONDS)
}
