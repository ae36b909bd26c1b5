/*
 * Shows a two-column grid of posts under a banner section, both fed by BannersAndPostsViewModel.
 * Banners come in through an Rx stream, and posts through either a LiveData or an Rx stream. Both
 * are mapped into Groupie sections of a single adapter. Endless scrolling, pull-to-refresh and the
 * error button call back into the view model, and the fragment's onCreate, onPause and onDestroy
 * are forwarded to it. The adapter and sections belong to the fragment, while the subscriptions
 * and observers last only as long as the view.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.legacy.databinding.FragmentPostsBaseBinding
import com.elrilin.lips.presentation.post.show.PostActivity
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.custom.layoutmanger.CustomScrollSpeedGridLayoutManager
import com.elrilin.lips.presentation.view.decoration.StaggeredGridItemWithHeaderDecoration
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.view.item.ItemBanner
import com.elrilin.lips.presentation.view.item.ItemEmptyModel
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.view.item.ItemPost
import com.elrilin.lips.presentation.viewmodel.BannersAndPostsViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * A grid of the posts of one [PostsType], headed by the banners of its tab. It is the default page
 * of the home pager and the content of PostsActivity. The arguments "type", "queries" and "tab"
 * are read by [BannersAndPostsViewModel].
 */
@AndroidEntryPoint
class PostsFragment : Hilt_PostsFragment(), ScreenTrackableView, TabSelectListener, HomeTabInterface {

    /**
     * Used only to open the URL of a tapped banner.
     */
    @Inject
    lateinit var appIntentFactory: IntentFactory

    private var _binding: FragmentPostsBaseBinding? = null
    private val binding: FragmentPostsBaseBinding
        get() = _binding!!

    private val viewModel: BannersAndPostsViewModel by viewModels()

    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val bannerSection = Section()
    private val postsSection = Section()
    /**
     * Cleared rather than disposed in onDestroyView, so the same container accepts new
     * subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Every ItemPost shares this one listener; a like tap goes straight to the view model.
     */
    private val likeListener = object : ItemPost.EventListener {
        override fun onPostLikeClicked(post: Post) {
            viewModel.onLikeTapped(post)
        }
    }

    /**
     * The class's simple name is joined directly to the posts type's logName, so each type gets
     * its own screen name.
     */
    override fun getLogName(): String = PostsFragment::class.java.simpleName + viewModel.postsType.logName

    // Null outside the home pager, where no tab was passed.
    override fun getPagerTabType(): TabType? =
        arguments?.getString("tab")?.let {
            // Reads the JSON that the three-argument newInstance stored, with a new Gson built on
            // each call.
            GsonFactory.createGsonBuilder().create().fromJson(it, TabDto::class.java).tabType
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance, not once per view, so it survives view recreation in
        // the back stack.
        viewModel.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostsBaseBinding.inflate(inflater, container, false)
        setupViews()
        observeViewModel()
        return binding.root
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = CustomScrollSpeedGridLayoutManager(2)
        binding.recyclerView.adapter = adapter
        // The banners span the whole row above the grid, so the decoration skips one header.
        binding.recyclerView.addItemDecoration(StaggeredGridItemWithHeaderDecoration(1))
        // The adapter outlives the view, so its groups are cleared before the two sections are
        // added again; otherwise a recreated view would show them twice.
        adapter.clear()
        adapter.add(bannerSection)
        adapter.add(postsSection)

        binding.recyclerView.addOnScrollListener(object : RecyclerViewEndlessListener() {
            override fun onLoadMore() {
                // Called as the scroll nears the end of the grid; whether anything is fetched is
                // up to the view model.
                viewModel.reloadPosts()
            }
        })
        // The swipe and the error button take the same restart path.
        binding.swipeRefresh.setOnRefreshListener { viewModel.onRestart() }
        binding.errorView.button.setOnClickListener { viewModel.onRestart() }

        // Only posts and banners react to taps; loading and empty rows are ignored.
        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is ItemPost -> PostActivity.start(requireActivity(), item.post, viewModel.postsType)
                is ItemBanner -> appIntentFactory.openUrl(requireActivity(), item.banner.url)
            }
        }
    }

    private fun observeViewModel() {
        // 0 loading, 1 loaded, 2 error: the index of the animator's child to show.
        viewModel.postsCountLiveData.observe(viewLifecycleOwner) { state ->
            binding.viewAnimator.displayedChild = state
        }
        viewModel.allReadyLiveData.observe(viewLifecycleOwner) { refreshing ->
            binding.swipeRefresh.isRefreshing = refreshing
        }
        // Both this LiveData and postsObservable below call updatePosts, which rebuilds from
        // postsViewModel's current state, so an extra call repeats the same list and
        // Section.update diffs it.
        viewModel.postsViewModel.postsChanged.observe(viewLifecycleOwner) {
            updatePosts()
        }
        // observeOn moves the emissions to the main thread because updating a section touches the
        // RecyclerView adapter.
        viewModel.bannerObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { banners -> bannerSection.update(banners.map { ItemBanner(it) }) }
            .addTo(disposables)
        viewModel.postsObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updatePosts() }
            .addTo(disposables)
    }

    /**
     * Example: no posts and isReachedEnd gives one empty-state row; 10 posts not at the end gives
     * 10 post rows and a loading row; 10 posts at the end gives just the 10 rows; no posts and not
     * at the end gives only the loading row.
     */
    private fun updatePosts() {
        val postsViewModel = viewModel.postsViewModel
        val posts = postsViewModel.posts
        val items = when {
            posts.isEmpty() && postsViewModel.isReachedEnd -> listOf(ItemEmptyModel(viewModel.postsType))
            else -> posts.map { ItemPost(it, viewModel.postsType, null, likeListener) } +
                if (postsViewModel.isReachedEnd) emptyList() else listOf(ItemLoading())
        }
        postsSection.update(items)
    }

    override fun scrollToTop() {
        // Uses _binding so that a call while no view exists does nothing instead of throwing.
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        // Subscriptions are dropped before the binding is cleared, so no later emission can reach
        // a null binding.
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * A page of the posts of [type], filtered by [queries].
         */
        fun newInstance(type: PostsType, queries: HashMap<String, String>): Fragment =
            PostsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("type", type)
                    putSerializable("queries", queries)
                }
            }

        /**
         * A page of the home pager for [tab]; the tab travels as JSON so the banners of the tab
         * can be loaded.
         */
        fun newInstance(tab: TabDto, type: PostsType, queries: HashMap<String, String>): Fragment =
            newInstance(type, queries).apply {
                // Adds the tab to the bundle that the two-argument overload built, which is what
                // makes getPagerTabType non-null.
                requireArguments().putString("tab", GsonFactory.createGsonBuilder().create().toJson(tab))
            }
    }
}
