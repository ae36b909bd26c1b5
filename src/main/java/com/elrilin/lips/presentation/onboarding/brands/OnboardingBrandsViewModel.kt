/*
 * Loads the brand list for the onboarding brand step. When no keyword is set it shows suggested
 * brands filtered by the saved age, gender and affinity category IDs; otherwise it shows keyword
 * search results, one page at a time. buildConditions rebuilds the filters from the
 * SavedStateHandle. fetchBrands cancels any running request, publishes status through networkState
 * and the list through uiState, and stores the conditions of the last successful load.
 */
package com.elrilin.lips.presentation.onboarding.brands

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.data.model.BrandSearchConditions
import com.elrilin.lips.data.model.MyProfile
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.usecase.brand.GetBrandsUseCase
import com.elrilin.lips.domain.usecase.brand.GetSuggestedBrandsUseCase
import com.elrilin.lips.presentation.onboarding.affinity_category.OnboardingCheckedAffinityCategories

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class OnboardingBrandsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getBrandsUseCase: GetBrandsUseCase,
    private val getSuggestedBrandsUseCase: GetSuggestedBrandsUseCase,
) : ViewModel() {
    /**
     * Loading is set before a fresh load. Success.isMoreLoading is raised by loadMore until the
     * next page arrives.
     */
    sealed interface NetworkState {
        object Loading : NetworkState
        data class Success(
            val isMoreLoading: Boolean,
            val isCompleted: Boolean,
        ) : NetworkState

        object Error : NetworkState
    }

    data class UiState(
        val brands: List<Brand> = emptyList(),
        val isRefreshing: Boolean = false,
    )

    data class Conditions(
        val ageType: AgeType?,
        val genderType: Gender?,
        val affinityCategoryIds: List<Long>,
        val searchConditions: BrandSearchConditions,
        val page: Int = 1,
    ) {
        /**
         * Page is left out, so conditions differing only in page count as the same filters.
         */
        fun sameFilters(other: Conditions) =
            ageType == other.ageType &&
                genderType == other.genderType &&
                affinityCategoryIds == other.affinityCategoryIds &&
                searchConditions == other.searchConditions
    }

    private var fetchJob: Job? = null
    /**
     * Seeded from saved state so loadMore and search have filters before any fetch succeeds.
     */
    private var conditions = buildConditions()

    // ネットワークの状態
    private val mutableNetworkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> = mutableNetworkState

    // 画面状態
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    /**
     * Placed after the LiveData fields because Kotlin runs initializers and init blocks in
     * declaration order, and loadIfEmpty writes to those fields.
     */
    init {
        loadIfEmpty()
    }

    private fun loadIfEmpty() {
        // 既にブランドが読み込まれていれば何もしない
        val state = mutableUiState.value
        // A shown list blocks the reload, so refresh only fetches again after an empty or failed
        // first load.
        if (state != null && state.brands.isNotEmpty()) return

        mutableNetworkState.value = NetworkState.Loading
        fetchBrands(buildConditions())
    }

    private fun buildConditions(): Conditions = Conditions(
        ageType = savedStateHandle[AGE_TYPE_KEY],
        genderType = savedStateHandle[GENDER_TYPE_KEY],
        affinityCategoryIds = savedStateHandle[AFFINITY_CATEGORY_IDS_KEY] ?: listOf(),
        searchConditions = BrandSearchConditions(),
    )

    private fun fetchBrands(conditions: Conditions, force: Boolean = true) {
        if (buildConditions().sameFilters(conditions) && !force) return

        // A call arriving within the 100 ms wait cancels the earlier job before its request is
        // sent. The CancellationException is swallowed, so a superseded job never sets Error.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                delay(100L)
                // Suggested brands use age, gender and categories; keyword search passes only page
                // and searchConditions.
                val brands = if (conditions.searchConditions.query.isBlank()) {
                    getSuggestedBrandsUseCase
                        .getSuggestedBrands(
                            page = conditions.page,
                            categoryIds = conditions.affinityCategoryIds,
                            ageType = conditions.ageType,
                            gender = conditions.genderType,
                        )
                } else {
                    getBrandsUseCase.getBrands(conditions.page, conditions.searchConditions)
                }

                // An empty page sets isCompleted, which stops loadMore; page 3 returning nothing
                // gives Success(false, true).
                mutableNetworkState.value = NetworkState.Success(false, brands.isEmpty())
                // Page 1 replaces the list and later pages append, so 20 brands plus a 20-brand
                // page 2 gives 40.
                updateState(mutableUiState) { state ->
                    // 2ページ目以降は既存のリストに追加する
                    state.copy(
                        brands = state.brands.takeIf { conditions.page > 1 }.orEmpty()
                            .toMutableList().apply { addAll(brands) },
                        isRefreshing = false,
                    )
                }
                // Stored only on success, so after a failed page 3 the page stays 2 and the next
                // request asks for 3 again.
                this@OnboardingBrandsViewModel.conditions = conditions
            } catch (e: CancellationException) {
                // 無視する
            } catch (t: Throwable) {
                Timber.e(t)
                mutableNetworkState.value = NetworkState.Error
            }
        }
    }

    /**
     * さらに読み込む
     */
    fun loadMore() {
        val state = mutableNetworkState.value
        if (state !is NetworkState.Success) return
        // Blocks duplicate requests while a page is loading, after the last page, or outside
        // Success.
        if (state.isMoreLoading || state.isCompleted) return

        mutableNetworkState.value = state.copy(isMoreLoading = true)
        fetchBrands(conditions.copy(page = conditions.page + 1))
    }

    /**
     * リスト更新
     */
    fun refresh() {
        // Reloads page 1 with the saved filters and a blank keyword.
        loadIfEmpty()
    }

    /**
     * 検索
     */
    fun search(keyword: String) {
        // Keeps the stored age, gender and categories; a blank keyword returns to suggested
        // brands.
        fetchBrands(
            conditions.copy(
                searchConditions = BrandSearchConditions(keyword),
                page = 1,
            )
        )
    }

    fun updateFromProfile(
        myProfile: MyProfile,
        checkedAffinityCategories: OnboardingCheckedAffinityCategories,
    ) {
        val updatePropertyConditions = Conditions(
            ageType = myProfile.ageType,
            genderType = myProfile.gender,
            affinityCategoryIds = checkedAffinityCategories.checkedIds.map { it.toLong() },
            searchConditions = BrandSearchConditions(),
        )

        // 情報が変わってないときは何もしない
        if (conditions.sameFilters(updatePropertyConditions)) return

        // Saved values feed buildConditions, so later reloads use the new profile.
        savedStateHandle[AGE_TYPE_KEY] = myProfile.ageType
        savedStateHandle[GENDER_TYPE_KEY] = myProfile.gender
        savedStateHandle[AFFINITY_CATEGORY_IDS_KEY] = updatePropertyConditions.affinityCategoryIds

        mutableNetworkState.value = NetworkState.Loading
        fetchBrands(buildConditions())
    }

    /**
     * LiveDataの現在の値（なければ初期値）に変更処理を適用して設定し直す
     * @param function 変更処理
     */
    private fun updateState(
        data: MutableLiveData<UiState>,
        function: (UiState) -> UiState
    ) {
        // Uses an empty UiState before the first load sets a value.
        val updated = data.value ?: UiState()
        data.value = function(updated)
    }

    companion object {
        private const val AGE_TYPE_KEY = "age_type"
        private const val GENDER_TYPE_KEY = "gender_type"
        private const val AFFINITY_CATEGORY_IDS_KEY = "affinity_category_ids"
    }
}
