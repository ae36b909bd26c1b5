/*
 * Hosts the bookmark folder detail screen in a Hilt-injected activity. Callers build its launch
 * intent through the companion, passing either a whole folder or only a folder id. onCreate
 * applies edge-to-edge before the super call, then sets the Compose content to the route inside
 * the app theme and a surface.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderId
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookmarkFolderDetailActivity : Hilt_BookmarkFolderDetailActivity() {
    companion object {
        /**
         * The whole folder goes under the "folder" key, while createIntentWithId wraps the id in
         * BookmarkFolderId under "folder_id", so the two intents carry different extras.
         */
        fun createIntent(context: Context, folder: BookmarkFolder): Intent {
            return Intent(context, BookmarkFolderDetailActivity::class.java).apply {
                putExtra("folder", folder)
            }
        }

        fun createIntentWithId(context: Context, folderId: Long): Intent {
            return Intent(context, BookmarkFolderDetailActivity::class.java).apply {
                putExtra("folder_id", BookmarkFolderId(folderId))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            LipsTheme {
                Surface() {
                    BookmarkFolderDetailRoute()
                }
            }
        }
    }
}
