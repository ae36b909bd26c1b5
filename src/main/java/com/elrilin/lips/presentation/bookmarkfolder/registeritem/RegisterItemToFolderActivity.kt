package com.elrilin.lips.presentation.bookmarkfolder.registeritem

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
 * Puts clipped posts and products into a folder, picked from everything the user has clipped.
 */
@AndroidEntryPoint
class RegisterItemToFolderActivity : Hilt_RegisterItemToFolderActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            LipsTheme {
                Surface {
                    RegisterItemToFolderRoute()
                }
            }
        }
    }

    companion object {
        /**
         * The view model reads the folder back under "key_folder".
         */
        fun createIntent(context: Context, folder: BookmarkFolder): Intent =
            Intent(context, RegisterItemToFolderActivity::class.java).putExtra("key_folder", folder)
    }
}
