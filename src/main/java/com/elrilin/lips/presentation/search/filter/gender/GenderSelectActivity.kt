/*
 * Shows a Compose list for picking the search gender filter and returns the pick to the launching
 * activity. createIntent puts the current gender under "gender_key". A pick is logged, sent back
 * under that same key with RESULT_OK, and then the activity finishes.
 */
package com.elrilin.lips.presentation.search.filter.gender

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.core.ScreenTrackable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenderSelectActivity : Hilt_GenderSelectActivity() {
    companion object {
        /**
         * The Parcelable cast selects that putExtra overload, and it throws ClassCastException
         * unless Gender implements Parcelable.
         */
        fun createIntent(context: Context, gender: Gender): Intent {
            return Intent(context, GenderSelectActivity::class.java)
                .putExtra("gender_key", gender as Parcelable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContent, so the window is configured before any
        // Compose content attaches.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            LipsTheme {
                Surface {
                    ScreenTrackable("GenderSelectScreen") {
                        // Back only calls finish without setResult, so the caller gets
                        // RESULT_CANCELED and no data.
                        GenderSelectRoute(
                            onBackClick = { finish() },
                            onItemClick = { gender ->
                                LIPSAnalyticsService.logEvent(LogEventType.SEARCH_SELECT_GENDER, gender.value)
                                // Hand the chosen gender back to the caller
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent()
                                        .putExtra("gender_key", gender as Parcelable)
                                )
                                finish()
                            },
                        )
                    }
                }
            }
        }
    }
}
