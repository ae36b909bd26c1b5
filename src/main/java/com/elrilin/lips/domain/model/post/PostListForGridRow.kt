/*
 * Models one row of the post grid, either plain posts only or one movie placed left or right of
 * other posts. Each row maps its posts to absolute positions in the full list. startPositionIndex
 * is the index of the row's first slot, and the slots run left to right. id joins the start index,
 * the movie side and the post ids into a per-row key.
 */
package com.elrilin.lips.domain.model.post

import androidx.compose.runtime.Immutable

sealed class PostListForGridRow(
    open val startPositionIndex: Int
) {

    abstract val id: String
    abstract fun getPostPosition(post: PostForList): Int

    /**
     * The movie counts as one slot in addition to postList.
     */
    val postSize: Int
        get() = when (this) {
            is NormalPostOnly -> postList.size
            is WithMovie -> postList.size + 1
        }

    @Immutable
    data class NormalPostOnly(
        override val startPositionIndex: Int,
        val postList: List<PostForList>
    ) : PostListForGridRow(startPositionIndex) {

        override val id: String =
            "${startPositionIndex}_${postList.joinToString("_") { it.id.toString() }}"

        /**
         * indexOf compares by equals; a post not in this row gives -1. For example, start 6 and
         * idx 2 give 8.
         */
        override fun getPostPosition(post: PostForList): Int {
            val idx = postList.indexOf(post)
            return if (idx == -1) {
                -1
            } else {
                startPositionIndex + idx
            }
        }
    }

    @Immutable
    data class WithMovie(
        override val startPositionIndex: Int,
        val postList: List<PostForList>,
        val movie: PostForList,
        val isMovieLeft: Boolean
    ) : PostListForGridRow(startPositionIndex) {
        override val id: String =
            "${startPositionIndex}_${movie.id}_${if (isMovieLeft) "L" else "R"}_${postList.joinToString("_") { it.id.toString() }}"

        /**
         * With start 10 and four posts, a left movie sits at 10 and a right movie sits at 14.
         */
        val moviePosition: Int
            get() = if (isMovieLeft) startPositionIndex else startPositionIndex + postList.size

        override fun getPostPosition(post: PostForList): Int {
            val idx = postList.indexOf(post)
            return if (idx == -1) {
                -1
            } else {
                // A left movie occupies the first slot, so the posts shift by one; for example,
                // start 10 and idx 0 give 11.
                val addVal = if (isMovieLeft) {
                    idx + 1
                } else {
                    idx
                }
                startPositionIndex + addVal
            }
        }
    }

    companion object {
        const val COLUMN_SIZE = 3
        const val WITH_MOVIE_MAX_TOTAL_POST_COUNT = 5
        const val WITH_MOVIE_MAX_NORMAL_POST_COUNT = 4
        const val POST_ONLY_MAX_POST_COUNT = 6
    }
}
