/*
 * Hosts the screen for adding products to a clip folder. On creation it enables edge-to-edge
 * display, sends a screen log and installs Compose content from a shared lambda. It then relays
 * one-shot events from its view model: a toast event shows a short message, and a back event
 * returns RESULT_OK with the registered count and closes. Callers build the launch intent with
 * createIntent, which stores the folder id under "clip_folder_id".
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerproduct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegisterProductToFolderActivity : Hilt_RegisterProductToFolderActivity(), ScreenTrackableView {
    private val viewModel: RegisterProductToFolderViewModel by viewModels()

    override fun getLogName(): String = RegisterProductToFolderActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        sendScreenLog()
        setContent(content = RegisterProductToFolderActivitySingletons.contentLambda)
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED: it is cancelled on stop
            // and restarted on start, so toasts and finish are never triggered while the screen is
            // in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is RegisterProductToFolderViewModel.UiEvent.ShowToast ->
                            Toast.makeText(this@RegisterProductToFolderActivity, event.resId, Toast.LENGTH_SHORT).show()

                        is RegisterProductToFolderViewModel.UiEvent.BackToPreviousPage -> {
                            // The count goes under "registered_count" for the launching screen to
                            // read; setResult must run before finish for the result to be
                            // delivered.
                            setResult(
                                RESULT_OK,
                                Intent().putExtra("registered_count", event.registeredCount),
                            )
                            finish()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The folder id is stored as a Long extra under "clip_folder_id".
         */
        fun createIntent(context: Context, clipFolderId: Long): Intent =
            Intent(context, RegisterProductToFolderActivity::class.java).putExtra(
                "clip_folder_id",
                clipFolderId,
            )
    }
}
