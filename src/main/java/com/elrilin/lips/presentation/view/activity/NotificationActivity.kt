/*
 * Hosts NotificationsPagerFragment in a Hilt-injected activity that also takes part in
 * viewable-impression tracking. onCreate sets the layout, pads the D3 container for insets and
 * starts impression tracking. On a first launch it also replaces the container's contents with a
 * new pager fragment. The HasImpressionTargetActivity interface is served by this activity's
 * disposables set, an OwnersViewableStateManager and cached viewability factors. onDestroy clears
 * the disposables before the superclass teardown.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.legacy.R
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetActivity
import com.elrilin.lips.presentation.view.core.viewableImpression.OwnersViewableStateManager
import com.elrilin.lips.presentation.view.fragment.NotificationsPagerFragment
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity(), HasImpressionTargetActivity {

    private val disposables = CompositeDisposable()
    /**
     * Overrides the interface member so that the interface code works with this same set, which
     * onDestroy clears.
     */
    override fun disposables(): CompositeDisposable = disposables
    override val viewableState = OwnersViewableStateManager(this)
    /**
     * Calls the inherited viewabilityFactors once, while the activity is being constructed, and
     * keeps the result. The override below then returns that same object on every call.
     */
    private val impressionTargets = super.viewabilityFactors()
    override fun viewabilityFactors() = impressionTargets

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.w)

        val view = ActivityCompat.requireViewById<View>(this, R.id.D3)
        view.applyInsetsPadding()
        startImpressionTracking()
        // Runs only on a fresh start; fragments restored from savedInstanceState are kept.
        if (savedInstanceState == null) {
            showNotificationsFragment()
        }
    }

    override fun onDestroy() {
        // Unlike dispose, clear leaves the set usable afterwards. It runs before super.onDestroy.
        disposables.clear()
        super.onDestroy()
    }

    private fun showNotificationsFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.D3, NotificationsPagerFragment.newInstance(true))
            .commit()
    }

    companion object : ScreenTrackableView {

        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationActivity::class.java)
        }

        /**
         * Unlike the mute keyword screens, start does not call sendScreenLog here.
         */
        fun start(context: Context) {
            val intent = createIntent(context)
            context.startActivity(intent)
        }

        override fun getLogName(): String = NotificationActivity::class.java.simpleName
    }
}
