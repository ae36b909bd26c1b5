/*
 * Shows a bottom sheet dialog where the user picks how a product was obtained, either purchased or
 * received for monitoring from a provider. create() packs the current choice into the fragment
 * arguments under keys the view model reads back from its SavedStateHandle. onCreateView hosts a
 * Compose screen, and each pick is sent to the hosting activity through Listener before the sheet
 * closes.
 */
package com.elrilin.lips.presentation.post.create.rate.compose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectProductChannelBottomSheetFragment :
    Hilt_SelectProductChannelBottomSheetFragment() {

    companion object {
        /**
         * These key strings must stay equal to the literals the view model passes to
         * SavedStateHandle.get, or the preselected values arrive as null.
         */
        private const val BUNDLE_CHANNEL_TYPE_KEY = "channel_type"
        private const val BUNDLE_PROVIDER_TYPE_KEY = "provider_type"
        private const val BUNDLE_PROVIDER_NAME_KEY = "provider_name"
        private const val BUNDLE_BRAND_NAME_KEY = "brand_name"
        private const val BUNDLE_PATTERN_ID_KEY = "pattern_id"

        fun create(
            channelType: ChannelType? = null,
            providerType: ProviderType? = null,
            providerName: String? = null,
            brandName: String? = null,
            patternId: Int? = null
        ): SelectProductChannelBottomSheetFragment {
            return SelectProductChannelBottomSheetFragment().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.bottom_sheet_dialog_theme)
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_CHANNEL_TYPE_KEY, channelType)
                    putSerializable(BUNDLE_PROVIDER_TYPE_KEY, providerType)
                    putString(BUNDLE_PROVIDER_NAME_KEY, providerName)
                    putString(BUNDLE_BRAND_NAME_KEY, brandName)
                    // putInt cannot store null, so a missing patternId is stored as 0 and the view
                    // model reads 0 for pattern_id, not null.
                    putInt(BUNDLE_PATTERN_ID_KEY, patternId ?: 0)
                }
            }
        }
    }

    /**
     * Resolved on each access; if the activity does not implement Listener the choice is dropped,
     * though the sheet still dismisses.
     */
    private val listener: Listener?
        get() = activity as? Listener

    interface Listener {
        fun onProductChannelSelected(
            channelType: ChannelType?,
            providerType: ProviderType?,
            providerName: String?,
            patternId: Int?,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context: Context = requireContext()

        return ComposeView(context).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                LipsTheme {
                    // The route passes the pattern id first, unlike the listener's order; naming
                    // the arguments keeps them from being swapped, and dismiss runs after every
                    // selection.
                    SelectProductChannelBottomSheetRoute(
                        onSelect = { selectedPatternId, selectedChannelType, selectedProviderType, selectedProviderName ->
                            this@SelectProductChannelBottomSheetFragment.listener?.onProductChannelSelected(
                                channelType = selectedChannelType,
                                providerType = selectedProviderType,
                                providerName = selectedProviderName,
                                patternId = selectedPatternId,
                            )
                            this@SelectProductChannelBottomSheetFragment.dismiss()
                        },
                    )
                }
            }
        }
    }

}
