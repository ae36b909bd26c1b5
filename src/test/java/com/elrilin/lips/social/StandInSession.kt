package com.elrilin.lips.social

import android.os.Looper
import com.elrilin.lips.AppContextHolder
import com.elrilin.lips.core.data.di.ClientModule as CoreClientModule
import com.elrilin.lips.core.data.api.Client as CoreClient
import com.elrilin.lips.data.api.Client
import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.data.di.ApiModule
import com.elrilin.lips.data.di.ClientModule
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.util.PrefUtils
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The stand-in server with the app's HTTP client pointed at it, signed in as a seeded account by
 * the values the login screen saves (signed out when [token] is null).
 */
class StandInSession(token: String? = "seed-token-hanako", userId: Long = 1) {
    val server: StandInServer = StandInServer().start()
    val service: ElrilinService
    val core: CoreClient

    init {
        System.setProperty("lips.baseUrl", server.baseUrl)
        val context = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(context)
        PrefUtils.initialize(context)
        PrefUtils.clearAll()
        MeStore.instance.user = null
        if (token != null) {
            PrefUtils.saveAuthToken(token)
            PrefUtils.saveUserId(userId)
        }
        core = CoreClient(ClientModule.provideClientConfig(context, PrefUtils), CoreClientModule.provideCallAdapterFactory())
        Client.initialize(core, ClientModule.provideGson())
        service = ApiModule.provideElrilinService()
    }

    fun stop() = server.stop()

    /** Runs the main looper until [done] holds; network replies come back on it from other threads. */
    fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
