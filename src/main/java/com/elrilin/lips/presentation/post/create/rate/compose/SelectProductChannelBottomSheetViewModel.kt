/*
 * Holds the sheet's state, which is a fixed list of four channel rows plus the current selection,
 * brand name and pattern id, seeded from the saved-state keys that the fragment arguments fill.
 * selectChannel replaces the selection inside a MutableStateFlow that is exposed as LiveData, and
 * isSelected decides which row counts as chosen by matching channel and provider type.
 */
package com.elrilin.lips.presentation.post.create.rate.compose

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.resource.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SelectProductChannelBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * patternId here is set only by selectChannel; the initial state leaves it null and keeps the
     * saved pattern id on the UI state instead.
     */
    data class SelectedChannelProviderType(
        val channelType: ChannelType? = null,
        val providerType: ProviderType? = null,
        val providerName: String? = null,
        val patternId: Int? = null,
    )

    data class SelectProductChannelBottomSheetUiState(
        val list: List<SelectProductChannelBottomSheetRowItem>,
        val selectedChannelProviderType: SelectedChannelProviderType,
        val brandName: String?,
        val patternId: Int?
    ) {

        /**
         * Returns the name only while the OTHERS provider is chosen, so a leftover name is hidden;
         * e.g. MONITOR with LIPS and name "x" gives null.
         */
        fun othersProviderName(): String? {
            return if (selectedChannelProviderType.providerType == ProviderType.OTHERS) {
                selectedChannelProviderType.providerName
            } else {
                null
            }
        }

        /**
         * Compares channel and provider only, ignoring name and pattern id; the purchased row has
         * a null provider, so it matches PURCHASED with a null provider.
         */
        fun isSelected(item: SelectProductChannelBottomSheetRowItem): Boolean {
            return selectedChannelProviderType.channelType == item.channelType &&
                    selectedChannelProviderType.providerType == item.providerType
        }

    }

    sealed class SelectProductChannelBottomSheetRowItem(
        private val titleRes: Int,
        open val channelType: ChannelType,
        open val providerType: ProviderType?,
        private val providerName: String?,
    ) {
        data class SelectableRowItem(
            @StringRes val titleRes: Int,
            override val channelType: ChannelType,
            override val providerType: ProviderType? = null,
            val providerName: String? = null,
        ) : SelectProductChannelBottomSheetRowItem(
            titleRes = titleRes,
            channelType = channelType,
            providerType = providerType,
            providerName = providerName,
        )

        data class InputRowItem(
            @StringRes val titleRes: Int,
            override val channelType: ChannelType,
            override val providerType: ProviderType? = null,
            val providerName: String? = null,
        ) : SelectProductChannelBottomSheetRowItem(
            titleRes = titleRes,
            channelType = channelType,
            providerType = providerType,
            providerName = providerName,
        )

        val isOthers: Boolean
            get() = providerType?.translateIfBrandOfficial() == ProviderType.OTHERS

        /**
         * Purchased rows show the plain string, while monitor rows append the provider title in
         * full-width parentheses, e.g. the monitor string, then （, LIPS.title and ）. The when must
         * cover every ChannelType, so a new constant needs a branch here.
         */
        fun getTitle(context: Context): String {
            return when (channelType) {
                ChannelType.PURCHASED -> context.getString(titleRes)
                ChannelType.MONITOR -> context.getString(titleRes) + "（${providerType?.title}）"
            }
        }
    }

    companion object {
        /**
         * Display order is purchased, then monitor by LIPS, brand official and others. The three
         * monitor rows share one title string and differ only by the provider suffix, and only the
         * others row takes typed input.
         */
        val rowItems: List<SelectProductChannelBottomSheetRowItem> = listOf(
            SelectProductChannelBottomSheetRowItem.SelectableRowItem(
                titleRes = R.string.product_channel_purchased,
                channelType = ChannelType.PURCHASED,
            ),
            SelectProductChannelBottomSheetRowItem.SelectableRowItem(
                titleRes = R.string.product_channel_monitor,
                channelType = ChannelType.MONITOR,
                providerType = ProviderType.LIPS,
            ),
            SelectProductChannelBottomSheetRowItem.SelectableRowItem(
                titleRes = R.string.product_channel_monitor,
                channelType = ChannelType.MONITOR,
                providerType = ProviderType.BRAND_OFFICIAL,
            ),
            SelectProductChannelBottomSheetRowItem.InputRowItem(
                titleRes = R.string.product_channel_monitor,
                channelType = ChannelType.MONITOR,
                providerType = ProviderType.OTHERS,
            ),
        )
    }

    /**
     * pattern_id lands on the UI state as 0, not null, when the fragment was created without one.
     */
    private val stateFlow = MutableStateFlow(
        SelectProductChannelBottomSheetUiState(
            list = rowItems,
            selectedChannelProviderType = SelectedChannelProviderType(
                channelType = savedStateHandle.get<ChannelType?>("channel_type"),
                providerType = savedStateHandle.get<ProviderType?>("provider_type"),
                providerName = savedStateHandle.get<String?>("provider_name"),
            ),
            brandName = savedStateHandle.get<String>("brand_name"),
            patternId = savedStateHandle.get<Int?>("pattern_id"),
        )
    )
    val stateLiveData: LiveData<SelectProductChannelBottomSheetUiState> = stateFlow.asLiveData()

    fun selectChannel(
        patternId: Int?,
        channelType: ChannelType?,
        providerType: ProviderType?,
        providerName: String?,
    ) {
        // Every field is overwritten, so a null argument clears it; the flow emits only when the
        // new state differs by equals, so re-selecting the same values gives no update.
        stateFlow.value = stateFlow.value.copy(
            selectedChannelProviderType = stateFlow.value.selectedChannelProviderType.copy(
                channelType = channelType,
                providerType = providerType,
                providerName = providerName,
                patternId = patternId,
            ),
        )
    }

    /**
     * Trims and turns a blank result into null, e.g. "  a " gives "a" and "   " gives null; as a
     * member extension it is callable only within this view model's scope.
     */
    fun String?.trimOrNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
}
