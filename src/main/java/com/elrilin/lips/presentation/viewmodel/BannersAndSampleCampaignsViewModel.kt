/*
 * Merges two child view models, sample campaigns and banners, into one status value and one loaded
 * flag for data binding. Each child's property changes are pushed into per-child subjects. Zip
 * pairs the nth emission of one child with the nth of the other, so the combined values change
 * only after both children have reported. attach registers the child callbacks once and starts the
 * zip subscriptions. load restarts the subscriptions before making both children load, and detach
 * disposes the subscriptions and detaches both children.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.elrilin.lips.core.data.model.TabDto as Tab
import com.elrilin.lips.presentation.viewmodel.banner.BannersViewModel
import com.elrilin.lips.presentation.viewmodel.core.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.PublishSubject

class BannersAndSampleCampaignsViewModel(tab: Tab) : BaseObservable(), BaseViewModel {

    companion object

    val status = ObservableInt(0)
    val loaded = ObservableBoolean(false)

    var sampleCampaigns = SampleCampaignsViewModel()
        private set
    var banners = BannersViewModel(tab)
        private set

    private val disposables = CompositeDisposable()
    /**
     * Keeps a repeated attach from adding a second pair of child callbacks; the callbacks are
     * never removed here.
     */
    private var childrenObserved = false

    private val sampleCampaignsSubject = PublishSubject.create<ObservableInt>()
    private val campaignCountSubject = PublishSubject.create<ObservableBoolean>()

    private val bannerSubject = PublishSubject.create<ObservableInt>()
    private val bannerCountSubject = PublishSubject.create<ObservableBoolean>()

    private fun observeChildren() {
        if (childrenObserved) return
        childrenObserved = true
        // Any property change on the child, whatever its id, pushes both its status and loaded
        // holders, so a single change emits to both of its subjects.
        sampleCampaigns.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                sampleCampaignsSubject.onNext(
                    sampleCampaigns.status
                )
                campaignCountSubject.onNext(
                    sampleCampaigns.loaded
                )
            }
        })
        banners.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                bannerSubject.onNext(banners.status)
                bannerCountSubject.onNext(banners.loaded)
            }
        })
    }

    private fun waitingForZip() {
        Observables.zip(
            sampleCampaignsSubject,
            bannerSubject,
            combineFunction = { sampleCampaigns, banners -> Pair(sampleCampaigns, banners) }
        ).subscribe {
            // 0 while any child reports 0, 1 once all report 1, otherwise 2
            status.set(
                listOf(it.first, it.second).let {
                    // Example: child statuses (1, 2) give 2, (0, 1) give 0 and (1, 1) give 1.
                    when {
                        it.any { it.get() == 0 } -> 0
                        it.all { it.get() == 1 } -> 1
                        else -> 2
                    }
                }
            )
        }.addTo(disposables)
        Observables.zip(
            campaignCountSubject,
            bannerCountSubject,
            combineFunction = { sampleCampaigns, banners -> Pair(sampleCampaigns, banners) }
        ).subscribe {
            // True if either child reports loaded; for example, (false, true) gives true.
            loaded.set(
                listOf(it.first, it.second).any { it.get() }
            )
        }.addTo(disposables)
    }

    override fun load() {
        loaded.set(true)
        // Clearing before waitingForZip disposes the previous zip subscriptions so that load does
        // not stack duplicates; a cleared CompositeDisposable still accepts new ones.
        disposables.clear()
        waitingForZip()
        sampleCampaigns.load()
        banners.load()
    }

    fun getBannerObservable() = banners.getBannerObservable()

    /**
     * Only sample campaigns are reloaded; banners are left as they are.
     */
    fun reload() {
        sampleCampaigns.reload()
    }

    override fun attach() {
        observeChildren()
        waitingForZip()
        sampleCampaigns.attach()
        banners.attach()
    }

    override fun detach() {
        disposables.clear()
        sampleCampaigns.detach()
        banners.detach()
    }

    fun reset() {
        sampleCampaigns.reset()
        banners.reset()
    }
}
