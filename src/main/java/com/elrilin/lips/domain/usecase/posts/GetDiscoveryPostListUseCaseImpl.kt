/*
 * Builds the discovery grid from one repository page. Full groups of posts are paired one-to-one
 * with movies as WithMovie rows, and the posts past those groups become NormalPostOnly rows of up
 * to six. startIndexRef holds the running grid index that each row records, and movieLeftRef is
 * the side flag that flips after each movie row.
 */
package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.PostListForGridRow
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class GetDiscoveryPostListUseCaseImpl @Inject constructor(private val postListItemRepository: PostListItemRepository) : GetDiscoveryPostListUseCase {

    private fun addNormalPostRow(startIndexRef: Ref.IntRef, rows: MutableList<PostListForGridRow>, posts: List<PostForList>) {
        // chunked hands its transform a reused, short-lived list, so toList copies the chunk
        // before the row keeps it.
        rows.add(PostListForGridRow.NormalPostOnly(startIndexRef.element, posts.toList()))
        startIndexRef.element += ITEMS_PER_GRID_ROW
    }

    override suspend fun execute(chainToken: String?, isMovieLeft: Boolean): DiscoveryPostList {
        val movieLeftRef = Ref.BooleanRef()
        // The first movie row's flag is the inverse of isMovieLeft.
        movieLeftRef.element = !isMovieLeft
        val hashtagPostList = postListItemRepository.getDiscovery(chainToken)
        val startIndexRef = Ref.IntRef()
        // Each group of 4 posts is paired with one movie; the flag alternates row by row
        val postGroups = hashtagPostList.postList.windowed(PostListForGridRow.WITH_MOVIE_MAX_NORMAL_POST_COUNT, PostListForGridRow.WITH_MOVIE_MAX_NORMAL_POST_COUNT, false)
        // Capacity matches the number of WithMovie rows the loop can add: one per full post group
        // that still has a movie.
        val movieRows = ArrayList<PostListForGridRow>(minOf(postGroups.size, hashtagPostList.movieList.size))
        val postGroupIterator = postGroups.iterator()
        val movieIterator = hashtagPostList.movieList.iterator()
        while (postGroupIterator.hasNext() && movieIterator.hasNext()) {
            // also runs after the row is built, so each row gets the flag and start index from
            // before the flip and the advance.
            movieRows.add(PostListForGridRow.WithMovie(startIndexRef.element, postGroupIterator.next(), movieIterator.next(), movieLeftRef.element).also {
                movieLeftRef.element = !movieLeftRef.element
                startIndexRef.element += PostListForGridRow.WITH_MOVIE_MAX_TOTAL_POST_COUNT
            })
        }
        // Posts left over after the movie rows fill rows without a movie
        val normalRows = ArrayList<PostListForGridRow>()
        // Runs only when posts outnumber movieList.size times WITH_MOVIE_MAX_NORMAL_POST_COUNT
        // (N), and the remaining posts start right after those the movie rows used. With 2 movies
        // and 2N+7 posts, 7 remain, giving rows of 6 and 1.
        if (hashtagPostList.postList.size > hashtagPostList.movieList.size * PostListForGridRow.WITH_MOVIE_MAX_NORMAL_POST_COUNT) {
            hashtagPostList.postList.subList(movieRows.size * PostListForGridRow.WITH_MOVIE_MAX_NORMAL_POST_COUNT, hashtagPostList.postList.size).chunked(ITEMS_PER_GRID_ROW, { posts -> addNormalPostRow(startIndexRef, normalRows, posts) })
        }
        return DiscoveryPostList(hashtagPostList.chainToken, movieRows + normalRows)
    }

    companion object {
        private const val ITEMS_PER_GRID_ROW = 6
    }
}
