/*
 * Shows one web page whose URL, tab flag and close flag come from the arguments that newInstance
 * writes and that the lazy properties read back. onViewCreated wires the page and chrome clients,
 * adds a history back callback in tab mode, follows the activity view model's reload and back
 * triggers, then restores the saved web view state or loads the URL. Camera, location and file
 * requests from the page wait in pending fields until their activity-result launcher answers, and
 * any that are still waiting are answered when the view is destroyed. Lifecycle calls are
 * forwarded to the web view.
 */
package com.elrilin.lips.presentation.webview

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.legacy.databinding.FragmentLipsWebBinding
import com.elrilin.lips.presentation.view.interfaces.MainFragmentEventListener
import com.elrilin.lips.presentation.view.interfaces.TabSelectListener
import com.elrilin.lips.presentation.viewmodel.WebViewActivityViewModel
import com.elrilin.lips.presentation.viewmodel.WebViewActivityViewModel.WebViewEventTrigger
import com.elrilin.lips.presentation.viewmodel.WebViewViewModel
import com.elrilin.lips.util.IntentUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows one LIPS web page in a [LipsWebView]: the web view screen, the announcement page, the
 * shop tab and the home web tabs. Links are handled by [LipsWebViewClient]; the page's load state
 * goes to the activity's [WebViewActivityViewModel], whose reload and back triggers it follows.
 */
@AndroidEntryPoint
class LipsWebViewFragment : Hilt_LipsWebViewFragment(), MainFragmentEventListener, TabSelectListener {

    @Inject
    lateinit var intentFactory: IntentFactory

    private val viewModel: WebViewViewModel by viewModels()
    private val activityViewModel: WebViewActivityViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that can outlive the view
     * read it with _binding? instead of binding.
     */
    private var _binding: FragmentLipsWebBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Parsed from the string that newInstance stored; a missing url argument is parsed as empty
     * text instead of throwing.
     */
    private val lipsWebUri by lazy { LipsWebUri(Uri.parse(requireArguments().getString(ARG_URL).orEmpty())) }
    private val isTabView by lazy { requireArguments().getBoolean(ARG_IS_TAB_VIEW) }
    /**
     * Defaults to true when the argument is absent, the same default that newInstance uses.
     */
    private val canClose by lazy { requireArguments().getBoolean(ARG_CAN_CLOSE, true) }

    /** Set once a page has finished loading; the host reports only such pages. */
    private var pageFinished = false

    /**
     * Each pending field holds one page request until its launcher answers; it is cleared when
     * read, so no request is answered twice.
     */
    private var pendingPermissionRequest: PermissionRequest? = null
    private var pendingGeolocation: Pair<String, GeolocationPermissions.Callback>? = null
    private var pendingFileCallback: ValueCallback<Array<Uri?>?>? = null

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val request = pendingPermissionRequest ?: return@registerForActivityResult
            pendingPermissionRequest = null
            // Grants every resource listed in the request, not only video capture; a refusal
            // denies the whole request.
            if (granted) request.grant(request.resources) else request.deny()
        }

    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val (origin, callback) = pendingGeolocation ?: return@registerForActivityResult
            pendingGeolocation = null
            // Allowed if either fine or coarse location was granted; false asks the web view not
            // to remember the decision.
            callback.invoke(origin, result.values.any { it }, false)
        }

    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uris = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            // parseResult gives null when the chooser was cancelled or returned nothing; the map
            // only widens Array<Uri> to the Array<Uri?> that the callback takes.
            pendingFileCallback?.onReceiveValue(uris?.map<Uri, Uri?> { it }?.toTypedArray())
            pendingFileCallback = null
        }

    /**
     * In a home tab, back goes back in the page's history while it has one and the tab is the one
     * shown.
     */
    private val backInHistory = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Recomputes the enabled state after going back, so the callback turns itself off once
            // there is no history left and the next back reaches the activity.
            _binding?.webView?.goBack()
            updateBackInHistory()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLipsWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        if (isTabView) {
            // The callback starts disabled and is tied to the view's lifecycle, so it is removed
            // with the view; it is added only in tab mode.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backInHistory)
        }
        // LiveData hands the last value to a new observer, so each handled trigger is reset
        // afterwards; otherwise a recreated view would reload or go back again.
        activityViewModel.eventTriggersLiveData.observe(viewLifecycleOwner) { trigger ->
            when (trigger) {
                WebViewEventTrigger.Reload -> binding.webView.reload()
                WebViewEventTrigger.GoBack -> goBack()
                // None is the reset state itself, so it returns before resetEventTrigger and does
                // not loop.
                WebViewEventTrigger.None -> return@observe
            }
            activityViewModel.resetEventTrigger()
        }
        // A fresh load happens only when there is no saved state or the restore fails, so a
        // recreated view keeps its page and history.
        if (savedInstanceState == null || !restoreWebView(savedInstanceState)) {
            binding.webView.loadUrl(lipsWebUri.toString())
        }
    }

    private fun setupWebView() {
        val webView = binding.webView
        // onPageFinished marks the page as reportable and refreshes the back callback before it
        // notifies the activity; on an SSL error the URL is opened in the browser.
        webView.webViewClient = LipsWebViewClient(
            initialUrl = lipsWebUri.toUrlStringNoToken(),
            sourceType = LipsWebViewClient.SourceType.WebView,
            appIntentFactory = intentFactory,
            onPageStarted = { url -> activityViewModel.onPageStarted(url) },
            onPageFinished = { title, _ ->
                pageFinished = true
                updateBackInHistory()
                activityViewModel.onPageFinished(title)
            },
            onClickWhenLipsPointReferralMessage = { hashId -> shareReferral(hashId) },
            onSslError = { url -> IntentUtils.openInBrowser(activity, url) },
        )
        // Progress arrives from the web view and can come after the view is gone, hence _binding?.
        webView.webChromeClient = LipsChromeClient(
            onProgressChanged = { progress, visible ->
                _binding?.progressBar?.apply {
                    this.progress = progress
                    visibility = if (visible) View.VISIBLE else View.GONE
                }
            },
            onPermissionRequest = { request -> onPermissionRequest(request) },
            onGeolocationPermissionsShowPrompt = { origin, callback ->
                pendingGeolocation = origin to callback
                locationPermissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                )
            },
            onShowFileChooser = { _, callback, params ->
                pendingFileCallback?.onReceiveValue(null)
                pendingFileCallback = callback
                val intent = params?.createIntent()
                if (intent == null) {
                    // No intent could be built, so the page gets an empty answer at once and the
                    // field is cleared; the lambda yields true in both branches.
                    callback?.onReceiveValue(null)
                    pendingFileCallback = null
                } else {
                    fileChooserLauncher.launch(intent)
                }
                true
            },
        )
    }

    private fun restoreWebView(savedInstanceState: Bundle): Boolean {
        val state = savedInstanceState.getBundle(STATE_WEB_VIEW) ?: return false
        // restoreState gives null when the bundle cannot be restored, which makes onViewCreated
        // load the URL instead.
        return binding.webView.restoreState(state) != null
    }

    /**
     * Camera capture is granted only to the pages that need the camera, once the user allows it;
     * any other request is denied.
     */
    private fun onPermissionRequest(request: PermissionRequest?) {
        request ?: return
        val url = binding.webView.url.orEmpty()
        // Only a request that includes video capture, made on a URL for which the view model says
        // a camera is required, goes on to the system permission prompt.
        if (PermissionRequest.RESOURCE_VIDEO_CAPTURE in request.resources && viewModel.isCameraRequired(url)) {
            // A request still waiting is denied before being replaced, so every request gets
            // exactly one answer.
            pendingPermissionRequest?.deny()
            pendingPermissionRequest = request
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            request.deny()
        }
    }

    /**
     * The referral page's send link: once the server has the message for [hashId], the page is
     * shared through the system share sheet.
     */
    private fun shareReferral(hashId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The fetched parameter only gates the share: when it is null nothing is shared, and
            // the link shared is this page's URL, not anything built from hashId.
            viewModel.getMessageComposeParameter(hashId) ?: return@launch
            IntentUtils.shareUrl(requireContext(), lipsWebUri.toUrlStringNoToken())
        }
    }

    /**
     * Back from the host: the previous page, or, with no history, the host closes if it may.
     */
    private fun goBack() {
        val webView = binding.webView
        // With no history and canClose false, back does nothing.
        when {
            webView.canGoBack() -> webView.goBack()
            canClose -> activityViewModel.notifyLoadFinished()
        }
    }

    private fun updateBackInHistory() {
        // isResumed keeps a tab that is not in front from taking back presses while its page still
        // has history.
        backInHistory.isEnabled = isTabView && isResumed && _binding?.webView?.canGoBack() == true
    }

    /** Whether a page has finished loading, so that leaving it can be reported. */
    fun isReportable(): Boolean = pageFinished

    /**
     * Null when the view is gone or no page has loaded.
     */
    fun getCurrentUrl(): String? = _binding?.webView?.url

    /** The main screen's tab was tapped again: the page loads again. */
    override fun refreshCurrentPage() {
        _binding?.webView?.reload()
    }

    override fun scrollToTop() {
        _binding?.webView?.scrollTo(0, 0)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        updateBackInHistory()
    }

    override fun onPause() {
        // Disabled before super.onPause so a paused tab never intercepts back.
        backInHistory.isEnabled = false
        binding.webView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view can already be gone here, as for a fragment on the back stack; then no web
        // state is saved and onViewCreated loads the URL again.
        _binding?.webView?.let { webView ->
            outState.putBundle(STATE_WEB_VIEW, Bundle().also { webView.saveState(it) })
        }
    }

    override fun onDestroyView() {
        // Pending requests are answered before the web view is destroyed, so the page is not left
        // waiting; _binding is cleared last because destroy still reads binding.
        pendingPermissionRequest?.deny()
        pendingPermissionRequest = null
        pendingFileCallback?.onReceiveValue(null)
        pendingFileCallback = null
        binding.webView.destroy()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        val TAG: String = LipsWebViewFragment::class.java.simpleName

        /**
         * Argument keys are written only by newInstance; STATE_WEB_VIEW names the saved web view
         * bundle.
         */
        private const val ARG_URL = "url"
        private const val ARG_IS_TAB_VIEW = "is_tab_view"
        private const val ARG_CAN_CLOSE = "can_close"
        private const val STATE_WEB_VIEW = "web_view"

        /**
         * @param isTabView shown as a home tab, where back goes back in the page's history
         * @param canClose whether back on the first page closes the web view screen
         */
        fun newInstance(uri: LipsWebUri, isTabView: Boolean = false, canClose: Boolean = true): LipsWebViewFragment =
            LipsWebViewFragment().apply {
                // The URL is stored as toUrlStringNoToken's text, and lipsWebUri is rebuilt by
                // parsing that text.
                arguments = bundleOf(
                    ARG_URL to uri.toUrlStringNoToken(),
                    ARG_IS_TAB_VIEW to isTabView,
                    ARG_CAN_CLOSE to canClose,
                )
            }
    }
}
