/*
 * Hosts a product rate picker dialog in its own activity and returns the chosen ProductRateType as
 * an activity result. createIntent stores the current rate under KEY_PRODUCT_RATE, and onCreate
 * reads it back to seed the dialog's SearchConditions. A fragment result under "resultProductRate"
 * goes to onProductRateResult, which sets RESULT_OK and finishes. A plain dismiss only finishes,
 * which leaves the caller with a cancelled result.
 */
package com.elrilin.lips.presentation.search.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.model.rate.ProductRateType
import com.elrilin.lips.presentation.rate.SelectProductRateDialogFragment
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 제품 단계 선택 팝업
 *
 */
@AndroidEntryPoint
class ProductRateSelectActivity : Hilt_ProductRateSelectActivity(),
    DialogDismissListener {
    companion object {
        private const val KEY_PRODUCT_RATE = "keyProductRate"

        /**
         * ProductRateType travels as a Serializable extra. A null rate opens the dialog with
         * nothing selected.
         */
        fun createIntent(context: Context, productRate: ProductRateType?): Intent {
            return Intent(context, ProductRateSelectActivity::class.java).apply {
                putExtra(KEY_PRODUCT_RATE, productRate)
            }
        }

        private fun onProductRateResult(
            activity: ProductRateSelectActivity,
            requestKey: String,
            results: Bundle
        ) {
            // On API 33 and later the typed getSerializable is used. Earlier versions cast with
            // as?, so a missing or mismatched value becomes null.
            val selectedRate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                results.getSerializable("productRate", ProductRateType::class.java)
            } else {
                @Suppress("DEPRECATION")
                results.getSerializable("productRate") as? ProductRateType
            }

            // The result goes out under "productRate", not under KEY_PRODUCT_RATE used for the
            // input. Callers must read it with "productRate".
            Intent().apply {
                putExtra("productRate", selectedRate)
            }.also {
                activity.setResult(Activity.RESULT_OK, it)
            }

            activity.finish()
        }

    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        this.applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The listener is registered ahead of showing the dialog, keyed to "resultProductRate" and
        // tied to this activity's lifecycle, so results arrive only while it is started.
        supportFragmentManager.setFragmentResultListener(
            "resultProductRate",
            this,
        ) { requestKey, results ->
            onProductRateResult(this, requestKey, results)
        }

        // The savedInstanceState check stops a second dialog from being added when the restored
        // FragmentManager already holds one.
        if (savedInstanceState == null) SelectProductRateDialogFragment
            .newInstance(
                searchConditions = SearchConditions(
                    productRateType = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra(
                            KEY_PRODUCT_RATE,
                            ProductRateType::class.java
                        )
                    } else {
                        intent.getSerializableExtra(KEY_PRODUCT_RATE) as? ProductRateType
                    }

                ),
                useEventBus = false,
            )
            .show(supportFragmentManager, "Tag")
    }

    /**
     * This also runs after a result has been handled. In that case the activity is already
     * finishing.
     */
    override fun onDialogDismiss() {
        finish()
    }
}
