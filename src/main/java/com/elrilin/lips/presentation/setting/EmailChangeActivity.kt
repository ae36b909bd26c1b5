/*
 * Hosts the email change screen. It shows toasts for the view model's messages, renders
 * EmailChangeRoute inside the app theme with finish as the back action, and reloads user data on
 * every resume. The companion object is the entry point: it launches the activity and then sends a
 * screen log named after this class.
 */
package com.elrilin.lips.presentation.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class EmailChangeActivity : Hilt_EmailChangeActivity() {

  private val viewModel: EmailChangeViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    applyEdgeToEdge()
    super.onCreate(savedInstanceState)
    // Each toast is shown once and then cleared to null, so it is not shown again when the
    // observer gets the latest value back. Null needs no action.
    viewModel.toastMessage.observe(this) { toast ->
      when (toast) {
        is EmailChangeViewModel.ToastMessage.Success -> {
          Toast.makeText(this, R.string.i3, Toast.LENGTH_SHORT).show()
          viewModel.clearToastMessage()
        }

        is EmailChangeViewModel.ToastMessage.Error -> {
          Toast.makeText(this, R.string.c3, Toast.LENGTH_SHORT).show()
          viewModel.clearToastMessage()
        }

        null -> Unit
      }
    }
    setContent {
      LipsTheme {
        Surface {
          EmailChangeRoute(onBackClick = this::finish, model = viewModel)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, not only the first one, so the emails shown are refreshed whenever the
    // screen comes back.
    viewModel.loadUserData()
  }

  companion object : ScreenTrackableView {
    override fun getLogName(): String = EmailChangeActivity::class.java.simpleName

    private fun createIntent(context: Context): Intent {
      return Intent(context, EmailChangeActivity::class.java)
    }

    fun start(context: Context) {
      context.startActivity(createIntent(context))
      sendScreenLog()
    }
  }
}
