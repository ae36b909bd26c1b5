/*
 * Hosts PersonalizedPostsFragment under a toolbar and enrolls the screen in viewable impression
 * tracking through HasImpressionTargetActivity. The activity supplies that interface with its
 * state manager, its target list and a disposable set, which onDestroy clears. onCreate adds the
 * fragment and then starts tracking. The companion launches the screen and sends its screen log.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.legacy.databinding.ActivityPostsBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.core.viewableImpression.HasImpressionTargetActivity
import com.elrilin.lips.presentation.view.core.viewableImpression.OwnersViewableStateManager
import com.elrilin.lips.presentation.view.fragment.PersonalizedPostsFragment
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

@AndroidEntryPoint
class PersonalizedPostsActivity : Hilt_PersonalizedPostsActivity(), HasImpressionTargetActivity {
    /**
     * Created at construction with this activity as its owner, so it exists before onCreate runs.
     */
    override val viewableState: OwnersViewableStateManager =
        OwnersViewableStateManager(this)
    // Keeps the list created by the interface's default once.
    private val impressionTargets = super.viewabilityFactors()
    override fun viewabilityFactors() = impressionTargets
    /**
     * Returned to the impression tracking interface and cleared in onDestroy before the base class
     * teardown.
     */
    private val disposables = CompositeDisposable()
    override fun disposables() = disposables

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        val binding = ActivityPostsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.title = getString(R.string.personalized_posts_title)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.contentFrame.id, PersonalizedPostsFragment.newInstance())
                .commit()
        }

        // Started after the fragment transaction is committed in onCreate.
        startImpressionTracking()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object : ScreenTrackableView {

        private val LOG_TAG = PersonalizedPostsActivity::class.java.simpleName

        override fun getLogName(): String = LOG_TAG

        /**
         * Sends the screen log after starting the activity, so openings that bypass launch log
         * nothing.
         */
        fun launch(context: Context) {
            val intent = Intent(context, PersonalizedPostsActivity::class.java)
            context.startActivity(intent)
            sendScreenLog()
        }
    }
}
