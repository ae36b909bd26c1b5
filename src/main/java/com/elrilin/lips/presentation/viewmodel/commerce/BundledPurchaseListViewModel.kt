package com.elrilin.lips.presentation.viewmodel.commerce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.commerce.CommerceBundle
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.usecase.GetCommerceStatusStoreEventUseCase
import com.elrilin.lips.domain.usecase.GetCommerceStatusUseCase
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult
import com.elrilin.lips.domain.usecase.commerce.GetAddCartBundlePurchaseUrlUseCase
import com.elrilin.lips.domain.usecase.commerce.GetCommerceBundleListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The bundles on sale, and the count of products in the cart, which follows the commerce status
 * wherever it changes.
 */
@HiltViewModel
class BundledPurchaseListViewModel @Inject constructor(
    private val bundleListUseCase: GetCommerceBundleListUseCase,
    private val storeEventUseCase: GetCommerceStatusStoreEventUseCase,
    private val statusUseCase: GetCommerceStatusUseCase,
    private val addCartUrlUseCase: GetAddCartBundlePurchaseUrlUseCase,
) : ViewModel() {

    /** displayedChild is the screen's child: 0 loading, 1 list, 2 network error. */
    sealed class State(val displayedChild: Int) {
        data object Loading : State(0)
        data class Loaded(val bundles: List<CommerceBundle>) : State(1)
        data object Error : State(2)
    }

    private val stateMLD = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> = stateMLD

    private val cartCountMLD = MutableLiveData(0)
    val cartCount: LiveData<Int> = cartCountMLD

    private var fetchJob: Job? = null

    init {
        viewModelScope.launch {
            storeEventUseCase.execute().collect { cartCountMLD.value = it.status.productsInCartCount }
        }
        fetch()
    }

    /** Loads the bundles again, showing the progress first. */
    fun fetch() {
        fetchJob?.cancel()
        stateMLD.value = State.Loading
        fetchJob = viewModelScope.launch {
            stateMLD.value = when (val result = bundleListUseCase.execute(FIRST_PAGE)) {
                is CoroutineUseCaseInterfaceWithTryCatchResult.Success -> State.Loaded(result.value.bundles)
                is CoroutineUseCaseInterfaceWithTryCatchResult.Failure -> State.Error
            }
        }
    }

    /** The server's commerce status; the cart count follows through the store's event. */
    fun fetchCommerceStatus() {
        viewModelScope.launch { statusUseCase.execute(Unit) }
    }

    /** The page that puts the bundle [saleId] into the cart. */
    fun getAddCartUrl(saleId: Long): LipsWebUri = addCartUrlUseCase.getAddCartBundlePurchaseUrl(saleId)

    companion object {
        /** The chain token of the first page. */
        private const val FIRST_PAGE = ""
    }
}
