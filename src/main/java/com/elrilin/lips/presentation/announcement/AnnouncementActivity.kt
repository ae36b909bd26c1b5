/*
 * Shows one announcement, picked by the id passed in the launch intent, once AnnouncementViewModel
 * has loaded it. The activity observes the view model's state and, by the announcement's format,
 * either fills text views or hosts a web view fragment pointed at the announcement's page. Callers
 * use start or createIntent so the id travels under the key the view model reads.
 */
package com.elrilin.lips.presentation.announcement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.AnnouncementFormatType
import com.elrilin.lips.domain.model.announcement.Announcement
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ActivityAnnouncementBinding
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.presentation.webview.LipsWebViewFragment
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementActivity : Hilt_AnnouncementActivity() {

    private val viewModel: AnnouncementViewModel by viewModels()

    private lateinit var binding: ActivityAnnouncementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityAnnouncementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.uiStateLiveData.observe(this) {
            handleUiState(it)
        }
        binding.toolbar.setNavigationOnClickListener {
            handleNavigationClick(it)
        }
    }

    private fun handleUiState(
        uiState: AnnouncementViewModel.UiState,
    ) {
        // The initial state carries no announcement, and it stays that way when no usable id was
        // passed, so nothing is rendered until a load succeeds.
        val announcement = uiState.announcement?: return
        renderAnnouncement(announcement)
    }

    private fun renderAnnouncement(
        announcement: Announcement,
    ) {
        when (announcement.format) {
            AnnouncementFormatType.PLAIN_TEXT -> showPlainText(announcement)
            AnnouncementFormatType.WEB_VIEW -> showWebView(announcement)
        }
    }

    private fun showPlainText(announcement: Announcement) {
        binding.animator.displayedChild = 1
        binding.subtitleText.text = announcement.title
        binding.titleText.text = announcement.content
    }

    private fun showWebView(announcement: Announcement) {
        binding.animator.displayedChild = 2

        // The tag includes the id, so for id 42 it reads AnnouncementActivity/, then the web view
        // fragment's tag, then /42. After a configuration change, the restored fragment is found
        // by this tag, and the state that LiveData delivers again does not replace it.
        val fragmentTag = createFragmentTag(announcement)

        // Only add the web view fragment once per announcement
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null)  {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_wrapper,
                    LipsWebViewFragment.newInstance(LipsWebUri.createAnnouncementPath(announcementId = announcement.id)),
                    fragmentTag,
                )
                .commit()
        }
    }

    private fun handleNavigationClick(view: View) {
        finish()
    }

    companion object : ScreenTrackableView {
        private val TAG: String = AnnouncementActivity::class.java.simpleName

        /**
         * The log name is the class's simple name, AnnouncementActivity.
         */
        override fun getLogName(): String = TAG

        fun createIntent(context: Context, id: Long): Intent {
            return Intent(context, AnnouncementActivity::class.java).apply {
                // This key must match the one AnnouncementViewModel reads from its
                // SavedStateHandle, which is filled from these intent extras; if it does not
                // match, the id falls back to 0 and nothing is loaded.
                putExtra("announcementId", id)
            }
        }

        fun start(context: Context, id: Long) {
            // The screen log is sent with the id before the activity is launched.
            sendScreenLog(id)
            context.startActivity(createIntent(context, id))
        }

        private fun createFragmentTag(announcement: Announcement): String {
            return AnnouncementActivity::class.java.simpleName + "/" + LipsWebViewFragment.TAG + "/" + announcement.id
        }
    }
}
