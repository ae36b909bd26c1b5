/*
 * Shows one announcement, fetched by an id that arrives as an Intent extra built by
 * `createIntent`. `onCreate` reads the id and starts the fetch, and the result is rendered on the
 * main thread. Rendering either fills plain title and content text or loads a web page, and it
 * switches the `viewFlipper` child to match. Subscriptions are held in a `CompositeDisposable`
 * that is disposed in `onDestroy`, so a response arriving after destruction is not delivered. The
 * companion object supplies the launch entry points and the helpers the instance calls for back
 * navigation and rendering.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.elrilin.lips.R
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.databinding.ActivityAnnouncementBinding
import com.elrilin.lips.domain.enums.AnnouncementFormatType
import com.elrilin.lips.domain.model.announcement.Announcement
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

@StabilityInferred(parameters = 0)
class AnnouncementActivity : AppCompatActivity() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var announcementId: Long = 0L
    private lateinit var binding: ActivityAnnouncementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 0 is both the default when the extra is missing and the value `fetchAnnouncement` treats
        // as "no id".
        announcementId = intent.getLongExtra("announcementId", 0L)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announcement)
        loadData()
        setupToolbar()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackClicked(this, it) }
    }

    private fun loadData() {
        fetchAnnouncement()
    }

    private fun fetchAnnouncement() {
        // With no id, no request is made and the screen keeps its layout's initial state.
        if (announcementId == 0L) return
        // Results are observed on the main thread because rendering touches views. A null result
        // is skipped, and a non-null one is converted with `toModel` before rendering.
        Client.instance.service.getAnnouncement(announcementId)
            .v(Schedulers.b())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { it?.let { announcement -> showAnnouncement(this, announcement.toModel()) } },
                onError = {}
            )
            .addTo(disposables)
    }

    private fun renderAnnouncement(announcement: Announcement) {
        // Any format other than the two handled here leaves the screen unchanged.
        when (announcement.format) {
            AnnouncementFormatType.PLAIN_TEXT -> {
                binding.viewFlipper.displayedChild = VIEW_CONTENT_LAYOUT
                binding.titleText.text = announcement.title
                binding.contentText.text = announcement.content
            }
            AnnouncementFormatType.WEB_VIEW -> {
                binding.webView.webViewClient = object : WebViewClient() {
                    // Returning false from both overloads lets the WebView load followed links
                    // itself. The String overload is the one older API levels call.
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        return false
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        return false
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // The web page child becomes visible only once loading finishes, and this
                        // is also the only place the progress bar is hidden.
                        binding.viewFlipper.displayedChild = VIEW_WEBVIEW_LAYOUT
                        binding.progressBar.visibility = View.INVISIBLE
                    }
                }
                binding.webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, progress: Int) {
                        super.onProgressChanged(view, progress)
                        // Checks the view's own progress rather than the parameter. For example,
                        // progress 40 shows the bar and sets it to 40, while 100 only sets the
                        // value.
                        if (view?.progress != HUNDRED_PERCENT) {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                        binding.progressBar.progress = progress
                    }
                }
                binding.webView.loadUrl(announcement.webviewUrl)
                binding.webView.settings.javaScriptEnabled = true
            }
            else -> {}
        }
    }

    companion object : ScreenTrackableView {
        /**
         * The log name is the class's simple name, "AnnouncementActivity".
         */
        override fun getLogName(): String = AnnouncementActivity::class.java.simpleName

        // Child indexes of the content switcher
        private const val VIEW_CONTENT_LAYOUT = 1
        private const val VIEW_WEBVIEW_LAYOUT = 2
        private const val HUNDRED_PERCENT = 100

        /**
         * The extra key must match the one read in `onCreate`, or the activity receives 0 and
         * fetches nothing.
         */
        fun createIntent(context: Context, itemId: Long): Intent {
            return Intent(context, AnnouncementActivity::class.java).apply {
                putExtra("announcementId", itemId)
            }
        }

        /**
         * Sends the screen log with the item id before launching, so the log is sent even if the
         * activity then finds no id.
         */
        fun start(context: Context, itemId: Long) {
            sendScreenLog(itemId)
            context.startActivity(createIntent(context, itemId))
        }

        private fun onBackClicked(activity: AnnouncementActivity, view: View) {
            activity.finish()
        }

        private fun showAnnouncement(activity: AnnouncementActivity, announcement: Announcement) {
            activity.renderAnnouncement(announcement)
        }
    }
}
