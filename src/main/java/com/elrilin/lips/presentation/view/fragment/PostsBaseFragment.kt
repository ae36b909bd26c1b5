/*
 * Shared base for fragments that show posts in a two-column grid, using a Groupie adapter and a
 * view model scoped to the fragment. onCreateView binds the layout and attaches the adapter with
 * its single section. It then connects pull-to-refresh, the error-view button and endless
 * scrolling to abstract hooks, and calls setupViews, observeViewModel and startImpressionTracking
 * before loadData. Subclasses fill the section. onDestroyView clears the Rx subscriptions and
 * drops the binding.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.legacy.databinding.FragmentPostsBaseBinding
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetFragment
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.custom.layoutmanger.CustomScrollSpeedGridLayoutManager
import com.elrilin.lips.presentation.view.decoration.StaggeredGridItemDecoration
import com.elrilin.lips.presentation.view.decoration.StaggeredGridItemWithHeaderDecoration
import com.elrilin.lips.presentation.viewmodel.PostsBaseViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
abstract class PostsBaseFragment : Hilt_PostsBaseFragment(), HasImpressionTargetFragment {
    /**
     * Set only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    protected var _binding: com.elrilin.lips.legacy.databinding.FragmentPostsBaseBinding? = null
        private set
    protected val binding: com.elrilin.lips.legacy.databinding.FragmentPostsBaseBinding
        get() = _binding!!

    protected val viewModel: PostsBaseViewModel by viewModels()
    protected val postsType: PostsType
        get() = viewModel.getPostsType()

    /**
     * The adapter, section and decorations belong to the fragment, not the view, so they outlive a
     * destroyed view and are reattached when a new view is created.
     */
    protected val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter<GroupieViewHolder>()
    protected val section: Section = Section()
    protected val itemDecoration: StaggeredGridItemDecoration = StaggeredGridItemDecoration()
    protected val headerDecoration: StaggeredGridItemWithHeaderDecoration = StaggeredGridItemWithHeaderDecoration(1)

    // Taken once from the interface's default and reused afterwards
    private val impressionTargets = super.viewabilityFactors()
    override fun viewabilityFactors() = impressionTargets

    val disposables: CompositeDisposable = CompositeDisposable()
    override fun disposables(): CompositeDisposable = disposables

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = CustomScrollSpeedGridLayoutManager(2)
        binding.recyclerView.adapter = adapter
        // The section may already be in the adapter from an earlier view, and adding it only when
        // its position is -1 keeps a single copy.
        if (adapter.getAdapterPosition(section) == -1) {
            adapter.add(section)
        }
    }

    private fun initialize() {
        binding.swipeRefresh.setOnRefreshListener {
            // The cache is cleared before the reload so the refresh does not reuse cached results.
            viewModel.clearCache()
            reloadData()
        }

        binding.errorView.button.setOnClickListener { view ->
            onFilterClick()
        }

        // Each new view gets its own listener on its own RecyclerView, and the listener forwards
        // to the subclass's onLoadMore.
        binding.recyclerView.addOnScrollListener(object : RecyclerViewEndlessListener() {
            override fun onLoadMore() {
                this@PostsBaseFragment.onLoadMore()
            }
        })

        // The subclass hooks run only after the listeners exist, and impression tracking starts
        // last, once the views and observers are in place.
        setupViews()
        observeViewModel()
        startImpressionTracking()
    }

    abstract fun setupViews()

    abstract fun loadData()

    abstract fun reloadData()

    abstract fun onLoadMore()

    abstract fun observeViewModel()

    abstract fun onFilterClick()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPostsBaseBinding.inflate(inflater, container, false)

        setupRecyclerView()
        initialize()
        // This runs on every view creation, including when a fragment comes back from the back
        // stack with a new view.
        loadData()

        return binding.root
    }

    override fun onDestroyView() {
        // clear disposes the current subscriptions but leaves the container usable, so the next
        // view can add new ones.
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }
}
