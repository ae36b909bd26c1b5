package com.elrilin.lips.presentation.clipfolder.select.productpattern

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.hilt.navigation.compose.hiltViewModel
import com.elrilin.lips.core.ui.theme.LipsTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks which patterns of a product go into each clip folder. Completing hands RESULT_OK back; the
 * header goes back to the folder list it was opened from.
 */
@AndroidEntryPoint
class SelectProductPatternActivity : Hilt_SelectProductPatternActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LipsTheme {
                Surface {
                    SelectProductPatternRoute(
                        onBackClick = ::finish,
                        onCompleted = {
                            setResult(Activity.RESULT_OK)
                            finish()
                        },
                        onHeaderClick = ::finish,
                        model = hiltViewModel(),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The view model reads the product back under "product_id".
         */
        fun createIntent(context: Context, productId: Long): Intent =
            Intent(context, SelectProductPatternActivity::class.java).putExtra("product_id", productId)
    }
}
