/*
 * Loads image banners for one tab over RxJava and reports progress through LiveData: an Int view
 * state, a loading flag and a success event. The banner list itself is pushed on a PublishSubject.
 * onStart triggers a load and onStop drops pending requests, while reload and refresh restart
 * loading. Only a tab of type IMAGE_BANNER reaches the network; any other tab, or a null one, goes
 * straight to the completion path.
 */
package com.elrilin.lips.presentation.viewmodel.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elrilin.lips.core.data.model.TabDto
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.BannerDto
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.TabBannerType
import com.elrilin.lips.domain.model.banner.Banner
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.viewmodel.core.BaseViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class BannersViewModel(
    private val tab: TabDto?
) : BaseViewModel {

    private var isLoading = false
    private val disposables = CompositeDisposable()

    /**
     * Starts at 0, and reload sets it back to 0. It becomes 1 when a load completes or is skipped,
     * and 2 only when a fetch fails while no banners are cached.
     */
    private val viewState =
        MutableLiveData(0)
    val viewStateLiveData: LiveData<Int> = viewState

    private val loadingState = MutableLiveData(false)
    val loadingStateLiveData: LiveData<Boolean> = loadingState

    private val successEvent = MutableLiveData<Unit>()
    val successEventLiveData: LiveData<Unit> = successEvent

    /**
     * A PublishSubject replays nothing, so a subscriber that attaches after a load misses that
     * list until the next load.
     */
    private val bannersSubject: PublishSubject<List<Banner>> = PublishSubject.create()
    val bannersObservable: Observable<List<Banner>> = bannersSubject
    private var banners: List<Banner> = ArrayList()

    private fun loadBanners() {
        // A null tab compares unequal here, so it takes the else branch without a separate null
        // check.
        if (tab?.tabBannerType == TabBannerType.IMAGE_BANNER) {
            isLoading = true
            fetchBanners(tab.id)
        } else {
            showEmptyState()
        }
    }

    /**
     * Also the normal completion path after banners are published. It ends loading and fires
     * successEvent whether or not any banners arrived.
     */
    private fun showEmptyState() {
        viewState.value = 1
        loadingState.value = false
        isLoading = false
        // 完了処理
        successEvent.value = Unit
    }

    /**
     * The request runs on the io scheduler and both callbacks run on the main thread, where
     * LiveData values may be set. The subscription is added to disposables so that onStop and
     * retry can drop it.
     */
    private fun fetchBanners(id: Long) {
        Client.instance.service.getBanners(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { toModels(it) },
                { handleError(it) }
            )
            .addTo(disposables)
    }

    private fun toModels(bannerDto: List<BannerDto>) {
        bannerDto.map { it.toModel() }
            .let { publishBanners(it) }
    }

    private fun handleError(e: Throwable) {
        showError()
    }

    /**
     * The list is cached before it is published so that showError can later check whether a load
     * has already succeeded. Only the banner with the highest id is logged to analytics, and an
     * empty list logs nothing.
     */
    private fun publishBanners(list: List<Banner>) {
        banners = list
        bannersSubject.onNext(banners)

        // リサーチ用イベント
        banners
            .maxByOrNull { it.id }
            ?.let {
                LIPSAnalyticsService.logEvent(
                    LogEventType.BANNER_IMPRESSION_FOR_RESEARCH,
                    it.id,
                    ""
                )
            }

        showEmptyState()
    }

    private fun showError() {
        // When banners from an earlier load exist, a failure keeps the current view state; it
        // still ends loading.
        if (banners.isEmpty()) {
            viewState.value = 2
        }
        loadingState.value = false
        isLoading = false
    }

    /**
     * Clearing disposables first drops the earlier request, so its late response is never
     * delivered.
     */
    private fun retry() {
        disposables.clear()

        loadBanners()
    }

    override fun onStart() {
        loadBanners()
    }

    override fun onStop() {
        disposables.clear()
    }

    /**
     * Unlike refresh, this resets the view state to 0 and keeps any pending request instead of
     * setting the loading flag and clearing requests.
     */
    fun reload() {
        viewState.value = 0
        loadBanners()
    }

    fun refresh() {
        when (tab?.tabBannerType) {
            TabBannerType.IMAGE_BANNER -> {
                loadingState.value = true
                retry()
            }
            else -> {
                showEmptyState()
            }
        }
    }
}
