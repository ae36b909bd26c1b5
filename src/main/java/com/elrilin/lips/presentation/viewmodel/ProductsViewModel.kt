/*
 * Shows a paged product grid. load asks the products use case (RxJava) for the page after the last
 * one loaded, removes ids already shown, rebuilds every ItemProduct, and adds an ItemLoading
 * footer until a page comes back empty. page, isLoading and isEndReached gate fetch, fetchMore and
 * retry. Taps on an item are routed out through LiveData events. A tap on the clip mark of an
 * unclipped product runs a coroutine that bookmarks it and swaps in the updated item. Both use
 * cases are built here from Client.instance with Dispatchers.IO. The Rx subscriptions live in
 * disposables, which are disposed in onCleared.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.model.ProductItemInfo
import com.elrilin.lips.data.repository.ClipFolderRepositoryImpl
import com.elrilin.lips.data.repository.ProductRepositoryImpl
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.domain.enums.ProductsType
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.usecase.ProductsUseCase
import com.elrilin.lips.domain.usecase.ProductsUseCaseImpl
import com.elrilin.lips.domain.usecase.ad.FetchCategoryJackAdsUseCase
import com.elrilin.lips.domain.usecase.product.BookmarkProductUseCaseImpl
import com.elrilin.lips.presentation.view.item.ItemLoading
import com.elrilin.lips.presentation.view.item.ItemProduct
import com.xwray.groupie.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A page-by-page product grid of one [ProductsType] and its queries. A tap opens the product; a
 * tap on the clip mark of a clipped product opens its folders, and on an unclipped one clips it
 * and offers the folder selection.
 */
class ProductsViewModel(
    private val productsType: ProductsType,
    private val queries: Map<String, String>,
    private val productItemInfo: ProductItemInfo,
    private val fetchCategoryJackAdsUseCase: FetchCategoryJackAdsUseCase,
) : ViewModel() {

    private val productsUseCase: ProductsUseCase = ProductsUseCaseImpl(
        repository = ProductRepositoryImpl(
            service = Client.instance.service,
            dispatcher = Dispatchers.IO
        )
    )

    private val bookmarkProductUseCase = BookmarkProductUseCaseImpl(
        ClipFolderRepositoryImpl(Client.instance.service, Dispatchers.IO),
        CoroutineEventStore.instance,
    )

    private val disposables = CompositeDisposable()
    /**
     * Every product loaded so far, in arrival order and unique by id; the grid is always rebuilt
     * from this list.
     */
    private val products = arrayListOf<Product>()
    /**
     * The last page that loaded successfully; 0 means none has loaded yet, which fetch uses to
     * allow the first load only once.
     */
    private var page = 0
    private var isLoading = false
    private var isEndReached = false

    private val itemsMLD = MutableLiveData<List<Item<*>>>()
    val items: LiveData<List<Item<*>>> = itemsMLD

    private val navigateToProductMLD = MutableLiveData<Product>()
    val navigateToProductFragment: LiveData<Product> = navigateToProductMLD

    private val navigateToClipFoldersMLD = MutableLiveData<Product>()
    val navigateToClipFoldersFragment: LiveData<Product> = navigateToClipFoldersMLD

    private val showClipFolderSelectDialogMLD = MutableLiveData<Product>()
    val showClipFolderSelectDialog: LiveData<Product> = showClipFolderSelectDialogMLD

    /** The child the screen shows: 0 loading, 1 the grid, 2 the network error. */
    private val viewStateIndexMLD = MutableLiveData(0)
    val viewStateIndex: LiveData<Int> = viewStateIndexMLD

    /** Whether every page has been loaded, so no further page can be asked for. */
    fun isEndReached(): Boolean = isEndReached

    /** Loads the first page, once; later calls keep what is loaded. */
    fun fetch() {
        if (page > 0 || isLoading) return
        load()
    }

    fun fetchMore() {
        if (isLoading || isEndReached) return
        load()
    }

    /**
     * Asks for page + 1 again, the page whose load failed, after switching the screen back to
     * loading.
     */
    fun retry() {
        viewStateIndexMLD.value = 0
        load()
    }

    private fun load() {
        isLoading = true
        // page only advances when the request succeeds, so a failed page is asked for again on the
        // next try.
        val requestPage = page + 1
        productsUseCase.fetchProducts(productsType, requestPage, queries)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                page = requestPage
                // Entries of the result that are not Product are dropped.
                val fetched = result.filterIsInstance<Product>()
                // Example: with ids 1 and 2 loaded and a page of 2 and 3, only 3 is added.
                products.addAll(fetched.filter { product -> products.none { it.id == product.id } })
                // The end is decided on the page as fetched, before removing duplicates, so a page
                // made only of known products does not end the grid.
                isEndReached = fetched.isEmpty()
                itemsMLD.value = products.map { toItem(it) } + if (isEndReached) emptyList() else listOf(ItemLoading())
                viewStateIndexMLD.value = 1
                isLoading = false
            }, {
                // The error screen replaces the grid only when nothing has loaded; otherwise the
                // grid stays and fetchMore can try again.
                if (products.isEmpty()) viewStateIndexMLD.value = 2
                isLoading = false
            })
            .addTo(disposables)
    }

    private fun toItem(product: Product): Item<*> = ItemProduct(
        product = product,
        isClipCreationProduct = false,
        onClick = { navigateToProductMLD.value = it },
        onClipClick = {
            if (it.isClipped) navigateToClipFoldersMLD.value = it else clipProduct(it)
        },
    )

    /**
     * Clips the product to the default folder, shows it clipped and offers the folder selection.
     */
    private fun clipProduct(product: Product) {
        viewModelScope.launch {
            try {
                // The copy with one more clip folder is what gets bookmarked and shown.
                val clipped = product.incrementClipFolderCount()
                bookmarkProductUseCase.bookmark(clipped)
                products.replaceAll { if (it.id == clipped.id) clipped else it }
                // Only the ItemProduct with the same id is rebuilt; the footer and all other items
                // are kept as they are.
                itemsMLD.value = itemsMLD.value?.map { if ((it as? ItemProduct)?.product?.id == clipped.id) toItem(clipped) else it }
                // The dialog receives the product as it was passed in, before the count increment.
                showClipFolderSelectDialogMLD.value = product
            } catch (e: Exception) {
                // A failed bookmark is only logged, and the grid is unchanged, because the list is
                // replaced only after bookmark returns.
                Timber.w(e)
            }
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    class Factory(
        private val productsType: ProductsType,
        private val queries: Map<String, String>,
        private val productItemInfo: ProductItemInfo,
        private val fetchCategoryJackAdsUseCase: FetchCategoryJackAdsUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * Always builds a ProductsViewModel, whatever modelClass is passed; the cast only holds
         * when T is that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ProductsViewModel(productsType, queries, productItemInfo, fetchCategoryJackAdsUseCase) as T
    }
}
