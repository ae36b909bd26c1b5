/*
 * Plays one post's movie in a page of a full-screen pager and draws a Compose overlay over it. The
 * page's view model holds the post id from the arguments. The post itself is picked from the feed
 * view model's loaded list and kept in Compose state, which the overlay reads. Playback starts in
 * onResume and stops in onPause and onDestroyView: the player is borrowed from the host fragment's
 * player manager, prepared from a cached media source or the post's video URL, and handed back on
 * stop. While the view is started, coroutines follow the feed's posts, its volume and the page's
 * events, and they poll the player position for the progress bar.
 */
package com.elrilin.lips.presentation.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.legacy.databinding.FragmentMoviePostBinding
import com.elrilin.lips.presentation.fullscreenmovie.MovieAndUserPagerFragment
import com.elrilin.lips.presentation.movie.PlayerPool
import com.elrilin.lips.presentation.posts.fullscreen.FullScreenInsightLayout
import com.elrilin.lips.presentation.posts.fullscreen.FullScreenPostShowMoreView
import com.elrilin.lips.presentation.posts.fullscreen.SeekBarProperties
import com.elrilin.lips.presentation.view.activity.PostsActivity
import com.elrilin.lips.presentation.view.dialog.CommentsBottomSheetFragment
import com.elrilin.lips.presentation.view.dialog.MoviePostProductBottomSheet
import com.elrilin.lips.presentation.view.item.post.PostDotMenuType
import com.elrilin.lips.presentation.view.item.post.PostDotsLayout
import com.elrilin.lips.presentation.viewmodel.UserRelationViewModel
import com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostFragmentViewModel
import com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.loadImageDefault
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * One movie of the full-screen feed. It plays, looped, while its page is on screen, on a player
 * borrowed from the feed; over it lie its author, text, insight and actions, and its progress.
 */
@OptIn(UnstableApi::class)
@AndroidEntryPoint
class MoviePostFragment : Hilt_MoviePostFragment() {

    /**
     * Held only between onCreateView and onDestroyView; player callbacks and delayed actions that
     * may run later go through _binding and skip their work when it is null.
     */
    private var _binding: FragmentMoviePostBinding? = null
    private val binding get() = _binding!!

    private val viewModel: MoviePostFragmentViewModel by viewModels()

    /** The feed's view model, owned by the pager two levels up. */
    private val feedViewModel: MoviePostViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Scoped to this page and used only to block the post's author from the dots menu.
     */
    private val userRelationViewModel: UserRelationViewModel by viewModels()

    /**
     * Null when the parent is not a MoviePostHostFragment; then startPlayback, showProducts and
     * showUserPage return without acting.
     */
    private val hostFragment: MoviePostHostFragment?
        get() = parentFragment as? MoviePostHostFragment

    /**
     * The borrowed player, non-null from a successful acquire callback until stopPlayback; the
     * volume collector, the progress loop and togglePause all skip their work while it is null.
     */
    private var player: ExoPlayer? = null
    /**
     * Compose state, so the overlay recomposes when showPost stores a new copy; it stays null
     * until the feed list contains this page's post, and showPost treats the first non-null value
     * as the first display.
     */
    private val post = mutableStateOf<Post?>(null)
    /**
     * Set by the player listener and cleared on stop; the overlay uses it to choose the seek bar
     * style.
     */
    private val isPlaying = mutableStateOf(false)
    /**
     * The fraction of the movie played, from 0 to 1, written by the polling loop.
     */
    private val progress = mutableFloatStateOf(0f)

    /**
     * Added to a player only while this page holds it and removed before the player is handed
     * back, so events from a player later used by another page do not reach this one.
     */
    private val playerListener = object : Player.Listener {
        // The thumbnail covers the player view until the first frame is drawn; it is hidden with
        // INVISIBLE here and shown again in stopPlayback.
        override fun onRenderedFirstFrame() {
            _binding?.imageView?.visibility = View.INVISIBLE
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // The spinner shows only while buffering; the ready, ended and idle states all hide
            // it.
            _binding?.progressBar?.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        }

        override fun onIsPlayingChanged(playing: Boolean) {
            isPlaying.value = playing
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMoviePostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay is drawn only once a post is present; until then the compose view stays
        // empty over the thumbnail.
        binding.composeView.setContent {
            LipsTheme {
                post.value?.let { MovieOverlay(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least started; they are cancelled below
            // that and relaunched on the next start, so the progress loop does not poll a stopped
            // page.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Picks this page's post out of the feed list by id. A state other than
                    // Loaded, or a list without the id, gives null, which is ignored, so the last
                    // shown post stays.
                    feedViewModel.uiState
                        .map { (it as? MoviePostViewModel.UiState.Loaded)?.posts?.firstOrNull { post -> post.id == viewModel.postId } }
                        .collect { it?.let(::showPost) }
                }
                // Volume changes apply only to the player held at that moment; startPlayback
                // copies the current value when a player arrives.
                launch { feedViewModel.volume.collect { player?.volume = it } }
                launch {
                    // A PostUpdated event passes the edited post to the feed view model; a Failed
                    // event is ignored here.
                    viewModel.event.collect { event ->
                        when (event) {
                            is MoviePostFragmentViewModel.Event.PostUpdated -> feedViewModel.onPostUpdated(event.post)
                            MoviePostFragmentViewModel.Event.Failed -> Unit
                        }
                    }
                }
                // The progress bar follows the player while it plays.
                launch {
                    // Polls every PROGRESS_INTERVAL_MILLIS (200 ms). The duration check skips an
                    // unknown duration, which is negative, and avoids dividing by zero; for
                    // example, 3000 ms into a 12000 ms movie gives 0.25.
                    while (true) {
                        player?.let { p ->
                            if (p.duration > 0) progress.floatValue = p.currentPosition.toFloat() / p.duration
                        }
                        delay(PROGRESS_INTERVAL_MILLIS)
                    }
                }
            }
        }
    }

    /**
     * Runs on every matching feed emission, not only the first: each one refreshes the overlay's
     * post and reloads the insight data, while the thumbnail load and the late playback start
     * happen only the first time.
     */
    private fun showPost(post: Post) {
        val first = this.post.value == null
        this.post.value = post
        viewModel.loadInsightButtonData(post)
        if (first) {
            binding.imageView.loadImageDefault(post.movieThumbnailUrl())
            // A page resumed before its post loaded, with no cached source then, has not borrowed a player yet.
            if (isResumed && player == null) {
                startPlayback()
            }
        }
    }

    /**
     * Each resume tries to borrow a player; when it returns early, showPost starts playback once
     * the post arrives.
     */
    override fun onResume() {
        super.onResume()
        startPlayback()
    }

    /**
     * Stopping on every pause hands the player back, so only a resumed page holds one.
     */
    override fun onPause() {
        stopPlayback()
        super.onPause()
    }

    /** Borrows a player from the feed and plays this movie on it, looped. */
    private fun startPlayback() {
        // Without a host there is no manager, and nothing plays.
        val manager = hostFragment?.playerManager ?: return
        val postId = viewModel.postId
        // With neither a cached source nor a loaded post there is nothing to play yet; showPost starts it.
        if (manager.getMediaSource(postId) == null && post.value?.movieUrl() == null) return
        // The player arrives through the callback, so the rest runs whenever the manager supplies
        // one, keyed by this post id and the MOVIE pool type; stopPlayback releases it with the
        // same pair.
        manager.acquirePlayer(postId, PlayerPool.Type.MOVIE) { exoPlayer ->
            // The page may have been paused while waiting for a free player.
            if (!isResumed || _binding == null) {
                // A player that arrives too late goes straight back under the same id and type.
                manager.releasePlayer(postId, PlayerPool.Type.MOVIE, exoPlayer)
                return@acquirePlayer
            }
            // The player is stored before its source is set, so stopPlayback hands it back even if
            // the URL branch below returns early.
            player = exoPlayer
            // A source the manager has cached for this post wins, and the post's video URL is the
            // fallback; a page can therefore start before its post loads only when the manager
            // already has the source.
            val mediaSource = manager.getMediaSource(postId)
            if (mediaSource != null) {
                exoPlayer.setMediaSource(mediaSource)
            } else {
                val url = post.value?.movieUrl() ?: return@acquirePlayer
                exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
            }
            // REPEAT_MODE_ONE loops the single item, so the movie restarts instead of ending.
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            // The feed's current volume is applied here because the volume collector only updates
            // a player that is already held.
            exoPlayer.volume = feedViewModel.volume.value
            // The listener is added before prepare, so the first rendered frame and the buffering
            // states are not missed.
            exoPlayer.addListener(playerListener)
            // Attaching the player to this page's view is what lets onRenderedFirstFrame hide the
            // thumbnail.
            binding.playerView.player = exoPlayer
            exoPlayer.prepare()
            exoPlayer.play()
            // Paired with onPlaybackStopped in stopPlayback.
            viewModel.onPlaybackStarted()
        }
    }

    /** Gives the player back to the feed and logs how long the movie played. */
    private fun stopPlayback() {
        // Without a held player there is nothing to hand back, so repeated calls from onPause and
        // onDestroyView do nothing.
        val exoPlayer = player ?: return
        // Reported only for a page that actually held a player, matching the earlier
        // onPlaybackStarted.
        viewModel.onPlaybackStopped()
        exoPlayer.removeListener(playerListener)
        // The view steps go through _binding and are skipped when it is gone; showing the
        // thumbnail again makes the page look as it did before playback.
        _binding?.playerView?.player = null
        _binding?.imageView?.visibility = View.VISIBLE
        // The player goes back under the same post id and MOVIE type it was acquired with.
        hostFragment?.playerManager?.releasePlayer(viewModel.postId, PlayerPool.Type.MOVIE, exoPlayer)
        player = null
        // Cleared here because the removed listener will no longer report the stop.
        isPlaying.value = false
    }

    /**
     * A tap with no player does nothing; otherwise it flips between pause and play, and
     * onIsPlayingChanged then updates the seek bar.
     */
    private fun togglePause() {
        val exoPlayer = player ?: return
        if (exoPlayer.isPlaying) exoPlayer.pause() else exoPlayer.play()
    }

    /** A double tap likes the movie, with the heart played over it. */
    private fun likeByDoubleTap(post: Post) {
        // Unlike the heart button, which calls toggleLike without it, this call passes likeOnly =
        // true.
        viewModel.toggleLike(post, likeOnly = true)
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.loadingAnimation.playAnimation()
        // The animation is hidden after LIKE_ANIMATION_MILLIS (800 ms) through _binding, so a view
        // destroyed in the meantime is not touched.
        binding.loadingAnimation.postDelayed({ _binding?.loadingAnimation?.visibility = View.INVISIBLE }, LIKE_ANIMATION_MILLIS)
    }

    private fun showComments(post: Post) {
        // Shown through the child fragment manager, so the sheet belongs to this page.
        CommentsBottomSheetFragment.newInstance(post.id)
            .show(childFragmentManager, CommentsBottomSheetFragment.tag)
    }

    /** The products sheet shares the feed's view model, so it goes under the host. */
    private fun showProducts() {
        // Without a host there is nowhere to show it.
        val host = hostFragment ?: return
        MoviePostProductBottomSheet.newInstance()
            .show(host.childFragmentManager, MoviePostProductBottomSheet::class.java.simpleName)
    }

    /**
     * Asks the pager above the host to switch to the user page; when that pager is not there,
     * nothing happens.
     */
    private fun showUserPage() {
        (hostFragment?.parentFragment as? MovieAndUserPagerFragment)?.showUserPage()
    }

    private fun openUrl(url: String) {
        // runCatching swallows the failure when no activity can open the URL, so a link that
        // cannot be opened does nothing.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    @Composable
    private fun MovieOverlay(post: Post) {
        // The overlay recomposes when the insight data that showPost asks for arrives.
        val insightButtonData by viewModel.insightButtonData.collectAsState()
        // Remembered per post id, so a newer copy of the same post keeps the text expanded, while
        // a different post starts collapsed.
        var isExpanded by remember(post.id) { mutableStateOf(false) }
        // pointerInput restarts its gesture handler only when the post id changes; a single tap
        // toggles play and pause, and a double tap likes.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(post.id) {
                    detectTapGestures(
                        onTap = { togglePause() },
                        onDoubleTap = { likeByDoubleTap(post) },
                    )
                },
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth(),
            ) {
                Row(verticalAlignment = Alignment.Bottom) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Without a user the author row is left out.
                        post.user?.let { user ->
                            Row(
                                modifier = Modifier.clickable { showUserPage() },
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                AsyncImage(
                                    model = user.profileImgUrl,
                                    contentDescription = null,
                                    contentScale = ContentScale.Crop,
                                    modifier = Modifier
                                        .size(32.dp)
                                        .clip(CircleShape)
                                        .background(LipsTheme.colors.background.inactive),
                                )
                                Text(text = user.nickname, color = Color.White, style = LipsTheme.typography.body4Bold)
                            }
                        }
                        if (post.text.isNotEmpty()) {
                            FullScreenPostShowMoreView(
                                text = post.text,
                                isExpanded = isExpanded,
                                onClickPost = { isExpanded = !isExpanded },
                                onClickTag = { tag -> PostsActivity.startFromTag(requireActivity(), tag) },
                                onClickUrl = ::openUrl,
                            )
                        }
                        // The insight block needs both an author id and loaded insight data;
                        // nothing shows until loadInsightButtonData delivers.
                        if (post.user?.id != null && insightButtonData != null) {
                            FullScreenInsightLayout(post = post, data = insightButtonData)
                        }
                    }
                    Column(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // The heart's filled icon and red tint follow isLiked, and the like count
                        // is shown as a plain number.
                        ActionIcon(
                            iconRes = if (post.isLiked) R.drawable.ic_like_filled else R.drawable.ic_like,
                            text = post.likeCount.toString(),
                            tint = if (post.isLiked) LipsTheme.colors.expressive.red else Color.White,
                            onClick = { viewModel.toggleLike(post) },
                        )
                        // The comment button appears only on posts that allow comments.
                        if (post.isCommentAllowed) {
                            ActionIcon(R.drawable.ic_comment, post.commentCount.toString()) { showComments(post) }
                        }
                        ActionIcon(
                            iconRes = if (post.isClipped()) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark,
                            text = post.clipCount.toString(),
                        ) { feedViewModel.clip(post) }
                        // An empty label makes ActionIcon draw the icon alone.
                        ActionIcon(R.drawable.ic_share, "") { feedViewModel.share(post) }
                        // The product button shows the product count, and only when there is at
                        // least one product.
                        if (post.products.isNotEmpty()) {
                            ActionIcon(R.drawable.ic_product_elements, post.products.size.toString()) { showProducts() }
                        }
                        // The dots-menu and delete callbacks are empty, so those two actions have
                        // no effect here.
                        PostDotsLayout(
                            post = post,
                            menuType = PostDotMenuType.FullScreenMovie,
                            onDotsMenuClicked = {},
                            onDeleteClicked = {},
                            onNotInterestClicked = { feedViewModel.dislike(post) },
                            onMuteConfirm = { feedViewModel.toggleMuteUser(post) },
                            onBlockClick = { post.user?.let { userRelationViewModel.toggleBlock(it) } },
                            onPinClicked = { feedViewModel.pin(post) },
                            onUnpinClicked = { feedViewModel.unpin(post) },
                            onRelatedProductClicked = ::showProducts,
                            onShareClicked = { feedViewModel.share(post) },
                        )
                    }
                }
                // Thin while playing, thicker while paused.
                val seekBar = if (isPlaying.value) SeekBarProperties.PLAYING else SeekBarProperties.PAUSED
                // Reading progress.floatValue inside the lambda lets only the indicator's drawing
                // follow the 200 ms updates, without recomposing the whole overlay.
                LinearProgressIndicator(
                    progress = { progress.floatValue },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(seekBar.barHeight),
                    color = seekBar.progressColor(),
                    trackColor = Color.White.copy(alpha = 0.3f),
                )
            }
        }
    }

    @Composable
    private fun ActionIcon(
        @DrawableRes iconRes: Int,
        text: String,
        tint: Color = Color.White,
        onClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier.clickable(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(painter = painterResource(iconRes), contentDescription = null, tint = tint, modifier = Modifier.size(28.dp))
            // An empty label leaves the icon without text.
            if (text.isNotEmpty()) {
                Text(text = text, color = Color.White, style = LipsTheme.typography.body7)
            }
        }
    }

    /**
     * stopPlayback runs before the binding is cleared so it can detach the player from the view;
     * if onPause already stopped playback, it returns at once.
     */
    override fun onDestroyView() {
        stopPlayback()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Uses the first VIDEO media item; a post without one yields null, and startPlayback then
     * depends on a cached source.
     */
    private fun Post.movieUrl(): String? =
        mediaItems.firstOrNull { it.mediaType == MediaType.VIDEO }?.movie?.url

    /**
     * Falls back to the post's own thumbnailUrl when there is no video item or the item has no
     * thumbnail.
     */
    private fun Post.movieThumbnailUrl(): String? =
        mediaItems.firstOrNull { it.mediaType == MediaType.VIDEO }?.movie?.thumbUrl ?: thumbnailUrl

    companion object {
        private const val KEY_POSITION = "position"
        private const val PROGRESS_INTERVAL_MILLIS = 200L
        private const val LIKE_ANIMATION_MILLIS = 800L

        /**
         * The post id goes under the view model's key, and the position is stored alongside it.
         */
        fun newInstance(postId: Long, position: Int): MoviePostFragment = MoviePostFragment().apply {
            // The arguments are the page view model's saved state, from which it reads its post.
            arguments = Bundle().apply {
                putLong(MoviePostFragmentViewModel.KEY_POST_ID, postId)
                putInt(KEY_POSITION, position)
            }
        }
    }
}
