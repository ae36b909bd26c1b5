/*
 * Shows a Compose confirmation dialog inside a DialogFragment. newInstance puts the product id and
 * purchase site into the fragment arguments. onCreateView then builds a ComposeView whose content
 * is wrapped in LipsTheme. At composition, dialogContent reads those arguments back and passes
 * them, with the host activity as listener, to confirmDialog. Both an outside dismiss request and
 * a confirm tap end in dismiss().
 */
package com.elrilin.lips.presentation.view.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.product.Product

class Qoo10ConfirmDialog : DialogFragment() {
    companion object {
        val className: String = Qoo10ConfirmDialog::class.java.simpleName

        /**
         * The values go through the arguments bundle so they survive fragment recreation; the keys
         * here must match the ones read in dialogContent.
         */
        fun newInstance(productId: Long, purchaseSite: Product.PurchaseSite) =
            Qoo10ConfirmDialog().apply {
                arguments = bundleOf(
                    "product_id" to productId,
                    "purchase_site" to purchaseSite,
                )
            }
    }

    /**
     * The host activity implements this; if it does not, the confirm tap only closes the dialog.
     */
    interface EventListener {
        fun onPurchaseSelected(productId: Long, purchaseSite: Product.PrimaryPurchaseSite)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply { setContent { themedContent() } }

    @Composable
    private fun themedContent() = LipsTheme {
        dialogContent()
    }

    @Suppress("DEPRECATION")
    @Composable
    private fun dialogContent() {
        // A Bundle returns 0 for a missing long key, so this is null only when the arguments
        // themselves are null.
        val productId = arguments?.getLong("product_id")
        // Only a primary purchase site is passed on; any other site reads as null.
        val purchaseSite = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable<Parcelable>("purchase_site") as? Product.PrimaryPurchaseSite
            } else {
                it.getParcelable<Parcelable>("purchase_site") as? Product.PrimaryPurchaseSite
            }
        }

        // Without dismiss() here, a back press or outside tap would close the Compose window but
        // leave the fragment attached.
        Dialog(
            onDismissRequest = { dismiss() },
            content = { eventContent(productId, purchaseSite) }
        )
    }

    @Composable
    private fun eventContent(
        productId: Long?,
        purchaseSite: Product.PrimaryPurchaseSite?,
    ) = confirmDialog(
        productId = productId,
        purchaseSite = purchaseSite,
        listener = activity as? EventListener,
        onConfirm = { dismiss() }
    )
}
