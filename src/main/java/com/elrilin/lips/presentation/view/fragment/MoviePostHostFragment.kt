/*
 * Hosts the full-screen movie feed as a vertical ViewPager2 with one MoviePostFragment per post,
 * and owns the MoviePostsPlayerManager those pages share. Data comes from the parent fragment's
 * MoviePostViewModel: loaded posts go first to the player manager and then to the pager adapter,
 * and each page swipe goes back to the player manager's current index and to the view model. The
 * parent fragment hears about the selected post, dismiss and retry through
 * FullScreenMovieEventListener, and clip folder selection goes through the activity. The binding
 * and the player manager exist only between onViewCreated and onDestroyView, and the collectors
 * run only while the view is at least STARTED.
 */
package com.elrilin.lips.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.util.UnstableApi
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.legacy.databinding.FragmentMoviePostHostBinding
import com.elrilin.lips.presentation.fullscreenmovie.FullScreenMovieContainerEventListener
import com.elrilin.lips.presentation.fullscreenmovie.FullScreenMovieEventListener
import com.elrilin.lips.presentation.fullscreenmovie.MovieScreenType
import com.elrilin.lips.presentation.movie.MoviePostsPlayerManager
import com.elrilin.lips.presentation.posts.fullscreen.FullScreenSoundAnnounceDialog
import com.elrilin.lips.presentation.view.interfaces.ShowClipFolderSelectDialogListener
import com.elrilin.lips.presentation.viewmodel.moviepost.MoviePostViewModel
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The movies of the full-screen feed, one page each, swiped vertically. Owns the players the pages
 * share, and shows the feed's loading, error, tutorial, volume and sound notice.
 */
@OptIn(UnstableApi::class)
@AndroidEntryPoint
class MoviePostHostFragment : Hilt_MoviePostHostFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws through its !! if it is
     * read outside that span.
     */
    private var _binding: FragmentMoviePostHostBinding? = null
    private val binding get() = _binding!!

    /** Shared with the pager above and its pages. */
    private val viewModel: MoviePostViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /** The players and preloading of the pages; created with the view, released with it. */
    var playerManager: MoviePostsPlayerManager? = null
        /**
         * Others can read it, but only this fragment replaces it. It is null before onViewCreated
         * and after onDestroyView, so every reader has to cope with null.
         */
        private set

    /**
     * Assigned in onViewCreated before observe() starts, so render, the only user of submit, never
     * sees it uninitialised.
     */
    private lateinit var pagerAdapter: PostPagerAdapter

    /**
     * The player manager and the view model learn the new position before viewModel.post is read,
     * so whatever post the view model picks for that position is the one passed to the parent.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            playerManager?.currentIndex = position
            viewModel.onPageSelected(position)
            viewModel.post?.let { (parentFragment as? FullScreenMovieEventListener)?.onPostSelected(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMoviePostHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new manager is made for every view, because onDestroyView releases the old one and
        // drops it; a view recreated from the back stack gets fresh players.
        playerManager = MoviePostsPlayerManager(requireContext())
        pagerAdapter = PostPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        // Keeps one page on each side of the current one alive, so a neighbouring movie already
        // has its fragment when the user swipes to it.
        binding.viewPager.offscreenPageLimit = 1
        // Paired with the unregister in onDestroyView; without it, a recreated view would add a
        // second callback and every selection would be handled twice.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // The movie tab has no way back; a feed opened on a post has.
        if (viewModel.screenType == MovieScreenType.MovieTab) {
            // Removing the icon also removes the tap target, so this branch sets no navigation
            // listener.
            binding.toolbar.navigationIcon = null
        } else {
            binding.toolbar.setNavigationOnClickListener {
                (parentFragment as? FullScreenMovieEventListener)?.onDismiss()
            }
        }
        // Retrying is left to the parent fragment; this fragment only shows or hides the error
        // layout from uiState.
        binding.networkErrorLayout.button.setOnClickListener {
            (parentFragment as? FullScreenMovieEventListener)?.onRetry()
        }
        // Both the button and a tap anywhere on the layout only ask the view model to dismiss; the
        // layout hides when showsTutorial emits false.
        binding.movieTutorialLayout.buttonOpen.setOnClickListener { viewModel.dismissTutorial() }
        binding.movieTutorialLayout.root.setOnClickListener { viewModel.dismissTutorial() }

        binding.topComposeView.setContent {
            LipsTheme {
                val volume by viewModel.volume.collectAsState()
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                    // A two-state toggle: any volume above 0, for example 0.4f, goes to 0f, and 0f
                    // goes to 1f, so a partial level is not brought back after unmuting.
                    IconButton(
                        onClick = { viewModel.updateVolume(if (volume > 0f) 0f else 1f) },
                        modifier = Modifier.padding(horizontal = 8.dp),
                    ) {
                        // The icon and the content description use the same volume > 0f test as
                        // onClick, so they always show the state the next tap will leave.
                        Icon(
                            painter = painterResource(if (volume > 0f) R.drawable.ic_unmute else R.drawable.ic_post_menu_mute),
                            contentDescription = stringResource(if (volume > 0f) R.string.V3 else R.string.le),
                            tint = Color.White,
                        )
                    }
                }
            }
        }
        binding.overlayComposeView.setContent {
            LipsTheme {
                val showsSoundDialog by viewModel.showsSoundDialog.collectAsState()
                // Covers the whole screen only while the flag is true. The mute choice sets the
                // volume to 0f before dismissing, so the page is already silent when the dialog
                // closes.
                if (showsSoundDialog) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        FullScreenSoundAnnounceDialog(
                            onClickMuteButton = {
                                viewModel.updateVolume(0f)
                                viewModel.dismissSoundDialog()
                            },
                            onClickOk = viewModel::dismissSoundDialog,
                        )
                    }
                }
            }
        }

        observe()
    }

    private fun observe() {
        // repeatOnLifecycle cancels the collectors when the view drops below STARTED and starts
        // them again on return. Each collect has its own launch because a collect on a flow that
        // does not complete never returns and would block the ones after it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(::render) }
                launch {
                    viewModel.showsTutorial.collect {
                        binding.movieTutorialLayout.root.visibility = if (it) View.VISIBLE else View.GONE
                    }
                }
                launch { viewModel.event.collect(::handleEvent) }
            }
        }
    }

    /**
     * Loading shows the progress bar and Error shows the retry layout; every other state hides
     * both. Only Loaded gets past the early return, so the other states leave the current pages in
     * place.
     */
    private fun render(state: MoviePostViewModel.UiState) {
        binding.progressBar.visibility = if (state is MoviePostViewModel.UiState.Loading) View.VISIBLE else View.GONE
        binding.networkErrorLayout.root.visibility = if (state is MoviePostViewModel.UiState.Error) View.VISIBLE else View.GONE
        val posts = (state as? MoviePostViewModel.UiState.Loaded)?.posts ?: return
        playerManager?.setPosts(posts)
        pagerAdapter.submit(posts)
        // The list may have changed which post is current, so the parent is told again, just as on
        // a swipe.
        viewModel.post?.let { (parentFragment as? FullScreenMovieEventListener)?.onPostSelected(it) }
    }

    private fun handleEvent(event: MoviePostViewModel.Event) {
        when (event) {
            is MoviePostViewModel.Event.Clipped ->
                binding.snackBarView.show(getString(R.string.post_clipped), getString(R.string.clip)) {
                    // The snackbar action opens folder selection for the clipped post only.
                    showClipFolderSelect(event.postId)
                }
            is MoviePostViewModel.Event.Share -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.url),
                    null,
                )
            )
            is MoviePostViewModel.Event.UserMuteChanged -> binding.snackBarView.showMessage(
                if (event.isMuted) getString(R.string.U6, event.nickname) else getString(R.string.ne)
            )
            // Failed is a single object, so it is matched by equality rather than with is.
            MoviePostViewModel.Event.Failed -> binding.snackBarView.showMessage(getString(R.string.error_generic))
        }
    }

    /**
     * Opens the folder selection for a clipped movie: through the full-screen screen, or through
     * the main screen on the movie tab.
     */
    private fun showClipFolderSelect(postId: Long) {
        // The checks run in order, so an activity that implements both listeners takes the
        // full-screen path; an activity that implements neither makes the action do nothing.
        when (val activity = activity) {
            is FullScreenMovieContainerEventListener -> activity.showClipFolderSelect(postId)
            is ShowClipFolderSelectDialogListener -> activity.onShowDialog(ClipFolderSelectMode.POST(postId))
        }
    }

    /**
     * Tear-down runs before super. The callback is removed first, then the players are released
     * and dropped so the next view builds its own, and the binding is cleared last because the
     * earlier steps still read it.
     */
    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        playerManager?.releaseAll()
        playerManager = null
        _binding = null
        super.onDestroyView()
    }

    /** One page per movie, each keyed by its post so that pages survive appends and removals. */
    private class PostPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private var posts: List<Post> = emptyList()

        /**
         * Example: old ids [1,2,3] and new ids [1,2,3,4,5] give notifyItemRangeInserted(3, 2). New
         * ids [1,3] or [4,1,2,3] rebuild all pages. The first submit, when old is empty, also
         * rebuilds. An identical list inserts a range of 0.
         */
        fun submit(posts: List<Post>) {
            val old = this.posts
            this.posts = posts
            // Pages only appended keep their fragments; any other change rebuilds the pages.
            if (old.isNotEmpty() && posts.size >= old.size && posts.take(old.size).map { it.id } == old.map { it.id }) {
                notifyItemRangeInserted(old.size, posts.size - old.size)
            } else {
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = posts.size

        override fun getItemId(position: Int): Long = posts[position].id

        /**
         * Together with getItemId, this lets FragmentStateAdapter keep or drop each page by post
         * id, so ids are expected to be unique within the list.
         */
        override fun containsItem(itemId: Long): Boolean = posts.any { it.id == itemId }

        /**
         * Each page is given the index it had when it was created. Appends do not move earlier
         * pages, so those indexes stay correct; any other change goes through
         * notifyDataSetChanged.
         */
        override fun createFragment(position: Int): Fragment = MoviePostFragment.newInstance(posts[position].id, position)
    }

    companion object {
        /**
         * Takes no arguments because the view model comes from requireParentFragment, so the
         * fragment must be added as a child of another fragment or creating the view model throws.
         */
        fun newInstance(): MoviePostHostFragment = MoviePostHostFragment()
    }
}
