package com.elrilin.lips.domain.enums

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * What a tap on a category jack ad does.
 */
sealed class CategoryJackTransitionAction {
    abstract fun exec(activity: FragmentActivity)

    /**
     * Opens the ad's link in the app that handles it.
     */
    data class OpenUrl(val url: String) : CategoryJackTransitionAction() {
        override fun exec(activity: FragmentActivity) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
