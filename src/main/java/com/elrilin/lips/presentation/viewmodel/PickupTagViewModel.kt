package com.elrilin.lips.presentation.viewmodel

import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.PickupTag
import com.elrilin.lips.presentation.viewmodel.core.BaseViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The featured tags of api/pickups, for the tag row above the popular posts. Its owner starts
 * it with fetchTags and ends any request in flight with stop.
 */
class PickupTagViewModel : BaseViewModel {

    private val disposables = CompositeDisposable()

    /** Holds the last tags, so a subscriber that comes later still gets them. */
    private val tagsRelay = BehaviorRelay.create<List<PickupTag>>()

    fun tagsObservable(): Observable<List<PickupTag>> = tagsRelay

    /**
     * A failed request leaves the tags already shown in place.
     */
    fun fetchTags() {
        disposables.clear()
        Client.instance.service.pickupTags()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tagsRelay.accept(it) }, { })
            .addTo(disposables)
    }

    override fun stop() {
        disposables.clear()
    }
}
