/*
 * Hosts a Compose screen where the user picks a single product or one of its patterns, then
 * returns that choice to the caller as an activity result. createIntent puts the product id and
 * initial selection into the launching intent. When an item is clicked, the activity sets
 * RESULT_OK with the product id and initial selection. For pattern items it also adds the pattern,
 * then the activity finishes. Pressing back finishes without calling setResult, so the caller
 * receives Android's default cancelled result.
 */
package com.elrilin.lips.presentation.bookmarkfolder.selectproduct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.model.bookmarkfolder.selectproduct.InitialSelection
import com.elrilin.lips.domain.model.clipfolder.ProductClipSelectionItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * 단일 상품 또는 상품 패턴을 선택해 결과로 돌려주는 액티비티
 */
@AndroidEntryPoint
class SimpleSelectProductPatternActivity : Hilt_SimpleSelectProductPatternActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            LipsTheme {
                Surface {
                    // The back path only finishes, leaving no extras for the caller.
                    SimpleSelectProductPatternRoute(
                        onBackClick = { finish() },
                        onItemClick = { item, productId, initialSelection ->
                            when (item) {
                                is ProductClipSelectionItem.ProductItem -> {
                                    // A plain product item returns no pattern extra, so a caller
                                    // can treat a missing pattern as a whole-product choice.
                                    setResult(
                                        RESULT_OK,
                                        Intent()
                                            .putExtra(KEY_PRODUCT_ID, productId)
                                            .putExtra(KEY_INITIAL_SELECTION, initialSelection),
                                    )
                                }
                                is ProductClipSelectionItem.ProductPatternItem -> {
                                    // item.pattern can be passed through putExtra only because its
                                    // type satisfies one of the Intent extra overloads, such as
                                    // Parcelable or Serializable.
                                    setResult(
                                        RESULT_OK,
                                        Intent()
                                            .putExtra(KEY_PRODUCT_ID, productId)
                                            .putExtra(KEY_PATTERN, item.pattern)
                                            .putExtra(KEY_INITIAL_SELECTION, initialSelection),
                                    )
                                }
                            }
                            finish()
                        },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The same keys name the extras in both the launching intent and the result intent, so the
         * product id and initial selection appear under identical names in each.
         */
        private const val KEY_PRODUCT_ID = "key_product_id"
        private const val KEY_PATTERN = "key_pattern"
        private const val KEY_INITIAL_SELECTION = "key_initial_selection"

        /**
         * The productId is stored as a Long extra, and initialSelection must be a type that
         * Intent.putExtra accepts for this to compile.
         */
        fun createIntent(
            context: Context,
            productId: Long,
            initialSelection: InitialSelection,
        ): Intent = Intent(context, SimpleSelectProductPatternActivity::class.java)
            .putExtra(KEY_PRODUCT_ID, productId)
            .putExtra(KEY_INITIAL_SELECTION, initialSelection)
    }
}
