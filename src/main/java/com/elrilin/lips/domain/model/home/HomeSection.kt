package com.elrilin.lips.domain.model.home

import com.elrilin.lips.data.model.Post

sealed class HomeSection {

    data class TrendingPosts(
        /** Section title */
        val title: String,

        /** Last update date */
        val updatedAt: String,

        /** Trending posts */
        val posts: List<Post>,
    ) : HomeSection() {

        /**
         * Post show in first row
         */
        val postInFirstRow: Post?
            get() = posts.firstOrNull()

        /**
         * Posts split show in second row
         *
         * @param numberOfItemsInRow Number of posts must be in each row.
         */
        fun getPostsInSecondRow(numberOfItemsInRow: Int): List<List<Post?>>? {
            // chunked rejects a size below 1, so this returns null instead.
            if (numberOfItemsInRow <= 0) return null
            if (posts.isEmpty()) return null

            // Skips the first-row post; e.g. 6 posts in rows of 3 give chunks of 3 and 2.
            return posts.drop(1).chunked(size = numberOfItemsInRow)
        }
    }
}
