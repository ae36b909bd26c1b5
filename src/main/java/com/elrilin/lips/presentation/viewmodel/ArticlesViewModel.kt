/*
 * Loads articles page by page with RxJava on the IO scheduler and publishes results on the main
 * thread through LiveData. Each load increments page before requesting it. Success appends to the
 * article list and posts an update signal, while failure decrements page so the same page is
 * requested next time. loadIfIdle prevents overlapping loads and loads past the end, and restart
 * clears everything and begins again from page 1.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.Article
import com.elrilin.lips.presentation.viewmodel.core.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ArticlesViewModel : BaseViewModel {

    // 0: initial, 1: loaded, 2: failed with nothing loaded
    val pageState = MutableLiveData(0)

    val loadingState = MutableLiveData(false)

    private val updateSignal = MutableLiveData<Unit>()
    val updates: LiveData<Unit> = updateSignal

    private val disposables = CompositeDisposable()

    private val _articles = ArrayList<Article>()
    val articles: List<Article>
        get() = _articles

    var isEndReached = false
        private set
    private var page = 0
    private var loading = false

    private fun loadArticles() {
        loading = true
        val disposable = Client.instance.service
            .getArticles(++page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onLoadError() },
                onSuccess = ::onLoadSuccess
            )
        disposable.addTo(disposables)
    }

    private fun onLoadError() {
        page--
        if (_articles.isEmpty()) {
            pageState.postValue(2)
        }
        loadingState.postValue(false)
        loading = false
    }

    private fun onLoadSuccess(response: List<Article>) {
        _articles.addAll(response)
        pageState.postValue(1)
        loadingState.postValue(false)
        // An empty page marks the end, which stops loadIfIdle from loading any further.
        isEndReached = response.isEmpty()
        loading = false
        updateSignal.postValue(Unit)
    }

    fun loadIfIdle() {
        if (loading || isEndReached) return
        loadArticles()
    }

    override fun loadMore() {
        loadArticles()
    }

    override fun dispose() {
        disposables.clear()
    }

    fun reload() {
        pageState.postValue(0)
        loadArticles()
    }

    fun restart() {
        page = 0
        loadingState.postValue(true)
        // Clearing disposables drops any request still running, so its result cannot be appended
        // to the emptied list.
        disposables.clear()
        _articles.clear()
        loadArticles()
    }
}
