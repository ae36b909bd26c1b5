package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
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

    override val disposables: CompositeDisposable
        get() = CompositeDisposable()
    override val viewableStateManager = OwnersViewableStateManager(this)
    /**
     * Takes the interface's default targets once, at construction time.
     */
    override val impressionTargets = super.impressionTargets

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)
        // The layout must be set before D3 is looked up, or findViewById returns null.
        setContentView(R.layout.w)

        val view = findViewById<View>(R.id.D3)
        applyInsetsPadding(view)
        refreshImpressionTargets()
        // Runs on every onCreate, whether or not savedInstanceState holds restored fragments.
        showNotificationsFragment()
    }

    private fun showNotificationsFragment() {
        supportFragmentManager
            .beginTransaction()
            .s(R.id.D3, NotificationsPagerFragment.newInstance(true))
            .i()
    }

    companion object : ScreenTrackableView {

        fun createIntent(context: Context): Intent {
            val intent = Intent(context, NotificationActivity::class.java)
            return intent
        }

        /**
         * Unlike the mute keyword screens, start does not call trackScreen here.
         */
        fun start(context: Context) {
            val intent = createIntent(context)
            context.startActivity(intent)
        }

        override val logName: String
            get() = NotificationActivity::class.java.simpleName
    }
}
