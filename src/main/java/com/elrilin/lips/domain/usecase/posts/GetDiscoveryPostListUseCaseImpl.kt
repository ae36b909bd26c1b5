package com.elrilin.lips.domain.usecase.posts

import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.post.PostListForGridRow
import com.elrilin.lips.domain.repository.PostListItemRepository
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class GetDiscoveryPostListUseCaseImpl @Inject constructor(private val postListItemRepository: PostListItemRepository) : GetDiscoveryPostListUseCase {

    /**
     * Appends a row without a movie at the running index, then moves the index on by one full row
     * of 6.
     */
    private fun addNormalPostRow(intRef: Ref.IntRef, mutableList: MutableList<PostListForGridRow>, list: List<PostForList>) {
        // Copied because chunked hands its transform a window that is only valid during that call.
        mutableList.add(PostListForGridRow.NormalPostOnly(intRef.element, list.toList()))
        intRef.element += 6
    }

    override suspend fun execute(chainToken: String?, isMovieLeft: Boolean): DiscoveryPostList {
        val ref = Ref.BooleanRef()
        // The first movie row's flag is the inverse of isMovieLeft.
        ref.element = !isMovieLeft
        val hashtagPostList = postListItemRepository.getDiscovery(chainToken)
        val intRef = Ref.IntRef()
        // Each group of 4 posts is paired with one movie; the flag alternates row by row
        val chunked = hashtagPostList.postList.windowed(4, 4, false)
        val list = ArrayList<PostListForGridRow>(minOf(chunked.size, hashtagPostList.movieList.size))
        val cut = chunked.iterator()
        val it = hashtagPostList.movieList.iterator()
        while (cut.hasNext() && it.hasNext()) {
            list.add(PostListForGridRow.WithMovie(intRef.element, cut.next(), it.next(), ref.element).also {
                ref.element = !ref.element
                // A movie row covers 4 posts plus 1 movie, so the index moves by 5.
                intRef.element += 5
            })
        }
        // Posts left over after the movie rows fill rows without a movie
        val list2 = ArrayList<PostListForGridRow>()
        // Example: 30 posts and 3 movies give movie rows at 0, 5 and 10, then plain rows at 15, 21
        // and 27. When movies outnumber full groups of 4, the 1 to 3 trailing posts get no row.
        if (hashtagPostList.postList.size > hashtagPostList.movieList.size * 4) {
            hashtagPostList.postList.subList(list.size * 4, hashtagPostList.postList.size).chunked(ITEMS_PER_GRID_ROW, { list3 -> addNormalPostRow(intRef, list2, list3) })
        }
        return DiscoveryPostList(hashtagPostList.chainToken, list + list2)
    }

    companion object {
        private const val ITEMS_PER_GRID_ROW = 6
    }
}
