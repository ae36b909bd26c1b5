/*
 * Hosts HashtagCampaignListFragment in a frame under a toolbar whose back arrow finishes the
 * activity. The companion builds the launch intent and sends a screen log when it starts the
 * activity.
 */
package com.elrilin.lips.presentation.hashtagcampaign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.legacy.databinding.ActivityPostEventBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.fragment.HashtagCampaignListFragment
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The post events screen (drawer, deep link /hashtag_campaigns): [HashtagCampaignListFragment]
 * under a toolbar.
 */
@AndroidEntryPoint
class PostEventActivity : Hilt_PostEventActivity() {

    private lateinit var binding: ActivityPostEventBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the content view is set.
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityPostEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.apply {
            setTitle(R.string.drawer_menu_post_event)
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { finish() }
        }
        // On recreation the fragment manager restores the list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameContainer.id, HashtagCampaignListFragment.newInstance())
                .commit()
        }
    }

    /**
     * The companion itself is the ScreenTrackableView, and it logs under the activity's simple
     * class name.
     */
    companion object : ScreenTrackableView {
        override fun getLogName(): String = PostEventActivity::class.java.simpleName

        fun createIntent(context: Context): Intent = Intent(context, PostEventActivity::class.java)

        /**
         * The screen log is sent only here, after startActivity; an intent from createIntent that
         * is started elsewhere sends none.
         */
        fun start(context: Context) {
            context.startActivity(createIntent(context))
            sendScreenLog()
        }
    }
}
