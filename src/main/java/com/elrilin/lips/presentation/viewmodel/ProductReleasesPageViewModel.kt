/*
 * Loads product releases as one date-ordered page via RxJava, groups them under date headers as
 * Groupie items, and publishes items and state through StateFlows exposed as LiveData. The use
 * case is built in place over the shared API client. Nothing loads until the owner calls
 * loadReleases, and reload first shows Loading. Factory hands the page configuration to the view
 * model, and onCleared disposes the subscriptions.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.repository.ProductRepositoryImpl
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductReleasesPage
import com.elrilin.lips.domain.usecase.ProductsUseCase
import com.elrilin.lips.domain.usecase.ProductsUseCaseImpl
import com.elrilin.lips.presentation.view.item.ItemProductRelease
import com.elrilin.lips.presentation.view.item.ItemProductReleaseHeader
import com.elrilin.lips.presentation.view.item.ItemProductReleaseHeaderRes
import com.elrilin.lips.resource.R
import com.xwray.groupie.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A class to build a view-model for the product releases page
 * @property releasesPage product releases page configurations
 */
class ProductReleasesPageViewModel(
    entity: ProductReleasesPage
): ViewModel() {
    private val releasesPage = entity

    /**
     * The items flow starts as an empty list and the state flow starts as Loading, so observers
     * get a value right away.
     */
    private val itemsFlow = MutableStateFlow(listOf<Item<*>>())
    val itemsLiveData = itemsFlow.asLiveData()

    private val stateFlow = MutableStateFlow<State>(State.Loading)
    val stateLiveData = stateFlow.asLiveData()

    private val productsUseCase: ProductsUseCase = ProductsUseCaseImpl(
        repository = ProductRepositoryImpl(
            service = Client.instance.service,
            dispatcher = Dispatchers.IO
        )
    )

    private val disposables = CompositeDisposable()

    /**
     * Only an empty input gives Empty; non-Product elements are skipped.
     */
    private fun buildItems(products: List<Any>) {
        if (products.isEmpty()) {
            stateFlow.value = State.Empty
            return
        }
        val items = arrayListOf<Item<*>>()
        // groupBy keeps the first-seen order of dates, e.g. dates A, A, B give header A, two rows,
        // header B, one row.
        products
            .filterIsInstance<Product>()
            .groupBy { it.productReleasedDateString }
            .forEach { (date, products) ->
                if (date.isNotEmpty()) items.add(ItemProductReleaseHeader(date))
                else items.add(ItemProductReleaseHeaderRes(R.string.progress_preparing))
                items.addAll(products.map { ItemProductRelease(it) })
            }
        // The items are published before the Loaded state.
        itemsFlow.value = items
        stateFlow.value = State.Loaded
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun loadReleases() {
        // Always fetches page 1 of ByDate with the configured query, working on the IO scheduler
        // and delivering on the main thread, where the flows are written.
        productsUseCase.fetchProducts(
            productsType = ProductsType.ByDate,
            page = 1,
            query = releasesPage.query
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::buildItems, ::handleLoadError)
            .addTo(disposables)
    }

    private fun handleLoadError(error: Throwable) {
        // Previously built items are kept; only the state changes.
        stateFlow.value = State.Error
    }

    fun reload() {
        stateFlow.value = State.Loading
        loadReleases()
    }

    /**
     * stateCode gives each state a fixed integer from 0 to 3.
     */
    sealed class State(val stateCode: Int) {
        object Loading: State(0)
        object Loaded  : State(1)
        object Empty   : State(2)
        object Error   : State(3)
    }

    /**
     * A factory that builds a [ProductReleasesPageViewModel].
     * @param entity product releases page configurations
     */
    class Factory(
        entity: ProductReleasesPage
    ): ViewModelProvider.Factory {
        private val releasesPage = entity
        /**
         * Returns this view model whatever modelClass is requested, using an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProductReleasesPageViewModel(releasesPage) as T
        }
    }
}
