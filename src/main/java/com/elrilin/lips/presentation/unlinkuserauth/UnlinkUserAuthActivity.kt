/*
 * Shows the screen for unlinking a user's login: start builds an intent carrying the user id and
 * launches this activity, and onCreate renders UnlinkUserAuthRoute inside the app theme and a
 * Surface. The route's callbacks either close the activity on back or, through
 * openEmailRegistration, open registration and then close.
 */
package com.elrilin.lips.presentation.unlinkuserauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.RegistrationSourceType
import com.elrilin.lips.presentation.view.activity.RegistrationActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnlinkUserAuthActivity : Hilt_UnlinkUserAuthActivity() {
    companion object {
        /**
         * Key under which createIntent stores the user id as a Long extra, so any reader of it
         * must use the same key and type.
         */
        private const val EXTRA_USER_ID: String = "user_id"

        private fun createIntent(
            context: Context,
            userId: Long,
        ): Intent = Intent(context, UnlinkUserAuthActivity::class.java).apply {
            putExtra(EXTRA_USER_ID, userId)
        }

        fun start(
            context: Context,
            userId: Long,
        ) {
            context.startActivity(createIntent(context, userId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            LipsTheme {
                Surface(
                    content = {
                        UnlinkUserAuthRoute(
                            onBackClick = {
                                finish()
                            },
                            onNavigateToRegistration = {
                                openEmailRegistration()
                            },
                        )
                    },
                )
            }
        }
    }

    private fun openEmailRegistration() {
        RegistrationActivity.start(this, RegistrationSourceType.Setting)
        // Finishing after launching registration takes this screen off the back stack, so backing
        // out of registration does not return here.
        finish()
    }
}
