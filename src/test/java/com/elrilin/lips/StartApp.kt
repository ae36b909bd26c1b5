package com.elrilin.lips

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.lang.reflect.Method
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer

/**
 * The start command: starts the app as a user would, under Robolectric, against the stand-in
 * server on loopback. The application is the manifest's (LipsApp); the first activity is the one
 * the manifest's launcher intent names, or, with -Dlips.startUri=..., the one that takes that link
 * as a VIEW intent; with -Dlips.login=email:password that user has logged in before. Each activity
 * the shown one starts is started in turn, while the main looper runs for -Dlips.startSeconds (5 by
 * default). The last screen is written to target/start-screen.png and its visible views (and
 * Compose texts) to target/start-views.txt.
 *
 *     MAVEN_OPTS=-Xmx3g mvn -B -o test -Dtest=StartApp
 */
@RunWith(StartApp.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * Installs the manifest's content providers before the application's onCreate, as a device
     * does; Firebase sets up its default app in its provider, which LipsApp.onCreate relies on.
     */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    companion object {
        private lateinit var server: StandInServer

        /** What background threads threw; on a device each would end the app's process. */
        private val uncaught = mutableListOf<String>()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Crashlytics hands a thread's uncaught error on to the default handler, or else
            // ends the JVM; this one keeps the error for the dump.
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                synchronized(uncaught) { uncaught += "${thread.name}: ${error.stackTraceToString()}" }
            }
            server = StandInServer().start()
            System.setProperty("lips.baseUrl", server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        // Frames come only as the clock runs; else a spinner's endless animation keeps idle() busy.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("lips.login")?.split(':', limit = 2)?.let { (email, password) -> ScreenTest.logIn(email, password) }
        val uri = System.getProperty("lips.startUri")
        val intent = if (uri != null) Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        else Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("no activity in the manifest takes $intent")
        var controller = launch(intent.setClassName(app, info.name))
        var activity = controller.get()
        val log = StringBuilder("started ${info.name}\n")
        val end = System.currentTimeMillis() + 1000L * (System.getProperty("lips.startSeconds")?.toLong() ?: 5L)
        while (System.currentTimeMillis() < end) {
            // Background work (the network) runs on real threads; its results reach the main
            // looper, which runs here in steps of 100 ms of clock time.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Robolectric hands back the last started first; they start in the order the app
            // started them (startActivities' back stack), so the last is shown, as on a device.
            for (next in generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()) {
                val name = next.component?.className ?: continue
                log.append("started $name\n")
                // A finished screen goes away, as on a device.
                if (activity.isFinishing) controller.pause().stop().destroy()
                controller = launch(next)
                activity = controller.get()
            }
        }
        // The shown screen lays out on a frame, which comes as the clock runs: one more step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val screen = activity.window.decorView
        File("target").mkdirs()
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        log.append("shown ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}\n")
        dump(screen, 0, log)
        synchronized(uncaught) { uncaught.forEach { log.append("uncaught in ").append(it) } }
        File("target/start-views.txt").writeText(log.toString())
        print(log)
    }

    /** Creates, starts and resumes the activity that [intent] names. */
    private fun launch(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup()

    /** One line per visible view: class, id, bounds and text; a Compose root lists its semantics. */
    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        id?.let { out.append(" #").append(it) }
        out.append(" [${view.left},${view.top} ${view.width}x${view.height}]")
        (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { out.append(" \"").append(it).append('"') }
        out.append('\n')
        if (view is RootForTest) dump(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }

    private fun dump(node: SemanticsNode, depth: Int, out: StringBuilder) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        if (texts != null || description != null) {
            out.append("  ".repeat(depth)).append("compose")
            texts?.let { out.append(" \"").append(it).append('"') }
            description?.let { out.append(" (").append(it).append(')') }
            out.append('\n')
        }
        node.children.forEach { dump(it, if (texts != null || description != null) depth + 1 else depth, out) }
    }
}
