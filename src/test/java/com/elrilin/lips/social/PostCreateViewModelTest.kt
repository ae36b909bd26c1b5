package com.elrilin.lips.social

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.elrilin.lips.data.repository.PostCreateRepositoryImpl
import com.elrilin.lips.data.repository.ProductRateRepositoryImpl
import com.elrilin.lips.data.repository.ProductRateStore
import com.elrilin.lips.data.repository.ProductRepositoryImpl
import com.elrilin.lips.data.repository.UserRepositoryImpl
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.data.translator.PostCreateTranslator
import com.elrilin.lips.domain.usecase.postcreate.CreatePostUseCaseImpl
import com.elrilin.lips.domain.usecase.postcreate.GetContentFromXUseCaseImpl
import com.elrilin.lips.domain.usecase.product.GetProductUseCaseImpl
import com.elrilin.lips.domain.usecase.product.rate.ClearProductRateItemsStoreUseCaseImpl
import com.elrilin.lips.domain.usecase.product.rate.GetAndClearProductRateItemUseCaseImpl
import com.elrilin.lips.domain.usecase.product.rate.GetProductRateItemsUseCaseImpl
import com.elrilin.lips.domain.usecase.product.rate.StoreProductRateItemsUseCaseImpl
import com.elrilin.lips.domain.usecase.user.RegisterForShareUseCaseImpl
import com.elrilin.lips.presentation.post.create.PostCreateViewModel
import com.elrilin.lips.presentation.post.create.PostCreateViewModel.Event
import com.elrilin.lips.presentation.post.create.PostCreateViewModel.UiState
import com.elrilin.lips.util.PrefUtils
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.long
import standin.str

/** Posting (job 9): a text post written on the post screen is sent, and the server then holds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostCreateViewModelTest {
    private val session = StandInSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun textPostIsSentAndHeldByTheServer() {
        val rates = ProductRateRepositoryImpl(ProductRateStore())
        val posts = PostCreateRepositoryImpl(session.service, PostCreateTranslator(false))
        val model = PostCreateViewModel(
            RuntimeEnvironment.getApplication(), SavedStateHandle(),
            GetProductUseCaseImpl(ProductRepositoryImpl(session.service, Dispatchers.IO)),
            GetAndClearProductRateItemUseCaseImpl(rates), GetProductRateItemsUseCaseImpl(rates),
            StoreProductRateItemsUseCaseImpl(rates), ClearProductRateItemsStoreUseCaseImpl(rates),
            RegisterForShareUseCaseImpl(UserRepositoryImpl(session.service, PrefUtils, MeStore.instance)),
            GetContentFromXUseCaseImpl(posts), CreatePostUseCaseImpl(posts), false,
        )
        val events = mutableListOf<Event>()
        model.event.observeForever { events += it }
        session.await("the empty post") { model.uiState.value is UiState.Ready }
        val text = "春の新作リップ、発色がきれい"
        model.setText(text)
        assertTrue(model.seed!!.canPost.value!!)
        model.post()
        session.await("the post sent") { events.isNotEmpty() }
        val posted = (events.single() as Event.Posted).post
        assertTrue(events.single().let { it is Event.Posted && it.isNew })
        val stored = session.server.store.get("posts", posted.id)
        assertEquals(listOf(text, "1"), listOf(stored.str("text"), stored.long("user_id").toString()))
    }
}
