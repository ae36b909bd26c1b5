package com.elrilin.lips.presentation.bookmarkfolder.registerpost

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Puts posts into a folder, picked from the user's own, liked and recently viewed posts; hands
 * back RESULT_OK with "registered_posts_count".
 */
@AndroidEntryPoint
class RegisterPostToFolderActivity : Hilt_RegisterPostToFolderActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            LipsTheme {
                Surface {
                    RegisterPostToFolderRoute()
                }
            }
        }
    }

    companion object {
        /**
         * The view model reads the folder back under "key_folder".
         */
        fun createIntent(context: Context, folder: BookmarkFolder): Intent =
            Intent(context, RegisterPostToFolderActivity::class.java).putExtra("key_folder", folder)
    }
}
