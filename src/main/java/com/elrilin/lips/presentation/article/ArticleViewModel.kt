/*
 * Loads one article by the id held in saved state and turns its open-in type into a UiState
 * published through uiStateLive, while back presses are passed on as events through
 * backPressedEvents. fetchArticle runs in viewModelScope and writes to uiState on the main
 * LiveData setter. refresh sets Loading before fetching, but reload keeps the current state until
 * the result arrives. Each UiState carries a displayChild index for the view to show.
 */
package com.elrilin.lips.presentation.article

import android.net.Uri
import android.webkit.URLUtil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrilin.lips.domain.enums.ArticleOpenInType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.usecase.article.GetArticleUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ArticleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getArticleUseCase: GetArticleUseCase
) : ViewModel() {

    /**
     * With no "article_id" entry, the id falls back to 0, and that value is still passed to the
     * use case.
     */
    private val articleId = savedStateHandle.get<Long?>("article_id") ?: 0L
    private val loading = MutableLiveData(false)
    private val uiState = MutableLiveData<UiState>()
    val uiStateLive: LiveData<UiState> = uiState

    /**
     * With no replay or buffer, an emit with no active collector is dropped, so back presses sent
     * before the screen collects are lost.
     */
    private val backPressedFlow = MutableSharedFlow<Unit>()
    val backPressedEvents: SharedFlow<Unit> = backPressedFlow

    private fun fetchArticle() {
        viewModelScope.launch {
            try {
                val article = getArticleUseCase.getArticle(articleId)
                when (article.openIn) {
                    ArticleOpenInType.NATIVE -> {
                        // Both checks must pass before parsing. For example, "" or "not a url"
                        // gives Error("Invalid Article URL") instead of a web view state.
                        if (
                            article.webviewUrl.isNotEmpty() && URLUtil.isValidUrl(article.webviewUrl)
                        ) {
                            val uri = Uri.parse(article.webviewUrl)
                            uiState.value = UiState.WebViewArticle.NormalWebView(uri)
                        } else {
                            uiState.value = UiState.Error(Exception("Invalid Article URL"))
                        }
                    }

                    ArticleOpenInType.WEB_VIEW -> {
                        uiState.value = UiState.WebViewArticle.LipsCollectionWebView(articleId)
                    }

                    // UNDEFINED leaves uiState as it was, so after refresh it stays Loading.
                    ArticleOpenInType.UNDEFINED -> {
                        //nothing to do
                    }
                }

            } catch (e: Exception) {
                // Any exception from the use case becomes an Error state.
                uiState.value = UiState.Error(e)
            } finally {
                // Runs whether the fetch succeeded, failed or matched no case.
                loading.value = false
            }
        }
    }

    /**
     * Unlike refresh, this does not reset to Loading, so the old state stays visible until the
     * fetch ends.
     */
    fun reload() {
        fetchArticle()
    }

    fun refresh() {
        uiState.value = UiState.Loading
        fetchArticle()
    }

    fun onBackPressed() {
        viewModelScope.launch {
            backPressedFlow.emit(Unit)
        }
    }

    companion object {}

    /**
     * The index picks the view's child: Loading is 0, either web view variant is 1, and Error is
     * 2.
     */
    sealed class UiState(val displayChild: Int) {

        data object Loading : UiState(0)

        /**
         * Both variants hand the view a LipsWebUri through getUri, built either from a parsed URL
         * or from the article id.
         */
        sealed class WebViewArticle(private val lipsWebUri: LipsWebUri) : UiState(1) {

            fun getUri() = lipsWebUri

            data class NormalWebView(private val uri: Uri) : WebViewArticle(LipsWebUri(uri))

            data class LipsCollectionWebView(private val articleId: Long) :
                WebViewArticle(LipsWebUri.createArticleLipsCollections(articleId))
        }

        data class Error(val t: Throwable) : UiState(2)
    }
}
