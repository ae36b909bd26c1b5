/*
 * Hosts the folder create or edit screen in Compose and passes a Hilt-provided
 * ClipFolderCreateViewModel to FolderCreateRoute. The companion builds launch intents.
 * createUpdateIntent carries the existing folder and the UPDATE type. createNewIntent carries the
 * NEW type and whether clips must be selected. Both carry the source type. The extra keys are
 * plain strings, so whatever reads them must use the same names.
 */
package com.elrilin.lips.presentation.bookmarkfolder.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.ClipFolderCreateType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.presentation.clipfolder.create.ClipFolderCreateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FolderCreateActivity : Hilt_FolderCreateActivity() {

    private val viewModel: ClipFolderCreateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the window is configured before any content is set.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            LipsTheme {
                Surface {
                    FolderCreateRoute(viewModel = viewModel)
                }
            }
        }
    }

    companion object {
        fun createUpdateIntent(
            context: Context,
            folder: BookmarkFolder,
            sourceType: ClipFolderCreateSourceType,
        ): Intent {
            return Intent(context, FolderCreateActivity::class.java).apply {
                // BookmarkFolder must be Parcelable or Serializable for this putExtra overload to
                // compile.
                putExtra("folder", folder)
                putExtra("folder_create_type", ClipFolderCreateType.UPDATE)
                putExtra("source_type_key", sourceType)
            }
        }

        fun createNewIntent(
            context: Context,
            needSelectClips: Boolean = true,
            sourceType: ClipFolderCreateSourceType,
        ): Intent {
            return Intent(context, FolderCreateActivity::class.java).apply {
                putExtra("folder_create_type", ClipFolderCreateType.NEW)
                // Only new-folder intents carry this flag, and it defaults to true.
                putExtra("need_select_clips", needSelectClips)
                putExtra("source_type_key", sourceType)
            }
        }
    }
}
