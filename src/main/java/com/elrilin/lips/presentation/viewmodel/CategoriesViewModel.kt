/*
 * Loads the category list through the shared API client when load() or reload() is called, and
 * converts each DTO to a domain Category on the main thread. Results go into a plain mutable list
 * exposed as categories. categoriesLiveData only emits a Unit signal that tells observers to
 * reread that list, and loadingState tracks idle, loaded or error. dispose() ends every pending
 * request, and RxJava disposes any request added to the container after that as soon as it is
 * added.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.presentation.viewmodel.core.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CategoriesViewModel : BaseViewModel {

    object LoadingState {
        const val IDLE = 0
        const val LOADED = 1
        const val ERROR = 2
    }

    val loadingState = MutableLiveData<Int>(LoadingState.IDLE)

    private val categoriesLoaded = MutableLiveData<Unit>()
    val categoriesLiveData: LiveData<Unit>
        get() = categoriesLoaded

    private val disposables = CompositeDisposable()

    private val categoryModels = mutableListOf<Category>()
    val categories get() = categoryModels

    private fun loadCategories() {
        val api = Client.instance.service

        api.categories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = this::onLoadError, onSuccess = this::onCategoriesLoaded)
            .addTo(disposables)
    }

    private fun onLoadError(@Suppress("UNUSED_PARAMETER") error: Throwable) {
        loadingState.value = LoadingState.ERROR
    }

    /**
     * Replaces the list rather than appending to it, so a reload after an earlier success leaves
     * no duplicates. The state is set before the signal, so observers already see LOADED when they
     * react.
     */
    private fun onCategoriesLoaded(response: List<CategoryDto>) {
        categoryModels.clear()
        categoryModels += response.map(CategoryDto::toModel)
        loadingState.value = LoadingState.LOADED
        categoriesLoaded.value = Unit
    }

    fun reload() {
        loadingState.value = LoadingState.IDLE
        loadCategories()
    }

    override fun load() {
        loadCategories()
    }

    override fun dispose() {
        disposables.dispose()
    }
}
