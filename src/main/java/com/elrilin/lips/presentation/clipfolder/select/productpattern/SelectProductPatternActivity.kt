package com.elrilin.lips.presentation.clipfolder.select.productpattern

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Surface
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
        // The view model opens on the default folder; once that shows, it switches to the folder
        // tapped in the list.
        val model: SelectProductPatternViewModel by viewModels()
        val folderId = intent.getLongExtra("clip_folder_id", 0L)
        model.uiState.observe(this) { state ->
            if (state is SelectProductPatternViewModel.SelectProductPatternUiState.Success && state.folderId != folderId) {
                model.onSwitchedClipFolder(folderId)
            }
        }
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
                        model = model,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The view model reads the product back under "product_id"; the picker works on the folder
         * [folderId].
         */
        fun createIntent(context: Context, productId: Long, folderId: Long): Intent =
            Intent(context, SelectProductPatternActivity::class.java).putExtra("product_id", productId).putExtra("clip_folder_id", folderId)
    }
}
