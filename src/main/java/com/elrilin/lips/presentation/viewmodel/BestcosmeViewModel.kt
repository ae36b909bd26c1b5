/*
 * Holds the best-cosme list for a screen: on creation it requests the categories from the shared
 * API client on the IO scheduler and posts each successful result into LiveData that the UI
 * observes. Failures are swallowed, so the list keeps its last value. Each reload clears earlier
 * subscriptions first, and onCleared disposes them all.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrilin.lips.data.api.Client
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class BestcosmeViewModel: ViewModel() {

    /**
     * 画面表示するベストコスメデータを保持する
     */
    private val bestcosmeData = MutableLiveData<List<Any>>()

    val bestcosmeList: LiveData<List<Any>>
        get() = bestcosmeData

    private val disposables = CompositeDisposable()

    init {
        loadBestcosmes()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * ベストコスメを更新する
     */
    fun loadBestcosmes() {
        // Disposes any earlier request still in flight, so its result is never posted after a
        // newer request has started.
        disposables.clear()

        val api = Client.instance.service

        api.bestcosmeCategories()
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = this::ignoreError)
                                    { this.publishBestcosmes(it) }
                .addTo(disposables)
    }

    private fun publishBestcosmes(value: List<Any>) {
        // バックグラウンドスレッドから呼ばれるため postValue を使う
        bestcosmeData.postValue(value)
    }

    /**
     * データ取得時のエラーを無視する
     */
    private fun ignoreError(@Suppress("UNUSED_PARAMETER") ignored: Throwable) {
    }
}
