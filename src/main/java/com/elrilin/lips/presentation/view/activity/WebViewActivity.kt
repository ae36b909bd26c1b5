/*
 * Shows a web page in a fragment under a toolbar whose close button, reload menu and title are
 * switched by boolean intent extras. The URL extra is wrapped in a LipsWebUri and handed to a new
 * LipsWebViewFragment, which replaces the container's content on first creation and on every new
 * intent. Back presses and reloads go to WebViewActivityViewModel, and the activity watches its
 * page-load states to set the title or finish. Closing from the toolbar first logs a dismiss event
 * when the fragment's current URL is an analysis result page.
 */
package com.elrilin.lips.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ActivityWebViewBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.viewmodel.WebViewActivityViewModel
import com.elrilin.lips.presentation.viewmodel.WebViewActivityViewModel.PageLoadState
import com.elrilin.lips.presentation.webview.LipsWebViewFragment
import com.elrilin.lips.util.Constants
import com.elrilin.lips.util.extention.applyInsetsPadding
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.lips.resource.R as ResourceR

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {
    private lateinit var binding: ActivityWebViewBinding
    /**
     * Read once from the starting intent and then cached, so a later intent passed to onNewIntent
     * never changes these flags; a missing extra counts as true.
     */
    private val showTitle by lazy { intent.getBooleanExtra("title", true) }
    private val canClose by lazy { intent.getBooleanExtra("canClose", true) }
    private val viewModel: WebViewActivityViewModel by viewModels()

    /**
     * Back never finishes the activity directly; the view model decides, and the activity closes
     * only when it observes a Finish state.
     */
    override fun onBackPressed() {
        viewModel.triggerGoBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        // With canClose false no navigation icon or listener is set, so the toolbar close path and
        // its dismiss analytics never run.
        if (canClose) {
            binding.toolbar.apply {
                setNavigationIcon(ResourceR.drawable.ic_close)
                setNavigationOnClickListener {
                    // Runs before finish so the fragment can still be found by its tag and asked
                    // for its current URL.
                    reportDismissAnalytics()
                    finish()
                }
            }
        }

        setupMenu(intent.getBooleanExtra("reload", true))
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would reload the page from the start.
        if (savedInstanceState == null) {
            loadUrlFromIntent(intent)
        }
        observePageLoadState()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new URL replaces the fragment with a fresh one, but canClose still comes from the
        // first intent.
        loadUrlFromIntent(intent)
    }

    private fun setupMenu(showReloadButton: Boolean) {
        if (!showReloadButton) return
        binding.toolbar.inflateMenu(R.menu.menu_web_view)
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_reload -> {
                    reloadPage()
                }
            }
            // Every menu item click is reported as handled, whatever its id.
            return@setOnMenuItemClickListener true
        }
    }

    private fun observePageLoadState() {
        viewModel.pageLoadStatesLiveData.observe(this) {
            when (it) {
                is PageLoadState.PageFinished -> {
                    setToolbarTitle(it.title)
                }

                PageLoadState.Finish -> {
                    finish()
                }

                is PageLoadState.PageStarted -> { /* no-op */
                }
            }
        }
    }
    private fun loadUrlFromIntent(intent: Intent) {
        // A missing extra becomes an empty string and is parsed to an empty Uri rather than
        // failing.
        val urlToLoad = intent.getStringExtra("url") ?: ""
        supportFragmentManager.beginTransaction()
            .replace(
                binding.webContainer.id,
                LipsWebViewFragment.newInstance(LipsWebUri(Uri.parse(urlToLoad)), canClose = canClose),
                LipsWebViewFragment.TAG,
            )
            .commit()
    }

    private fun setToolbarTitle(title: String) {
        if (!showTitle) return
        binding.toolbar.title = title
    }

    private fun reloadPage() {
        viewModel.triggerReload()
    }

    /**
     * Logs nothing when the fragment is missing, is not reportable, has no current URL or is not
     * on an allowed result page.
     */
    private fun reportDismissAnalytics() {
        val fragment = supportFragmentManager
            .findFragmentByTag(LipsWebViewFragment.TAG) as? LipsWebViewFragment
            ?: return
        if (!fragment.isReportable()) return
        val url = fragment.getCurrentUrl() ?: return
        if (!isAllowedUrl(url)) return
        LIPSAnalyticsService.logEvent(
            LogEventType.DISMISS_WEBVIEW_ON_ANALYSIS,
            value = url,
        )
    }

    companion object {
        // Result pages of the analysis features; leaving one of them is logged
        private val allowedResultPaths: Set<String> = setOf(
            "/webview/my_lip_analysis/pages/result",
            "/webview/face_analysis/pages/result",
            "/webview/skin_analysis/pages/result",
            "/webview/skincare_analysis/pages/result",
            "/webview/foundation_analysis/pages/result",
            "/webview/personal_color/pages/result",
            "/webview/role_model_finder/pages/result",
            "/webview/oliveyoung/autumn_skin_analysis/pages/result",
            "/webview/oliveyoung/makeup_style_diagnosis/pages/result",
        )

        fun isAllowedUrl(url: String): Boolean {
            val uri = Uri.parse(url)
            val schemeHost = uri.run { "$scheme://$host/" }
            return schemeHost in Constants.urls && uri.path in allowedResultPaths
        }

        /**
         * clearTop is not passed, so it keeps its default of true.
         */
        fun start(context: Context, uri: LipsWebUri, showTitle: Boolean = true, reload: Boolean = true, canClose: Boolean = true) {
            context.startActivity(
                createIntent(
                    context,
                    uri,
                    showTitle,
                    reload,
                    canClose = canClose,
                ),
            )
        }

        fun createIntent(
            context: Context,
            uri: LipsWebUri,
            showTitle: Boolean = true,
            reload: Boolean = true,
            clearTop: Boolean = true,
            canClose: Boolean = true,
        ) = Intent(context, WebViewActivity::class.java).apply {
            // These keys must match the ones the activity reads: "url", "title", "reload" and
            // "canClose".
            putExtra("url", uri.toString())
            putExtra("title", showTitle)
            putExtra("reload", reload)
            putExtra("canClose", canClose)
            if (clearTop) {
                // Clears any activities above an existing instance of this activity in the task.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    object ParameterNotObtainedException : Exception()
    object AppNotExistException : Exception()
}
