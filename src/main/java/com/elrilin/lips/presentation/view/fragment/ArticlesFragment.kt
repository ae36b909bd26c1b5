/*
 * Shows the article list tab of a home pager: it inflates the layout, creates an ArticlesViewModel
 * and ArticlesAdapter, and wires swipe refresh, retry, endless scrolling and item clicks to them.
 * The view model's pageState, loadingState and updates LiveData drive the view switcher, the
 * refresh spinner and the adapter's contents. Tab selection and onResume/onPause feed two
 * subjects, which are combined to tell the adapter when the list is really on screen. Rx
 * subscriptions share one CompositeDisposable, which is cleared in onDestroyView, and a screen-log
 * flag survives recreation through the saved bundle.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.ScreenLogSourceType
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.legacy.databinding.FragmentArticlesBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.article.ArticleActivity
import com.elrilin.lips.presentation.home2024.HomePagerTabListener
import com.elrilin.lips.presentation.view.adapter.ArticlesAdapter
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.custom.RecyclerViewEndlessListener
import com.elrilin.lips.presentation.view.custom.layoutmanger.CustomScrollSpeedLinearLayoutManager
import com.elrilin.lips.presentation.view.interfaces.HomeTabInterface
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.viewmodel.ArticlesViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

@AndroidEntryPoint
class ArticlesFragment : Hilt_ArticlesFragment(), ScreenTrackableView, TabSelectListener,
    HomeTabInterface, HomePagerTabListener {
    companion object {
        fun create(): ArticlesFragment {
            return ArticlesFragment()
        }
    }

    /**
     * Set to true only by onLogSent, and restored in onCreateView from the value that
     * onSaveInstanceState wrote under sentScreenLogKey.
     */
    var screenLogSent = false
    private val sentScreenLogKey = "is_sent_screen_log"
    override fun getLogName(): String = ArticlesFragment::class.java.simpleName

    private var _binding: FragmentArticlesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null, so code
     * that may run then, like scrollToTop, reads _binding instead.
     */
    private val binding: FragmentArticlesBinding get() = _binding!!
    private lateinit var viewModel: ArticlesViewModel
    /**
     * Holds the click, movie and visibility subscriptions; clear() in onDestroyView leaves it
     * usable again for the next onCreateView.
     */
    private val disposables = CompositeDisposable()

    private lateinit var adapter: ArticlesAdapter


    override val tabType: TabType
        get() = TabType.ARTICLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentArticlesBinding.inflate(inflater, container, false)
        // Must run before setUpListeners and viewModel.loadIfIdle(), because it assigns the lateinit
        // viewModel and adapter that those use.
        setUpAdapter()
        setUpListeners()
        viewModel.loadIfIdle()
        adapter.onCreate()
        // Needs the adapter from setUpAdapter, since each combined value is pushed into
        // adapter.screenVisibility().
        bindVisibility()
        // Restores the flag written in onSaveInstanceState; with no bundle it keeps its current
        // value, which starts false on a first creation.
        screenLogSent = savedInstanceState?.getBoolean(sentScreenLogKey, screenLogSent) ?: screenLogSent
        return binding.root
    }

    /**
     * Whether the pager shows this tab: set as the tab is selected or left. A new page counts as
     * shown, as the pager resumes only the page it shows.
     */
    private val visibilitySubject = BehaviorSubject.createDefault(true)
    /**
     * Has no starting value, so the combineLatest in bindVisibility emits nothing until the first
     * onResume; for example, shown tab plus onResume gives true, and a later onPause gives false.
     */
    private val resumeSubject = PublishSubject.create<Boolean>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the subscriptions tied to this view; the subjects belong to the fragment and stay,
        // so visibilitySubject keeps its last tab state for a recreated view.
        disposables.clear()
        // Pairs with the new ArticlesViewModel made in setUpAdapter on every onCreateView.
        viewModel.dispose()
        adapter.onDestroy()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        resumeSubject.onNext(false)
    }

    override fun onResume() {
        super.onResume()
        resumeSubject.onNext(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the flag is in the bundle the system keeps.
        outState.putBoolean(sentScreenLogKey, screenLogSent)
        super.onSaveInstanceState(outState)
    }

    override fun scrollToTop() {
        // Does nothing when no view exists, since _binding is null then.
        _binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onTabSelected() {
        visibilitySubject.onNext(true)
    }

    override fun onTabUnselected() {
        visibilitySubject.onNext(false)
    }

    override fun onLogSent() {
        screenLogSent = true
    }

    private fun setUpListeners() {
        binding.swipeRefresh.setOnRefreshListener {
            // Empties the list before restarting; the updates observer then refills it from
            // viewModel.articles.
            adapter.clearArticles()
            viewModel.restart()
        }
        binding.networkError.button.setOnClickListener {
            viewModel.reload()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerViewEndlessListener() {
            override fun onLoadMore() {
                viewModel.loadMore()
            }

        })
        // The empty error lambda ends the stream quietly instead of raising
        // OnErrorNotImplementedException; the other subscriptions work the same way.
        adapter.articleClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ article ->
                ArticleActivity.start(requireActivity(), article.id, ScreenLogSourceType.ArticleList)
            },{})
            .addTo(disposables)
        // Movie start and finish events are logged off the main thread, each with the emitted
        // value and an empty third argument.
        adapter.movieStarts()
            .observeOn(Schedulers.io())
            .subscribe({
                LIPSAnalyticsService.logEvent(
                    LogEventType.ARTICLE_LIST_EYECATCH_MOVIE_START,
                    it,
                    ""
                )
            },{})
            .addTo(disposables)
        adapter.movieFinishes()
            .observeOn(Schedulers.io())
            .subscribe({
                LIPSAnalyticsService.logEvent(
                    LogEventType.ARTICLE_LIST_EYECATCH_MOVIE_FINISH,
                    it,
                    ""
                )
            },{})
            .addTo(disposables)
        // Every update resubmits the whole article list, with true as the first argument while the
        // view model reports that more pages remain.
        viewModel.updates.observe(viewLifecycleOwner) {
            adapter.submitArticles(
                !viewModel.isEndReached,
                viewModel.articles
            )
        }
    }

    // Passes on to the adapter whether the screen is both visible and resumed.
    private fun bindVisibility() {
        Observable.combineLatest(
            visibilitySubject,
            resumeSubject,
            BiFunction<Boolean, Boolean, Boolean> { visible, resumed -> visible && resumed }
        ).distinctUntilChanged()
            .subscribe {
                adapter.screenVisibility().onNext(it)
            }
            .addTo(disposables)
    }

    private fun setUpAdapter() {
        // Built directly instead of through a provider, so each new view gets a fresh view model
        // and a fresh load.
        viewModel = ArticlesViewModel()
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            binding.contentAnimator.displayedChild = state
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = state
        }

        adapter = ArticlesAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = CustomScrollSpeedLinearLayoutManager(requireContext())
    }
}
