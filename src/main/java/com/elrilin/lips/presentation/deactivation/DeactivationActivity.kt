/*
 * Hosts the deactivation screen in Compose: onCreate sets content that wraps DeactivationRoute in
 * LipsTheme, forced to light, and a Surface, then wires the route's two callbacks. Going back only
 * finishes this activity, while a finished deactivation starts InitialActivity in a fresh task and
 * then finishes.
 */
package com.elrilin.lips.presentation.deactivation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.presentation.initial.InitialActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeactivationActivity : Hilt_DeactivationActivity() {
    private fun navigateToInitial() {
        Intent(this, InitialActivity::class.java).apply {
            // CLEAR_TASK removes every activity already in the task, so going back
            // cannot return to screens opened before deactivation.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
        finish()
    }

    @Composable
    private fun ThemedContent() {
        LipsTheme(darkTheme = false) {
            SurfaceContent()
        }
    }

    @Composable
    private fun SurfaceContent() {
        Surface {
            ScreenContent()
        }
    }

    @Composable
    private fun ScreenContent() {
        // onBackClick just closes this screen, but onNavigateToLogin resets the whole task to
        // InitialActivity through navigateToInitial.
        DeactivationRoute(
            onBackClick = ::onDismiss,
            onNavigateToLogin = ::onDeactivated,
        )
    }

    private fun onDismiss() {
        finish()
    }

    private fun onDeactivated() {
        navigateToInitial()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            ThemedContent()
        }
    }

    companion object {
        /**
         * This is a plain explicit intent with no extras, and onCreate reads none.
         */
        fun createIntent(context: Context) = Intent(context, DeactivationActivity::class.java)
    }
}
