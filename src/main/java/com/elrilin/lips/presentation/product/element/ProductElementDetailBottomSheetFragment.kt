/*
 * Shows a product element's details in a bottom-sheet dialog whose content is a Compose screen.
 * The companion's show creates the fragment and packs the product id, element, skin type and
 * starting tag into its arguments, which the Hilt view model reads back. onCreateView passes the
 * view model's values to ProductElementDetailRoute and lets that screen switch the sheet's
 * hideable flag through the dialog's behavior.
 */
package com.elrilin.lips.presentation.product.element

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.product.element.ElementListTag
import com.elrilin.lips.domain.model.product.element.ProductElement
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductElementDetailBottomSheetFragment : Hilt_ProductElementDetailBottomSheetFragment() {
    /**
     * The SavedStateHandle behind this view model holds the fragment arguments, so the keys
     * written in newInstance must match the keys it reads.
     */
    private val viewModel: ProductElementDetailBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    Surface {
                        // setHideable does nothing when bottomSheetBehavior is null, so a change
                        // the screen asks for before the dialog exists is dropped.
                        ProductElementDetailRoute(
                            productId = viewModel.productId,
                            productElementListTagMap = viewModel.elementListTagMap,
                            onDismiss = ::dismiss,
                            setHideable = { hideable ->
                                bottomSheetBehavior?.isHideable = hideable
                            },
                            defaultTag = viewModel.selectTag
                        )
                    }
                }
            }
        }

    /**
     * The dialog is created before the view, so it exists here and can be set to cancel on an
     * outside touch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 터치해도 닫힘
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Read again on every access; null when there is no dialog or it is not a BottomSheetDialog.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<*>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    companion object {
        /**
         * Used both to add the sheet and to look up an existing one.
         */
        val TAG: String = ProductElementDetailBottomSheetFragment::class.java.simpleName

        /**
         * bundleOf throws on values it cannot store, so ProductElement and the two enums must be
         * Parcelable or Serializable.
         */
        fun newInstance(
            productId: Long,
            productElement: ProductElement,
            skinType: SkinType,
            defaultSelectTag: ElementListTag,
        ): ProductElementDetailBottomSheetFragment =
            ProductElementDetailBottomSheetFragment().apply {
                arguments = bundleOf(
                    "product_id" to productId,
                    "product_element" to productElement,
                    "skin_type" to skinType,
                    "select_tag" to defaultSelectTag
                )
                // Set before show, so the dialog is built with the bottom-sheet theme.
                setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
            }

        fun show(
            fragmentManager: FragmentManager,
            productId: Long,
            element: ProductElement,
            skinType: SkinType,
            defaultElementListTag: ElementListTag,
        ) {
            // If a fragment with TAG is already in the manager, the call does nothing, so at most
            // one sheet is shown through this method.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                newInstance(
                    productId,
                    element,
                    skinType,
                    defaultElementListTag
                ).show(fragmentManager, TAG)
            }
        }
    }

}
