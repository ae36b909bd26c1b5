/*
 * Exercises repositories and use cases against the server held by StandInSession, with each one
 * built directly on the session's service. Authentication passes between calls through PrefUtils
 * and the MeStore and CoroutineEventStore singletons: one step saves a token or user id there, and
 * a later me() or service call sends it. Error tests switch the server into failing states and
 * check which AppError the adapters raise, for both the suspend calls and the Rx call. Each test
 * instance gets its own session, and that session's server is stopped after the test.
 */
package com.elrilin.lips.data.api

import android.app.Application
import com.elrilin.lips.core.data.di.NetworkModule
import com.elrilin.lips.core.data.repository.UserRelationRepositoryImpl
import com.elrilin.lips.data.di.ClientModule
import com.elrilin.lips.data.model.RegistrationRequestBody
import com.elrilin.lips.data.repository.LoginRepositoryImpl
import com.elrilin.lips.data.repository.MeRepositoryImpl
import com.elrilin.lips.data.repository.PostListItemRepositoryImpl
import com.elrilin.lips.data.repository.UserRepositoryImpl
import com.elrilin.lips.data.store.CoroutineEventStore
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.data.store.PostListLocalDataSource
import com.elrilin.lips.domain.enums.PostsType
import com.elrilin.lips.domain.model.error.AppError
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.usecase.LoginUseCaseImpl
import com.elrilin.lips.domain.usecase.RegisterWithEmailUseCase
import com.elrilin.lips.domain.usecase.RegisterWithEmailUseCaseMessageException
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult.Failure
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatchResult.Success
import com.elrilin.lips.domain.usecase.posts.GetPostsUseCaseImpl
import com.elrilin.lips.domain.usecase.user.GetUserUseCase
import com.elrilin.lips.social.StandInSession
import com.elrilin.lips.util.PrefUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The data layer against the stand-in server, with the HTTP client built by the app's own
 * modules as Hilt would build it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    /**
     * No token at the start, so requests go out unauthenticated until a test saves one in
     * PrefUtils; the Unauthorized check relies on this.
     */
    private val session = StandInSession(token = null)
    private val server = session.server
    private val service = session.service

    @After
    fun tearDown() = server.stop()

    /**
     * Builds a fresh MeRepositoryImpl on each call and blocks on the suspend getMe, so tests can
     * call it outside a coroutine or inside runBlocking.
     */
    private fun me() = runBlocking { MeRepositoryImpl(service, PrefUtils, CoroutineEventStore.instance).getMe(false) }

    @Test
    fun createUserStoresTheTokenThatGetMeSends() = runBlocking {
        val users = UserRepositoryImpl(service, PrefUtils, MeStore.instance)
        val created = users.createUser().user!!
        assertTrue(PrefUtils.isLoggedIn())
        // Clearing the user that createUser put in MeStore leaves the saved token and id in
        // PrefUtils as the only link to the next call.
        MeStore.instance.user = null
        assertEquals(created.id, me().id)
        // A second sign-up while logged in is refused before any request.
        assertTrue(runCatching { users.createUser() }.exceptionOrNull() is AppError.AlreadyLoggedIn)
    }

    @Test
    fun emailLoginGivesTheAccountsToken() = runBlocking {
        val login = LoginUseCaseImpl(LoginRepositoryImpl(service))
        // The use case returns the response body and stores nothing itself.
        val body = login.execute(LoginOAuthCredential.Email("hanako@example.com", "password1"))
        // What the login screen stores on success.
        PrefUtils.saveAuthToken(body.authToken)
        PrefUtils.saveUserId(body.user!!.id)
        assertEquals("hanako", me().name)
    }

    @Test
    fun postListPageLoadsAndIsCachedUnderItsType() = runBlocking {
        val cache = PostListLocalDataSource()
        // Asks for page 1 of Latest with no extra query parameters.
        val posts = GetPostsUseCaseImpl(PostListItemRepositoryImpl(service, cache)).getPosts(PostsType.Latest, 1, emptyMap())
        assertTrue(posts.isNotEmpty())
        // The cache under Latest holds exactly the ids of this page, no more and no fewer.
        assertEquals(posts.map { it.id }.toSet(), cache.getPosts(PostsType.Latest).keys)
    }

    @Test
    fun followThroughTheNetworkApiShowsOnTheUser() = runBlocking {
        // The token is saved before the network API is built and used, so the follow request goes
        // out as hanako.
        PrefUtils.saveAuthToken("seed-token-hanako")
        val api = NetworkModule.provideLipsNetworkApi(session.core, ClientModule.provideBaseUrl(), ClientModule.provideGson())
        UserRelationRepositoryImpl(api).followUser(2)
        // Reads the result back through the other client, so the follow shows on the server and
        // not only in a local state.
        assertTrue(service.getUser(2).user!!.isInMyFollowing)
    }

    @Test
    fun errorBodiesBecomeAppErrors() = runBlocking {
        // With no token, getMe fails, and the server's error body text becomes the error's detail
        // message.
        val unauthorized = runCatching { me() }.exceptionOrNull()
        assertTrue(unauthorized is AppError.Unauthorized)
        assertEquals("Unauthorized", (unauthorized as AppError).detail.message)
        // GetUserUseCase reports failure as a Failure result rather than throwing; no user has id
        // 999_999.
        val missing = GetUserUseCase(service).execute(999_999)
        assertTrue((missing as Failure).exception is AppError.NotFound)
    }

    @Test
    fun unavailableServerIsMaintenanceOnBothAdapters() {
        server.maintenance = true
        assertTrue(runCatching { me() }.exceptionOrNull() is AppError.MaintenanceError)
        // Rx path: the test observer waits up to 10 seconds, and single() requires exactly one
        // error.
        val rx = service.getArticles(1).test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertTrue(rx is AppError.MaintenanceError)
    }

    @Test
    fun emailRegistrationSavesTheUserOrRaisesTheServerMessage() = runBlocking {
        // Positional fields with uid first, as the copy below shows.
        val body = RegistrationRequestBody("new@example.com", "pw", "", "email", "", "new", "", "")
        val registered = RegisterWithEmailUseCase().execute(body) as Success
        assertEquals(registered.value.id, PrefUtils.getUserId())
        // hanako's email is already registered, so the server's refusal comes back as a message
        // exception inside Failure.
        val taken = RegisterWithEmailUseCase().execute(body.copy(uid = "hanako@example.com")) as Failure
        assertTrue(taken.exception is RegisterWithEmailUseCaseMessageException)
    }
}
