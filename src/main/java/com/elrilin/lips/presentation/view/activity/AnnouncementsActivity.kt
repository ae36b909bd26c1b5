/*
 * Shows the announcements list in a screen with its own toolbar and back arrow. The list lives in
 * AnnouncementsFragment. That fragment is added, and the screen log sent, only on a fresh start,
 * so recreation leaves both to the restored fragment.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.legacy.databinding.ActivityAnnouncementsBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.view.fragment.AnnouncementsFragment
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The announcements (events) list on its own screen, opened from the notification list's banner.
 */
@AndroidEntryPoint
class AnnouncementsActivity : Hilt_AnnouncementsActivity(), ScreenTrackableView {

    private lateinit var binding: ActivityAnnouncementsBinding

    /**
     * The log name is the class's simple name.
     */
    override fun getLogName(): String = AnnouncementsActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityAnnouncementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.apply {
            setTitle(R.string.notification_tab_event)
            setNavigationIcon(R.drawable.ic_arrow_back)
            // The back arrow just finishes this screen.
            setNavigationOnClickListener { finish() }
        }
        // On recreation the fragment manager restores the list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.contentFrame.id, AnnouncementsFragment())
                .commit()
            // Sending the log inside this branch keeps a recreated screen from logging a second
            // view.
            sendScreenLog()
        }
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, AnnouncementsActivity::class.java)
    }
}
