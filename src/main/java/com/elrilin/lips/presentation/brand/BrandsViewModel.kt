package com.elrilin.lips.presentation.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.data.model.BrandSearchConditions
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.usecase.brand.GetBrandUsersUseCase
import com.elrilin.lips.domain.usecase.brand.GetBrandsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Loads the brands that match the search conditions one page at a time, with the brands' own
 * accounts shown above them, for picking a brand.
 */
@HiltViewModel
class BrandsViewModel @Inject constructor(
    private val getBrandUsersUseCase: GetBrandUsersUseCase,
    private val getBrandsUseCase: GetBrandsUseCase,
) : ViewModel() {
    sealed interface NetworkState {
        object Loading : NetworkState
        data class Success(
            val hasMore: Boolean,
            val isMoreLoading: Boolean = false,
        ) : NetworkState

        object Error : NetworkState
    }

    data class UiState(
        val users: List<User> = emptyList(),
        val brands: List<Brand> = emptyList(),
        val isRefreshing: Boolean = false,
    )

    private var fetchJob: Job? = null
    private var conditions = BrandSearchConditions()
    private var page = 1

    private val mutableNetworkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> = mutableNetworkState

    private val mutableUiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState> = mutableUiState

    /**
     * Starts again at page 1 with the given conditions; the caller searches once its view is up.
     */
    fun search(conditions: BrandSearchConditions) {
        this.conditions = conditions
        mutableNetworkState.value = NetworkState.Loading
        fetch(1)
    }

    /**
     * Retries page 1 after an error.
     */
    fun reconnect() {
        mutableNetworkState.value = NetworkState.Loading
        fetch(1)
    }

    /**
     * Pull-to-refresh: reloads page 1 while the list stays shown.
     */
    fun refresh() {
        mutableUiState.value = (mutableUiState.value ?: UiState()).copy(isRefreshing = true)
        fetch(1)
    }

    fun loadMore() {
        val state = mutableNetworkState.value
        if (state !is NetworkState.Success) return
        if (state.isMoreLoading || !state.hasMore) return

        mutableNetworkState.value = state.copy(isMoreLoading = true)
        fetch(page + 1)
    }

    private fun fetch(page: Int) {
        // A newer request cancels the running one, so only the latest conditions write state.
        fetchJob?.cancel()
        val conditions = conditions
        fetchJob = viewModelScope.launch {
            try {
                // Typing in the search box sends one request once it pauses.
                delay(100L)
                // The brands' accounts are shown with the first page only.
                val users = if (page == 1) getBrandUsersUseCase.getBrandUsers().users else null
                val brands = getBrandsUseCase.getBrands(page, conditions)

                val state = mutableUiState.value ?: UiState()
                mutableUiState.value = state.copy(
                    users = users ?: state.users,
                    brands = if (page > 1) state.brands + brands else brands,
                    isRefreshing = false,
                )
                this@BrandsViewModel.page = page
                // An empty page means there is nothing more to load.
                mutableNetworkState.value = NetworkState.Success(hasMore = brands.isNotEmpty())
            } catch (e: CancellationException) {
                // A newer request took over.
            } catch (t: Throwable) {
                Timber.e(t)
                mutableUiState.value = (mutableUiState.value ?: UiState()).copy(isRefreshing = false)
                mutableNetworkState.value = NetworkState.Error
            }
        }
    }
}
