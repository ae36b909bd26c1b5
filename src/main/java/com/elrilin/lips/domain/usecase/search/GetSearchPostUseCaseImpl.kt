/*
 * Runs a post search through the repository and regroups the results into grid rows. Posts from
 * each page build up in a shared list that a null or empty token clears. A new search must start
 * with no token, and later pages pass back the previous chainToken. After every page, the whole
 * list is regrouped from the start.
 */
package com.elrilin.lips.domain.usecase.search

import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.PostListForGridRow
import com.elrilin.lips.domain.model.post.PostListItem
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject

class GetSearchPostUseCaseImpl @Inject constructor(
    private val postListItemRepository: PostListItemRepository,
) : GetSearchPostUseCase {
    /**
     * Kept across calls, so one instance follows a single search at a time.
     */
    private val posts: MutableList<PostListItem.PostListPostItem> = mutableListOf()

    // Splits the posts into grid rows: five posts around a movie post, or six normal posts.
    private fun List<PostListItem.PostListPostItem>.toGridRows(): List<PostListForGridRow> {
        var listIndex = 0
        // Exclusive end of the first slice taken for each row, always listIndex plus the movie-row
        // count.
        var currentSize = PostListForGridRow.WITH_MOVIE_MAX_TOTAL_POST_COUNT
        var isMovieLeft = false
        val gridRows = mutableListOf<PostListForGridRow>()

        while (true) {
            // Stops unless at least one post lies past this slice, so trailing posts that cannot
            // fill a row are left out until more arrive.
            if (currentSize > lastIndex) break
            val row = subList(listIndex, currentSize).map { it.post.toPostForList() }.toMutableList()
            // Only the first movie post in the slice becomes the featured one.
            val moviePost: PostForList? = row.find { it.postFormat == PostFormatType.MOVIE_POST }
            val targetGridRow: PostListForGridRow = if (moviePost != null) {
                row.remove(moviePost)
                PostListForGridRow.WithMovie(
                    listIndex,
                    row,
                    moviePost,
                    isMovieLeft,
                )
            } else {
                row.addAll(subList(currentSize, listIndex + PostListForGridRow.POST_ONLY_MAX_POST_COUNT).map { it.post.toPostForList() })
                PostListForGridRow.NormalPostOnly(listIndex, row)
            }
            gridRows.add(targetGridRow)
            // The next row starts after however many posts this row reports holding.
            listIndex += targetGridRow.postSize
            currentSize = listIndex + PostListForGridRow.WITH_MOVIE_MAX_TOTAL_POST_COUNT

            // Each movie row flips the side for the next movie row, while normal rows leave it
            // unchanged.
            if (targetGridRow is PostListForGridRow.WithMovie) isMovieLeft = isMovieLeft.not()
        }
        return gridRows
    }

    override suspend fun getSearchPost(
        nextToken: String?,
        searchConditions: SearchConditions?,
    ): SearchPostList {
        // No token means a fresh search, so earlier results are dropped.
        if (nextToken.isNullOrEmpty()) posts.clear()

        // No conditions search with the default ones.
        val result = postListItemRepository.getPostBySearch(nextToken, searchConditions ?: SearchConditions())

        // Non-post items are skipped here, but canLoadMore below still counts them.
        posts.addAll(result.items.filterIsInstance<PostListItem.PostListPostItem>())
        return SearchPostList(
            chainToken = result.chainToken,
            gridRowList = posts.toGridRows(),
            canLoadMore = result.items.isNotEmpty(),
        )
    }
}
