/*
 * Shows one article in a WebView that sits inside a view animator. The view model's state picks
 * which child the animator displays, and a WebViewArticle state makes the fragment load that
 * state's URI. Loading is asked for on the first view creation, and the error view's button asks
 * for it again. Back presses go to the view model; its back-pressed events come back while the
 * view is started, and each one either steps back in the page's history or finishes the activity.
 * The WebView is resumed and paused with the fragment and destroyed before the view is released.
 */
package com.elrilin.lips.presentation.article

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elrilin.lips.core.navigation.app.IntentFactory
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.FragmentArticleBinding
import com.elrilin.lips.presentation.webview.LipsChromeClient
import com.elrilin.lips.presentation.webview.LipsWebViewClient
import com.elrilin.lips.presentation.webview.WebViewType
import com.elrilin.lips.presentation.webview.configureWebSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One article, shown as a web page: the article's own URL or its LIPS collection page, as
 * [ArticleViewModel] decides. Back goes back in the page's history before it closes the screen.
 */
@AndroidEntryPoint
class ArticleFragment : Hilt_ArticleFragment(R.layout.fragment_article) {

    @Inject
    lateinit var intentFactory: IntentFactory

    /**
     * viewModels() scopes the model to this fragment, not to its view, so the state it holds
     * outlives onDestroyView and is there again when the view is rebuilt.
     */
    private val viewModel: ArticleViewModel by viewModels()

    private var _binding: FragmentArticleBinding? = null
    /**
     * Only valid between onViewCreated and onDestroyView.
     */
    private val binding get() = _binding!!

    /** The page the web view was last asked to load, so a redelivered state doesn't load it again. */
    private var loadedUri: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentArticleBinding.bind(view)
        // A new view holds a fresh WebView that has loaded nothing, so the held URI must pass the
        // check in loadArticle again even if it is unchanged.
        loadedUri = null

        binding.webView.settings.configureWebSettings(WebViewType.ARTICLE)
        binding.webView.webChromeClient = LipsChromeClient(
            onProgressChanged = { progress, visible ->
                _binding?.progressBar?.apply {
                    this.progress = progress
                    visibility = if (visible) View.VISIBLE else View.GONE
                }
            },
        )
        binding.networkError.button.setOnClickListener { viewModel.refresh() }

        viewModel.uiStateLive.observe(viewLifecycleOwner) { state ->
            binding.contentAnimator.displayedChild = state.displayChild
            if (state is ArticleViewModel.UiState.WebViewArticle) {
                loadArticle(state.getUri())
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBackPressed()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.backPressedEvents.collect {
                    // With no view there is no history to step back through, so the event falls
                    // through to finishing the activity.
                    val webView = _binding?.webView
                    if (webView != null && webView.canGoBack()) webView.goBack() else activity?.finish()
                }
            }
        }

        // The article is fetched once; a recreated view shows the state already held.
        if (viewModel.uiStateLive.value == null) {
            viewModel.refresh()
        }
    }

    private fun loadArticle(uri: LipsWebUri) {
        val url = uri.toString()
        if (url == loadedUri) return
        loadedUri = url
        // The client is rebuilt for each new page so its initialUrl matches it; the client gets
        // toUrlStringNoToken() while the WebView itself loads the full toString() form.
        binding.webView.webViewClient = LipsWebViewClient(
            initialUrl = uri.toUrlStringNoToken(),
            sourceType = LipsWebViewClient.SourceType.Article,
            appIntentFactory = intentFactory,
        )
        binding.webView.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Runs before super and before the binding is cleared, because the WebView is only
        // reachable through the binding.
        binding.webView.destroy()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** The key ArticleViewModel reads the article's id under. */
        private const val ARG_ARTICLE_ID = "article_id"

        /**
         * The id travels in the arguments bundle, which the system keeps when it re-creates the
         * fragment, instead of in a constructor parameter.
         */
        fun newInstance(articleId: Long): ArticleFragment = ArticleFragment().apply {
            arguments = bundleOf(ARG_ARTICLE_ID to articleId)
        }
    }
}
