package com.elrilin.lips.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.StartApp
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.presentation.initial.InitialActivity
import com.elrilin.lips.presentation.onboarding.OnboardingActivity
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.SplashActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.PrefUtils
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.list
import standin.long
import standin.objects
import standin.str

/**
 * The launcher opens the welcome screen for a new user (its start button can be read), whose
 * onboarding ends on the main screen with the choices held by the server, and the main screen for
 * a logged-in one.
 */
class StartPathTest : ScreenTest() {

    /** Frames come only as the clock runs; else the splash's spinner keeps idle() busy for ever. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * The screens' windows are closed and their last frame drawn: the splash's spinner asks for
     * frames for ever, and Compose's one UI dispatcher for the whole run would wait for good on a
     * dropped one.
     */
    @After
    fun closeWindows() {
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.map { windows.getRootView(it) }.forEach { windows.removeView(it, true) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun newUserWalksTheOnboardingToTheMainScreen() {
        launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        val welcome = launch(InitialActivity::class.java, waitForStart(InitialActivity::class.java))
        waitForText(welcome, welcome.getString(R.string.xd))
        tap(welcome, welcome.getString(R.string.xd))
        val onboarding = launch(OnboardingActivity::class.java, waitForStart(OnboardingActivity::class.java))
        // The new user is stored on this device and known to the server.
        assertTrue(PrefUtils.isLoggedIn())
        val id = PrefUtils.getUserId()
        assertTrue(server.store.all("users").any { it.get("id").asLong == id })
        // The server's pages (gender, age, skin), then the app's: interests, categories, brands,
        // nickname and icon; each answered with the given choice, or left as it is.
        fun answer(title: String, choice: String? = null) {
            waitForText(onboarding, title)
            choice?.let { waitForText(onboarding, it); tap(onboarding, it) }
            tap(onboarding, onboarding.getString(R.string.onboarding_next))
        }
        answer("性別を教えてください", onboarding.getString(R.string.gender_male))
        answer("年代を教えてください")
        // The skin page's box says what ticking it does.
        waitForText(onboarding, "Skin type: do not show on my profile")
        answer("肌質を教えてください")
        answer(onboarding.getString(R.string.a5), "乾燥")
        answer("興味のあるカテゴリを選んでください", "スキンケア")
        answer(onboarding.getString(R.string.onboarding_brands_page_title), "Lumière")
        answer(onboarding.getString(R.string.onboarding_nickname_title))
        // Last, the users to follow.
        waitForText(onboarding, onboarding.getString(R.string.onboarding_suggest_users_title))
        waitForText(onboarding, onboarding.getString(R.string.L3))
        tap(onboarding, onboarding.getString(R.string.L3))
        waitUntil("the follow on the server") { server.store.targets("follow", id).isNotEmpty() }
        tap(onboarding, onboarding.getString(R.string.onboarding_finish))
        waitForStart(MainActivity::class.java)
        val user = server.store.get("users", id)
        assertEquals(Gender.MALE.value.toLong(), user.long("gender"))
        assertEquals(listOf(3L), user.objects("interests").map { it.long("id") })
        assertEquals(listOf(2L), user.list("_affinity_category_ids").map { it.asLong })
        assertEquals(listOf("2"), server.store.targets("favorite_brand", id))
    }

    /** The nickname typed a key at a time, as a keyboard sends it: back to the one it had, then a second word. */
    @Test
    fun nicknameTypedKeyByKeyKeepsItsInnerSpace() {
        launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        val welcome = launch(InitialActivity::class.java, waitForStart(InitialActivity::class.java))
        waitForText(welcome, welcome.getString(R.string.xd))
        tap(welcome, welcome.getString(R.string.xd))
        val onboarding = launch(OnboardingActivity::class.java, waitForStart(OnboardingActivity::class.java))
        // The pages before it, left as they are but for the category that one asks for.
        for ((title, choice) in listOf(
            "性別を教えてください" to null, "年代を教えてください" to null, "肌質を教えてください" to null, onboarding.getString(R.string.a5) to null,
            "興味のあるカテゴリを選んでください" to "スキンケア", onboarding.getString(R.string.onboarding_brands_page_title) to null,
        )) {
            waitForText(onboarding, title)
            choice?.let { waitForText(onboarding, it); tap(onboarding, it) }
            waitForText(onboarding, onboarding.getString(R.string.onboarding_next))
            tap(onboarding, onboarding.getString(R.string.onboarding_next))
        }
        waitForText(onboarding, onboarding.getString(R.string.onboarding_nickname_title))
        fun field() = nodes(onboarding).single { SemanticsActions.SetText in it.config }
        fun shown() = field().config[SemanticsProperties.EditableText].text
        fun key(text: String) {
            field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The new user's nickname, its last letter taken out and typed again, then a second word and a space.
        assertEquals("ゲスト", shown())
        key(shown().dropLast(1))
        key(shown() + "ト")
        " はな ".forEach { key(shown() + it) }
        assertEquals("ゲスト はな ", shown())
        tap(onboarding, onboarding.getString(R.string.onboarding_next))
        waitForText(onboarding, onboarding.getString(R.string.onboarding_finish))
        tap(onboarding, onboarding.getString(R.string.onboarding_finish))
        waitForStart(MainActivity::class.java)
        // Sent without the space at its end.
        assertEquals("ゲスト はな", server.store.get("users", PrefUtils.getUserId()).str("nickname"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun welcomeScreensStartButtonShowsItsLabel() {
        launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        val welcome = launch(InitialActivity::class.java, waitForStart(InitialActivity::class.java))
        waitForText(welcome, welcome.getString(R.string.xd))
        // Inside the button's edges: its fill at the left, and the label's pixels in the middle.
        val button = nodes(welcome).single { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == welcome.getString(R.string.xd) }
        }.boundsInWindow.deflate(8f)
        val screen = Bitmap.createBitmap(welcome.window.decorView.width, welcome.window.decorView.height, Bitmap.Config.ARGB_8888)
        welcome.window.decorView.draw(Canvas(screen))
        val fill = screen.getPixel(button.left.toInt(), button.center.y.toInt())
        val inside = (button.left.toInt() until button.right.toInt()).flatMap { x -> (button.top.toInt() until button.bottom.toInt()).map { y -> screen.getPixel(x, y) } }
        assertTrue("the label shows on the button", inside.any { it != fill })
    }

    @Test
    fun loggedInUserStartsOnTheMainScreen() {
        logIn()
        launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java))
        waitForStart(MainActivity::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command draws its last screen
    fun startCommandWithALinkEndsOnTheLinkedScreen() {
        // As `-Dtest=StartApp -Dlips.login=... -Dlips.startUri=...` runs it: the link goes through
        // DeepLinkingActivity, which starts the main screen with the product page on top.
        System.setProperty("lips.login", "hanako@example.com:password1")
        System.setProperty("lips.startUri", "https://beauty.example/products/3")
        try {
            StartApp().start()
        } finally {
            System.clearProperty("lips.login")
            System.clearProperty("lips.startUri")
        }
        val screens = File("target/start-views.txt").readLines().filter { it.startsWith("started ") || it.startsWith("shown ") }
        assertTrue(screens.toString(), "shown ${ProductActivity::class.java.name}" in screens)
    }
}
