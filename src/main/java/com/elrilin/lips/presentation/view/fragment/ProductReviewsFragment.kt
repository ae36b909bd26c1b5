/*
 * Shows the product's review posts in a two-column staggered grid of rows built by the
 * activity-scoped ProductViewModel, and asks it for more rows as the list nears its end. Each
 * emission of reviews becomes Groupie items through toItems, and the fragment itself is the like
 * listener passed to every post row. Tapping a post opens it, and tapping the error row clears the
 * reviews. Between onStart and onStop the fragment is registered on the Otto bus, so post updates
 * sent from elsewhere are applied to the list.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.PostUpdateEvent
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.product.ProductReviewTabDisplayModel
import com.elrilin.lips.presentation.product.ProductViewModel
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.decoration.StaggeredGridItemDecoration
import com.elrilin.lips.presentation.view.item.ItemEmptyModel
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.view.item.converter.PostListItemConverter
import com.squareup.otto.Subscribe
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The review tab of the product page: the posts that name the product, two columns, paged as the
 * list nears its end. The rows come from the activity's [ProductViewModel], so the filter and
 * sort chosen on the page apply here.
 */
class ProductReviewsFragment : Fragment(), ItemPost.EventListener {

    /**
     * Shared with the activity, so the filter, the sort and the loaded pages are the ones the rest
     * of the product page uses.
     */
    private val viewModel: ProductViewModel by activityViewModels()
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = RecyclerView(inflater.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        addItemDecoration(StaggeredGridItemDecoration())
        adapter = this@ProductReviewsFragment.adapter
        // Only signals the need; loadMorePosts decides whether another page is fetched.
        addOnScrollListener(object : RecyclerViewEndlessListener() {
            override fun onLoadMore() {
                viewModel.loadMorePosts()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Empty and error rows are both ItemEmptyModel, so the click checks the current rows:
        // clearReviews runs only when an Error row is present, and tapping an ordinary empty view
        // does nothing.
        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is ItemPost -> PostActivity.start(requireActivity(), item.post, currentPostsType())
                // The error row retries the whole list.
                is ItemEmptyModel -> if (viewModel.reviews.value.orEmpty().any { it is ProductReviewTabDisplayModel.Error }) {
                    viewModel.clearReviews()
                }
            }
        }
        // Bound to the view's lifecycle, so a recreated view is filled again from the current
        // rows.
        viewModel.reviews.observe(viewLifecycleOwner) { rows -> adapter.update(rows.toItems()) }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so updates posted while the fragment is stopped are not
        // applied here.
        BusProvider.bus.register(this)
    }

    override fun onStop() {
        BusProvider.bus.unregister(this)
        super.onStop()
    }

    // Likes and edits made on the post page show here too.
    @Subscribe
    fun onPostUpdate(event: PostUpdateEvent) {
        viewModel.updatePostInList(event.post)
    }

    override fun onPostLikeClicked(post: Post) {
        viewModel.onLikeTapped(post)
    }

    /**
     * Falls back to PostsType.None until the view model has a type, for both the post page and the
     * row converter.
     */
    private fun currentPostsType(): PostsType = viewModel.postsType.value ?: PostsType.None

    private fun List<ProductReviewTabDisplayModel>.toItems(): List<Item<*>> {
        // A new converter is built on each update so that rows use the current posts type.
        val converter = PostListItemConverter(currentPostsType())
        // mapNotNull drops any row that maps to null, so the list can be shorter than the row
        // list.
        return mapNotNull { row ->
            when (row) {
                is ProductReviewTabDisplayModel.ListItem -> converter.convert(row.postListItem, this@ProductReviewsFragment)
                ProductReviewTabDisplayModel.Loading -> ItemLoading()
                is ProductReviewTabDisplayModel.EmptyView -> ItemEmptyModel(row.postsType)
                is ProductReviewTabDisplayModel.Error -> ItemEmptyModel(currentPostsType())
            }
        }
    }
}
