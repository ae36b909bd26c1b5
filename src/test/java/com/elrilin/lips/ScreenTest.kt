package com.elrilin.lips

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.elrilin.lips.data.di.ApiModule
import com.elrilin.lips.data.repository.LoginRepositoryImpl
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.domain.usecase.LoginUseCaseImpl
import com.elrilin.lips.old.service.OnboardingService
import com.elrilin.lips.util.PrefUtils
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Base of the screen tests: the manifest's application against the stand-in server, a login
 * through the app's own use case, and what a user sees and taps on a screen (views and Compose).
 */
@RunWith(StartApp.Runner::class)
abstract class ScreenTest {

    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.println("uncaught in ${thread.name}: ${error.stackTraceToString()}")
            }
            server = StandInServer().start()
            System.setProperty("lips.baseUrl", server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        /**
         * Logs in as the login screen does: the login call (with email, or the given [credential]),
         * then the values it stores.
         */
        fun logIn(
            email: String = "hanako@example.com",
            password: String = "password1",
            credential: LoginOAuthCredential = LoginOAuthCredential.Email(email, password),
        ) = runBlocking {
            val body = LoginUseCaseImpl(LoginRepositoryImpl(ApiModule.provideElrilinService())).execute(credential)
            PrefUtils.saveAuthToken(body.authToken)
            PrefUtils.saveUserId(body.user!!.id)
            PrefUtils.setGuestMode(false)
            MeStore.instance.user = body.user
            // As the app's next start does for a signed-in user: onboarding counts as done.
            OnboardingService.initOnboardingTime()
        }
    }

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs what is left on the main looper: Robolectric drops it after the test, and Compose's one
     * UI dispatcher for the whole run would wait for good on a dropped callback of its own.
     */
    @After
    fun runLeftOvers() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper while background calls finish, until [done] holds; [done] reads the stand-in's store while its server doesn't. */
    fun waitUntil(what: String, seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!synchronized(server.store) { done() }) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /** Waits until the app starts [type], and gives the intent it was started with. */
    fun waitForStart(type: Class<*>): Intent {
        var found: Intent? = null
        waitUntil("${type.simpleName} to start") {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /** Runs [worker] as WorkManager would, made by the worker factory the app gives WorkManager. */
    fun runWorker(worker: Class<out ListenableWorker>): ListenableWorker.Result {
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.IO, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        return factory.createWorkerWithDefaultFallback(app, worker.name, parameters)!!.startWork().get()
    }

    /** Every text on screen: text views, and Compose texts and descriptions, dialogs included. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { texts(it) }

    fun shows(activity: Activity, text: String) = texts(activity).any { text in it }

    fun waitForText(activity: Activity, text: String) =
        waitUntil("\"$text\" on screen; seen ${texts(activity)}") { shows(activity, text) }

    /** The visible text view (or button) that shows exactly [text]. */
    fun viewWithText(activity: Activity, text: String): TextView =
        roots(activity).flatMap { views(it) }.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("no view shows \"$text\" in ${texts(activity)}")

    /** Taps the row or button that shows [text]. */
    fun tapView(activity: Activity, text: String) =
        generateSequence<View>(viewWithText(activity, text)) { it.parent as? View }.first { it.isClickable }.performClick()

    /** A finger's tap at ([x], [y]) in [activity]'s window: the window hands it on, as on a device. */
    fun touchAt(activity: Activity, x: Float, y: Float) = touchAt(activity.window.decorView, x, y)

    /** A finger's tap at [view]'s centre, in the window that shows it (a dialog's own window too). */
    fun touchAt(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        touchAt(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    private fun touchAt(window: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the Compose element whose (merged) text or description contains [text]. */
    fun tap(activity: Activity, text: String) {
        val node = nodes(activity)
            .lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && label(it).any { l -> text in l } }
            ?: return fail("nothing to tap with \"$text\" in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the Compose element that shows exactly [text], in whichever window it is (a popup's too). */
    fun tapInWindows(text: String) {
        var node: SemanticsNode? = null
        waitUntil("\"$text\" in a window") {
            val windows = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
            node = windows.flatMap { composeRoots(it) }.onEach { it.measureAndLayoutForTest() }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .lastOrNull { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Every Compose element on screen, dialogs included. */
    fun nodes(activity: Activity): List<SemanticsNode> =
        roots(activity).flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    /** Types [value] into the Compose text field that shows [hint]. */
    fun type(activity: Activity, hint: String, value: String) {
        val node = nodes(activity)
            .first { it.config.getOrNull(SemanticsActions.SetText) != null && label(it).any { l -> hint in l } }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun roots(activity: Activity): List<View> {
        // The dialogs shown on the screen's context: its dialog fragments', and Compose's dialogs
        // and bottom sheets.
        val dialogs = ShadowDialog.getShownDialogs()
            .filter { d -> d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity } }
        // Robolectric draws no frames, and Compose lays out on a frame: lay out what is pending,
        // as Compose's own test rule does, so lazy lists and grids compose their items.
        return (listOf(activity.window.decorView) + dialogs.mapNotNull { it.window?.decorView })
            .onEach { root -> composeRoots(root).forEach { it.measureAndLayoutForTest() } }
    }

    /** [view] and the views under it that show. */
    fun views(view: View): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The fragments in [manager] and, under each, its children's. */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun composeRoots(root: View) = views(root).filterIsInstance<RootForTest>()

    private fun texts(root: View): List<String> = views(root).flatMap { view ->
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? RootForTest)?.let { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).flatMap(::label) } ?: emptyList())
    }

    private fun label(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** [node] and every node under it. */
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
