/*
 * Hosts the discovery feed as a Compose screen inside a fragment. It pairs a view model scoped to
 * this fragment with a MainViewModel shared across the host activity, and hands both to
 * DiscoveryRoute. Taps in the feed open search, a regular post or a movie post, and post taps
 * first log a tap event with the post id. Each lifecycle step logs a debug event tagged with its
 * callback name.
 */
package com.elrilin.lips.presentation.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.search.recommend.SearchRecommendActivity
import com.elrilin.lips.presentation.view.activity.MoviePostActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.interfaces.MainFragmentEventListener
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscoveryFragment : Hilt_DiscoveryFragment(), ScreenTrackableView, MainFragmentEventListener {
  private val viewModel: DiscoveryViewModel by viewModels()
  /**
   * Scoped to the host activity, so this fragment reads and writes the same instance that other
   * fragments in that activity use.
   */
  private val mainViewModel: MainViewModel by activityViewModels()

  override fun getLogName(): String = DiscoveryFragment::class.java.simpleName

  // Tapping the tab again scrolls the feed back to the top.
  override fun refreshCurrentPage() {
    viewModel.scrollToTop()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "DiscoveryFragment_onCreateView")
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the view tree's lifecycle, so the Compose content goes
      // away with the fragment's view and not only with the fragment itself.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        LipsTheme {
          Surface {
            val fragment = this@DiscoveryFragment
            // Keyed on the fragment, so the lambda keeps its identity across recompositions;
            // requireActivity runs only at tap time and throws if the fragment is no longer
            // attached.
            val onSearchClick =
              remember(fragment) {
                {
                  SearchRecommendActivity.start(requireActivity())
                }
              }
            // Hands the whole post to PostActivity, whereas the movie handler below passes only
            // its id; both log the same tap event with the discovery source name.
            val onPostClick =
              remember(fragment) {
                { post: PostForList ->
                  LIPSAnalyticsService.logEvent(LogEventType.POST_LIST_TAPPED, post.id, PostSourceType.DISCOVERY.logName)
                  PostActivity.start(requireActivity(), post, PostsType.Discovery)
                }
              }
            val onMoviePostClick =
              remember(fragment) {
                { post: PostForList ->
                  LIPSAnalyticsService.logEvent(LogEventType.POST_LIST_TAPPED, post.id, PostSourceType.DISCOVERY.logName)
                  MoviePostActivity.start(requireActivity(), post.id, PostsType.Discovery)
                }
              }
            DiscoveryRoute(
              onSearchClick = onSearchClick,
              onPostClick = onPostClick,
              onMoviePostClick = onMoviePostClick,
              viewModel = viewModel,
              mainViewModel = mainViewModel,
            )
          }
        }
      }
    }
  }

  override fun onPause() {
    // Logged before super.onPause, while the fragment is still resumed; onResume below logs only
    // after super.onResume has run.
    LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "DiscoveryFragment_onPause")
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "DiscoveryFragment_onResume")
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    LIPSAnalyticsService.logEvent(LogEventType.DISCOVERY_DEBUG, 0L, "DiscoveryFragment_onViewCreated")
  }

  companion object {
    /**
     * Takes no arguments, so every instance starts with an empty argument bundle.
     */
    fun newInstance() = DiscoveryFragment()
  }
}
