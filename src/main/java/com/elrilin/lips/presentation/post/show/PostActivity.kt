/*
 * Shows one post and its related posts in a two-column grid whose first, full-width row is a
 * Compose item drawing the post itself. PostViewModel's UI state, reference-post state and one-off
 * events are collected while the screen is started. render toggles the progress, error and list
 * views and refreshes the adapter. The detail row reads its own Compose states, so changes reach
 * it without being bound again. Follow and block results from UserRelationViewModel, and comment
 * counts from the comments sheet, are passed back into PostViewModel so that the post it holds
 * stays current.
 */
package com.elrilin.lips.presentation.post.show

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.DotPagerState
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.databinding.ActivityPostBinding
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.clipfolder.select.showClipFolderSelectDialog
import com.elrilin.lips.presentation.compose.groupie.ComposeItem
import com.elrilin.lips.presentation.posts.PostDetailRedesignInfoView
import com.elrilin.lips.presentation.posts.PostDetailRedesignUserView
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.view.activity.InquiringActivity
import com.elrilin.lips.presentation.view.activity.MoviePostActivity
import com.elrilin.lips.presentation.view.activity.PostsActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.dialog.CommentsBottomSheetFragment
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.view.item.post.RatingItemListBottomSheetFragment
import com.elrilin.lips.presentation.view.item.post.PostContentLayout
import com.elrilin.lips.presentation.view.item.post.PostContentViewType
import com.elrilin.lips.presentation.viewmodel.UserRelationViewModel
import com.elrilin.lips.resource.R as ResourceR
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A post: its author, media, actions, text and rated products, then the posts related to it. A
 * movie post opened from a list goes to the full-screen movie screen instead.
 */
@AndroidEntryPoint
class PostActivity : Hilt_PostActivity(), ScreenTrackableView, ItemPost.EventListener {

    /**
     * Assigned in onCreate before anything reads it; any earlier access throws, as with every
     * lateinit property.
     */
    private lateinit var binding: ActivityPostBinding
    /**
     * The post id and source list are read from this activity's intent extras through the view
     * model's SavedStateHandle.
     */
    private val viewModel: PostViewModel by viewModels()
    /**
     * Handles follow and block for the author; its results come back as events that observe
     * forwards to viewModel.
     */
    private val userRelationViewModel: UserRelationViewModel by viewModels()

    /**
     * Must match the GridLayoutManager's span count, so that the adapter's span lookup passes each
     * item the grid's real width.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply { spanCount = SPAN_COUNT }
    /**
     * A single instance for the activity's lifetime: render writes into its states instead of
     * creating a new first row on each update.
     */
    private val detailItem = PostDetailItem()

    override fun getLogName(): String = PostActivity::class.java.simpleName

    /**
     * Called from the related-post cells, which take this activity as their
     * ItemPost.EventListener.
     */
    override fun onPostLikeClicked(post: Post) = viewModel.toggleRelatedPostLike(post)

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityPostBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every creation, a restored one included.
        sendScreenLog(viewModel.postId, viewModel.postsType.logName)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, SPAN_COUNT).apply {
            // Row widths come from the items themselves, so the detail row can claim the full
            // width.
            spanSizeLookup = adapter.spanSizeLookup
        }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { item, _ ->
            if (item is ItemPost) {
                // A tapped related post opens with the current post as its source, and movie posts
                // are routed by start.
                start(this, item.post, PostsType.RelatedPosts(viewModel.postId))
            }
        }
        // Retrying calls load with its default refresh of true.
        binding.errorView.root.setOnClickListener { viewModel.load() }

        // The comments sheet reports the new count when comments are posted or deleted.
        supportFragmentManager.setFragmentResultListener(
            CommentsBottomSheetFragment.RESULT_COMMENT_UPDATE,
            this,
        ) { _, result ->
            viewModel.onCommentCountChanged(result.getInt(CommentsBottomSheetFragment.RESULT_COMMENT_COUNT))
        }

        observe()
        // Only on the first creation; a restored screen keeps the sheet it had.
        if (savedInstanceState == null && intent.getBooleanExtra(KEY_SHOW_COMMENTS, false)) {
            // Opens the sheet without the keyboard, unlike the comment button in the detail row.
            showComments(showKeyboard = false)
        }
    }

    private fun observe() {
        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return; the two StateFlows then
            // replay their latest values.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine, because collect does not return and
                // would otherwise hold up the next one.
                launch { viewModel.uiState.collect(::render) }
                // Goes straight into the detail row's state and not through the adapter, so only
                // that row recomposes.
                launch { viewModel.referencePostState.collect { detailItem.referencePostState.value = it } }
                launch { viewModel.event.collect(::handleEvent) }
                launch {
                    // Follow and block changes are copied into the post's author, so the user view
                    // shows the new relation.
                    userRelationViewModel.events.collect { event ->
                        when (event) {
                            is UserRelationViewModel.Event.UserRelationUpdated -> viewModel.onUserRelationUpdated(event.updated)
                            is UserRelationViewModel.Event.Error -> binding.snackBar.showMessage(getString(ResourceR.string.error_generic))
                        }
                    }
                }
            }
        }
    }

    private fun render(state: PostViewModel.UiState) {
        // Exactly one of the progress bar, error view and list is visible for any state.
        binding.progressBar.visibility = if (state is PostViewModel.UiState.Loading) View.VISIBLE else View.GONE
        binding.errorView.root.visibility = if (state is PostViewModel.UiState.Error) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (state is PostViewModel.UiState.Loaded) View.VISIBLE else View.GONE
        // Loading and Error leave the adapter as it was, so the last list returns unchanged when
        // loading ends.
        if (state !is PostViewModel.UiState.Loaded) return
        // Set before update so the row has a post the first time it is drawn.
        detailItem.post.value = state.post
        // The detail row comes first and is followed by the related posts, each tagged with this
        // post's id as its source.
        adapter.update(
            listOf(detailItem) + state.relatedPosts.map { ItemPost(it, PostsType.RelatedPosts(state.post.id), eventListener = this) }
        )
    }

    private fun handleEvent(event: PostViewModel.Event) {
        when (event) {
            // As on the video page, the folder selection follows a new clip.
            is PostViewModel.Event.PostClipped -> {
                binding.snackBar.showMessage(getString(ResourceR.string.post_clipped))
                // The snackbar and the folder dialog both follow one PostClipped event.
                ClipFolderSelectMode.POST(event.postId).showClipFolderSelectDialog(supportFragmentManager, this)
            }
            is PostViewModel.Event.Share -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.url),
                    null,
                )
            )
            // Deleting or disliking the post ends the screen.
            PostViewModel.Event.Deleted, PostViewModel.Event.Disliked -> finish()
            is PostViewModel.Event.UserMuteChanged -> binding.snackBar.showMessage(
                if (event.isMuted) getString(ResourceR.string.U6, event.nickname) else getString(ResourceR.string.ne)
            )
            PostViewModel.Event.Failed -> binding.snackBar.showMessage(getString(ResourceR.string.error_generic))
        }
    }

    private fun showComments(showKeyboard: Boolean) {
        // The tag lookup keeps a second sheet from opening on repeated taps, or after a restore
        // that already holds one.
        if (supportFragmentManager.findFragmentByTag(CommentsBottomSheetFragment.tag) == null) {
            CommentsBottomSheetFragment.newInstance(viewModel.postId, showKeyboard)
                .show(supportFragmentManager, CommentsBottomSheetFragment.tag)
        }
    }

    /**
     * The post itself as the list's first row, over the whole width: author, media with its dots,
     * actions, text with rated products and the referenced post, and the way to the comments.
     */
    private inner class PostDetailItem : ComposeItem<PostDetailItem.Binding>() {
        /**
         * Null until the first Loaded state; until then Content draws nothing.
         */
        val post: MutableState<Post?> = mutableStateOf(null)
        val referencePostState: MutableState<PostViewModel.ReferencePostState> =
            mutableStateOf(PostViewModel.ReferencePostState.None)

        /**
         * Takes every span, so the post fills the grid's width.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

        override fun createBinding(itemView: View): Binding = Binding()

        /**
         * Nothing to bind: Content reads the states, and writing them triggers recomposition.
         */
        override fun bind(binding: Binding, position: Int) = Unit

        inner class Binding : ComposeItem.ComposeBinding {
            @Composable
            override fun Content() {
                // Reading value inside the composable subscribes it to later changes.
                post.value?.let { LipsTheme { PostDetail(it, referencePostState.value) } }
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun PostDetail(post: Post, referencePostState: PostViewModel.ReferencePostState) {
        // Each media item gives its image URL, or else its movie thumbnail; items with neither are
        // dropped, so the pager can have fewer pages than mediaItems.
        val images = post.mediaItems.mapNotNull { it.image?.url ?: it.movie?.thumbUrl }
        // Rebuilt only when the page count changes, which resets the dots to their start.
        val dotPagerState = remember(images.size) { DotPagerState.fromPageCount(images.size) }
        val pagerState = rememberPagerState { images.size }
        // The dots follow the pages one step at a time.
        LaunchedEffect(pagerState) {
            var lastPage = pagerState.currentPage
            // Example: jumping from page 0 to 3 calls moveNext three times, and going back to page
            // 1 calls movePrevious twice.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                if (page > lastPage) repeat(page - lastPage) { dotPagerState.moveNext() }
                if (page < lastPage) repeat(lastPage - page) { dotPagerState.movePrevious() }
                lastPage = page
            }
        }
        Column(modifier = Modifier.background(LipsTheme.colors.background.primary)) {
            PostDetailRedesignUserView(
                post = post,
                onClickUser = { post.user?.let { UserActivity.startWithUserId(this@PostActivity, it.id) } },
                onFollowToggleClick = { post.user?.let { userRelationViewModel.toggleFollow(it) } },
                onUserBlockedClick = { post.user?.let { userRelationViewModel.toggleBlock(it) } },
                onReportPostClicked = { InquiringActivity.startForPost(this@PostActivity, post.id, post.user?.id ?: 0L) },
                onDislikeClicked = viewModel::dislike,
                onUserMuteConfirmed = viewModel::toggleMuteUser,
                onUserBlockConfirmed = { post.user?.let { userRelationViewModel.toggleBlock(it) } },
                onEditClicked = {},
                onDeleteClicked = viewModel::deletePost,
                onChangeDateTimeClicked = {},
                onPinClicked = viewModel::pin,
                onUnpinClicked = viewModel::unpin,
                onReferenceClicked = {
                    (referencePostState as? PostViewModel.ReferencePostState.Loaded)?.let {
                        // Only a loaded reference opens; a click in the None, Loading or Error
                        // state does nothing.
                        start(this@PostActivity, it.post, PostsType.RelatedPosts(post.id))
                    }
                },
            )
            // Without any image the pager is left out entirely.
            if (images.isNotEmpty()) {
                HorizontalPager(state = pagerState) { page ->
                    AsyncImage(
                        model = images[page],
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .background(LipsTheme.colors.background.inactive),
                    )
                }
            }
            PostDetailRedesignInfoView(
                post = post,
                dotPagerState = dotPagerState,
                onCommentClick = { if (post.isCommentAllowed) showComments(showKeyboard = true) },
                onShareClick = viewModel::share,
                onBookmarkClick = viewModel::bookmarkPost,
                onLikeClick = viewModel::toggleLike,
            )
            // The text is shown in full: no truncation, no character limit, newlines kept and
            // already expanded.
            PostContentLayout(
                post = post,
                state = referencePostState,
                truncate = false,
                maxChars = Int.MAX_VALUE,
                initViewType = PostContentViewType.Default(isExpanded = true),
                highlightTags = true,
                stripNewlines = false,
                onComposeProductRow = { viewModel.onProductShown(it.product) },
                onComposeProductSummaryView = {},
                // A link opens in the browser, a tag its post list.
                onClickTagOrUrl = {
                    if (URLUtil.isNetworkUrl(it)) runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                    else PostsActivity.startFromTag(this@PostActivity, it)
                },
                onClickRatingItemSummary = { showRatingItems(post) },
                onClickRatingItem = { item ->
                    ProductActivity.start(this@PostActivity, item.product.id)
                },
                onPostExpanded = {},
                onPostClick = { start(this@PostActivity, it, PostsType.RelatedPosts(post.id)) },
            )
            // Shown only when comments are allowed and at least one exists; a tap opens the sheet
            // without the keyboard.
            if (post.isCommentAllowed && post.commentCount > 0) {
                Text(
                    text = stringResource(ResourceR.string.wb, post.commentCount),
                    style = LipsTheme.typography.body5,
                    color = LipsTheme.colors.objectSecondary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showComments(showKeyboard = false) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
        }
    }

    /** Shows every rated product of the post in a sheet; a tap opens the product. */
    private fun showRatingItems(post: Post) {
        RatingItemListBottomSheetFragment().apply {
            // The list depends on the injected pattern flag as well as on the post.
            items = post.toProductRatingItemList(viewModel.isPatternEnabled)
            onItemClick = { item ->
                (item as? ProductRatingItem)?.let {
                    ProductActivity.start(this@PostActivity, it.product.id)
                }
            }
        }.show(supportFragmentManager, RatingItemListBottomSheetFragment::class.java.simpleName)
    }

    companion object {
        /**
         * Also the adapter's span count, so the two grids cannot disagree.
         */
        private const val SPAN_COUNT = 2

        private const val KEY_SHOW_COMMENTS = "show_comments"

        /**
         * The intent of the post screen; null when there is no post to show. With [showComments]
         * the comments sheet opens over the post.
         */
        fun createIntent(
            context: Context,
            postId: Long,
            postsType: PostsType,
            showComments: Boolean = false,
        ): Intent? {
            // An id of zero or less yields no intent, so start does nothing for it.
            if (postId <= 0L) return null
            return Intent(context, PostActivity::class.java)
                .putExtra(PostViewModel.KEY_POST_ID, postId)
                .putExtra(PostViewModel.KEY_POSTS_TYPE, postsType)
                .putExtra(KEY_SHOW_COMMENTS, showComments)
        }

        fun start(context: Context, postId: Long, postsType: PostsType) {
            createIntent(context, postId, postsType)?.let(context::startActivity)
        }

        /** A movie post opens full screen, any other post here. */
        fun start(context: Context, post: Post, postsType: PostsType) {
            // The same routing as the PostForList overload below.
            if (post.postFormat == PostFormatType.MOVIE_POST) {
                MoviePostActivity.start(context, post.id, postsType)
            } else {
                start(context, post.id, postsType)
            }
        }

        /** A movie post opens full screen, any other post here. */
        fun start(context: Context, post: PostForList, postsType: PostsType) {
            if (post.postFormat == PostFormatType.MOVIE_POST) {
                MoviePostActivity.start(context, post.id, postsType)
            } else {
                start(context, post.id, postsType)
            }
        }
    }
}
