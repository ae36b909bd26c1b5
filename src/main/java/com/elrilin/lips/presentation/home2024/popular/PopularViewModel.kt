/*
 * Reads the main tab and an optional initial sub tab from saved navigation arguments, then loads
 * that tab's banner once in the view model scope and publishes it through a state flow that starts
 * empty.
 */
package com.elrilin.lips.presentation.home2024.popular

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.enums.TabType
import com.elrilin.lips.domain.model.home.HomeTab
import com.elrilin.lips.domain.usecase.home2024.GetTabBannerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PopularViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getTabBannerUseCase: GetTabBannerUseCase
) : ViewModel() {
    /**
     * Throws IllegalArgumentException during construction if the arguments lack this key, so every
     * route to this screen must supply it.
     */
    val mainTab: HomeTab = requireNotNull(savedStateHandle["main_tab"])

    /**
     * Null when the key is absent; otherwise the stored string is passed to TabType.fromValue.
     */
    val initialSubTab =
        savedStateHandle.get<String>("initial_sub_tab_position")?.let { TabType.fromValue(it) }

    private val mutableState: MutableStateFlow<PopularUiState> =
        MutableStateFlow(PopularUiState.empty)

    /**
     * Exposed as the read-only type so only this class can write to the state.
     */
    val state: StateFlow<PopularUiState> = mutableState

    init {
        viewModelScope.launch {
            try {
                // update applies the copy atomically, replacing only the banner and leaving the
                // rest of the state as it was.
                mutableState.update { it.copy(banner = getTabBannerUseCase.getTabBanner(mainTab)) }
            } catch (e: Exception) {
                // On failure the state keeps no banner
            }
        }
    }

    companion object
}
