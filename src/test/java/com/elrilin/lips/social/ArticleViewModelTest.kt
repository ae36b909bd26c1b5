package com.elrilin.lips.social

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.elrilin.lips.data.repository.ArticleRepositoryImpl
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.usecase.article.GetArticleUseCaseImpl
import com.elrilin.lips.presentation.article.ArticleViewModel
import com.elrilin.lips.presentation.article.ArticleViewModel.UiState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.str

/**
 * The article page: an article opens in the web view at its own address, or, for a
 * collection article, at the collection page; a missing one shows the error view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleViewModelTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, which tearDown stops.
     */
    private val session = StandInSession()

    @After
    fun tearDown() = session.stop()

    private fun open(id: Long): UiState {
        val model = ArticleViewModel(SavedStateHandle(mapOf("article_id" to id)), GetArticleUseCaseImpl(ArticleRepositoryImpl(session.service)))
        model.refresh()
        // session.await fails the test if the state is still Loading after ten seconds.
        session.await("article $id") { model.uiStateLive.value !is UiState.Loading }
        return model.uiStateLive.value!!
    }

    @Test
    fun articleOpensInTheWebViewItsTypeNames() {
        val native = open(1) as UiState.WebViewArticle.NormalWebView
        assertEquals(session.server.store.get("articles", 1).str("webview_url"), native.getUri().toUrlStringNoToken())
        val collection = open(3) as UiState.WebViewArticle.LipsCollectionWebView
        assertEquals(LipsWebUri.createArticleLipsCollections(3), collection.getUri())
        assertTrue(open(999) is UiState.Error)
    }
}
