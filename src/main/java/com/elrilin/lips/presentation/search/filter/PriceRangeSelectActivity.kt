/*
 * Hosts a price range picker dialog inside its own activity and passes the chosen range back to
 * the caller as an activity result. The caller builds the intent with createIntent, and onCreate
 * reads that range to seed the dialog. A fragment result under "price" is handled by
 * onPriceRangeResult, which copies the "keyPrice" value into the result intent and finishes.
 * Dismissing the dialog without a result also finishes, and the caller then gets the default
 * cancelled result.
 */
package com.elrilin.lips.presentation.search.filter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.PriceRange
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.presentation.view.dialog.SelectPriceRangeDialogFragment
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 가격 선택 팝업
 *
 */
@AndroidEntryPoint
class PriceRangeSelectActivity : Hilt_PriceRangeSelectActivity(), DialogDismissListener {
    companion object {
        /**
         * A null priceRange is still put as an extra and reads back as null, so the dialog opens
         * with no range selected.
         */
        fun createIntent(context: Context, priceRange: PriceRange?): Intent {
            return Intent(context, PriceRangeSelectActivity::class.java).apply {
                putExtra(KEY_PRICE_RANGE, priceRange)
            }
        }

        private fun onPriceRangeResult(activity: PriceRangeSelectActivity, requestKey: String, results: Bundle) {
            // From API 33 the typed getter is used. Older versions use the untyped getter with a
            // safe cast, so a value of another type becomes null instead of throwing.
            val selectedPriceRange = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                results.getParcelable("keyPrice", PriceRange::class.java)
            } else {
                @Suppress("DEPRECATION")
                results.getParcelable<Parcelable>("keyPrice") as? PriceRange
            }

            // The result uses KEY_PRICE_RANGE, the same key as the input, so callers read it back
            // with the key they sent. requestKey is not used.
            Intent().apply {
                putExtra(KEY_PRICE_RANGE, selectedPriceRange)
            }.also {
                activity.setResult(RESULT_OK, it)
            }

            activity.finish()
        }

        private const val KEY_PRICE_RANGE = "priceRange"

    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        this.applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The listener is registered before the dialog is shown and again on every recreation.
        // With the activity as lifecycle owner, results are delivered only while it is at least
        // started.
        supportFragmentManager.setFragmentResultListener(
            "price",
            this,
        ) { requestKey, results ->
            onPriceRangeResult(this, requestKey, results)
        }

        // This runs only on first creation. After recreation the FragmentManager restores the
        // dialog it already showed, so showing it again would stack a second copy.
        if (savedInstanceState == null) SelectPriceRangeDialogFragment
            .newInstance(
                searchConditions = SearchConditions(
                    priceRange =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getParcelableExtra(KEY_PRICE_RANGE, PriceRange::class.java)
                        } else {
                            intent.getParcelableExtra<Parcelable>(KEY_PRICE_RANGE) as? PriceRange
                        },
                ),
                useEventBus = false,
            )
            .show(supportFragmentManager, "Tag")
    }

    override fun onDialogDismiss() {
        finish()
    }
}
