package com.elrilin.lips.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.data.di.ApiModule
import com.elrilin.lips.data.repository.UserRepositoryImpl
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.domain.model.login.LoginOAuthCredential
import com.elrilin.lips.legacy.databinding.ActivityMuteAgeSettingBinding
import com.elrilin.lips.legacy.databinding.ActivityMuteKeywordSettingBinding
import com.elrilin.lips.legacy.databinding.ActivitySettingBinding
import com.elrilin.lips.legacy.databinding.ListItemMuteAgeBinding
import com.elrilin.lips.legacy.databinding.ListItemMuteKeywordBinding
import com.elrilin.lips.legacy.databinding.ListItemMuteKeywordFooterBinding
import com.elrilin.lips.presentation.deactivation.DeactivationActivity
import com.elrilin.lips.presentation.initial.InitialActivity
import com.elrilin.lips.presentation.setting.EmailChangeActivity
import com.elrilin.lips.presentation.setting.SettingActivity
import com.elrilin.lips.presentation.unlinkuserauth.UnlinkUserAuthActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.MuteAgeSettingActivity
import com.elrilin.lips.presentation.view.activity.MuteKeywordSettingActivity
import com.elrilin.lips.presentation.view.activity.NotificationSettingActivity
import com.elrilin.lips.presentation.view.activity.RegistrationActivity
import com.elrilin.lips.util.PrefUtils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import standin.list
import standin.obj
import standin.objects
import standin.set

/**
 * Settings show how the user logs in, a new email address reaches the server, a new
 * user's sign-up row opens the sign-up hub, and the rows whose choices the server holds: muted
 * keywords, mute by age, notifications, unlinking a sign-in and deactivation.
 */
class SettingTest : ScreenTest() {

    /** Frames come only as the clock runs; else the deactivation's progress spinner keeps idle() busy for ever. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /**
     * At the end, frames run freely again and those left over run: Robolectric drops them after the
     * test, and Compose's one UI dispatcher would wait for good on a dropped frame of its own.
     */
    @After
    fun runLeftFrames() {
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun emailUserChangesTheEmailAddress() {
        logIn()
        val settings = openSettings()
        waitForText(settings, settings.getString(R.string.q5, LoginType.EMAIL.title))
        ActivitySettingBinding.bind(settings.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).fifteenthText.performClick()
        val change = launch(EmailChangeActivity::class.java, waitForStart(EmailChangeActivity::class.java))
        waitForText(change, "hanako@example.com")
        type(change, change.getString(R.string.e3), "hana2@example.com")
        tap(change, change.getString(R.string.h3))
        waitUntil("the new address on the server") {
            server.store.all("users").any { it.get("id").asLong == 1L && it.get("_email")?.asString == "hana2@example.com" }
        }
        waitUntil("the success message") { ShadowToast.getTextOfLatestToast() == "The email address was changed." }
    }

    @Test
    fun newUserOpensTheSignUpHub() {
        newUser()
        val settings = openSettings()
        ActivitySettingBinding.bind(settings.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).seventeenthText.performClick()
        val hub = launch(RegistrationActivity::class.java, waitForStart(RegistrationActivity::class.java))
        waitForText(hub, hub.getString(R.string.registration_with_facebook))
    }

    @Test
    fun mutedKeywordsAreHeldByTheServer() {
        val id = newUser()
        server.store.get("users", id).set("_muted_keywords", listOf("香水", "アルコール"))
        val settings = openSettings()
        viewWithText(settings, settings.getString(R.string.mute_keyword_setting_title)).performClick()
        val screen = launch(MuteKeywordSettingActivity::class.java, waitForStart(MuteKeywordSettingActivity::class.java))
        val binding = ActivityMuteKeywordSettingBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val list = binding.recyclerView
        waitForText(screen, "香水")
        ListItemMuteKeywordBinding.bind(viewWithText(screen, "香水").parent as View).icon.performClick()
        waitUntil("香水 removed") { !shows(screen, "香水") }
        // The rows: the header, one per keyword, then the footer, which adds an empty row.
        repeat(2) { ListItemMuteKeywordFooterBinding.bind(list.children.last()).container.performClick() }
        waitUntil("two empty rows") { list.childCount == 5 }
        ListItemMuteKeywordBinding.bind(list.getChildAt(2)).keywordInput.setText("ニキビ")
        binding.toolbar.menu.performIdentifierAction(com.elrilin.lips.legacy.R.id.z6, 0)
        waitUntil("the keywords on the server, the empty row dropped") {
            server.store.get("users", id).list("_muted_keywords").map { it.asString } == listOf("アルコール", "ニキビ")
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun addRowOfMutedKeywordsAddsARowTheServerHolds() {
        val id = newUser()
        val settings = openSettings()
        viewWithText(settings, settings.getString(R.string.mute_keyword_setting_title)).performClick()
        val screen = launch(MuteKeywordSettingActivity::class.java, waitForStart(MuteKeywordSettingActivity::class.java))
        val rows = { views(screen.window.decorView).filterIsInstance<EditText>() }
        waitUntil("the empty row") { rows().size == 1 }
        tapView(screen, screen.getString(R.string.add))
        waitUntil("a second row") { rows().size == 2 }
        assertTrue("the row's remove icon shows", ListItemMuteKeywordBinding.bind(rows().first().parent as View).icon.width > 0)
        rows().last().setText("ニキビ")
        tapView(screen, screen.getString(R.string.V6))
        waitUntil("the keyword on the server") { server.store.get("users", id).list("_muted_keywords").map { it.asString } == listOf("ニキビ") }
    }

    @Test
    fun mutedAgeIsHeldByTheServer() {
        val id = newUser()
        val settings = openSettings()
        viewWithText(settings, settings.getString(R.string.X6)).performClick()
        val screen = launch(MuteAgeSettingActivity::class.java, waitForStart(MuteAgeSettingActivity::class.java))
        waitForText(screen, "10代")
        // The switch is on while the age group shows; turning it off mutes the group.
        val rows = ActivityMuteAgeSettingBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).recyclerView.children
        rows.map { ListItemMuteAgeBinding.bind(it) }.first { it.label.text.toString() == "10代" }.muteSwitch.performClick()
        // Leaving the screen saves the choice.
        screen.onBackPressed()
        waitUntil("the muted age on the server") { server.store.get("users", id).list("_muted_age_types").map { it.asInt } == listOf(1) }
    }

    @Test
    fun notificationSwitchReachesTheServer() {
        val id = newUser()
        val settings = openSettings()
        viewWithText(settings, settings.getString(R.string.notification_setting_title)).performClick()
        val screen = launch(NotificationSettingActivity::class.java, waitForStart(NotificationSettingActivity::class.java))
        waitForText(screen, "コメント")
        viewWithText(screen, "コメント").performClick()
        waitUntil("the switched-off notification on the server") {
            server.store.get("users", id).list("_disabled_notifications").map { it.asString } == listOf("comment")
        }
    }

    @Test
    fun lineUserUnlinksTheSignInAndIsOfferedTheSignUp() {
        // みお, signed up with LINE, signs in with it.
        server.store.get("users", 3).set("_auths", listOf(obj("provider" to "line", "uid" to "line-mio", "token" to "")))
        logIn(credential = LoginOAuthCredential.OAuth("line-mio", "", "", LoginType.LINE))
        val settings = openSettings()
        ActivitySettingBinding.bind(settings.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).thirdFrame.performClick()
        val unlink = launch(UnlinkUserAuthActivity::class.java, waitForStart(UnlinkUserAuthActivity::class.java))
        waitForText(unlink, LoginType.LINE.title)
        // The agreement's check box, then the unlink button.
        nodes(unlink).single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        tap(unlink, unlink.getString(R.string.unlink_user_auth_submit))
        waitForText(unlink, unlink.getString(R.string.unlink_user_auth_success_title))
        tap(unlink, unlink.getString(R.string.unlink_user_auth_success_button))
        waitForStart(RegistrationActivity::class.java)
        assertTrue(server.store.get("users", 3).objects("_auths").isEmpty())
    }

    @Test
    fun deactivatedUserIsDroppedAndStartsOverLoggedOut() {
        logIn("yuki@example.com", "password2")
        val settings = openSettings()
        waitForText(settings, "LUMINAから退会する")
        tap(settings, "LUMINAから退会する")
        val screen = launch(DeactivationActivity::class.java, waitForStart(DeactivationActivity::class.java))
        waitForText(screen, screen.getString(R.string.deactivation_reason_placeholder))
        tap(screen, screen.getString(R.string.deactivation_reason_placeholder))
        waitForText(screen, "その他")
        tap(screen, "その他")
        tap(screen, screen.getString(R.string.deactivation_submit))
        waitForText(screen, screen.getString(R.string.x2))
        tap(screen, screen.getString(R.string.ok))
        waitForStart(InitialActivity::class.java)
        assertNull(server.store.find("users", 2))
        assertFalse(PrefUtils.isLoggedIn())
    }

    @Test
    fun reviewRowOnADeviceWithoutAStoreKeepsSettingsOpen() {
        logIn()
        val settings = openSettings()
        // No app on this device opens a market:// link, as on one without the store.
        shadowOf(app).checkActivities(true)
        ActivitySettingBinding.bind(settings.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).twentyFifthText.performClick()
        assertFalse(settings.isFinishing)
    }

    /** The profile shared once opens the share sheet once, also when the screen is made anew (as on a rotation). */
    @Test
    fun profileSharedOnceOpensTheShareSheetOnce() {
        // Frames run freely: a screen set up while they are paused can't be made anew.
        ShadowChoreographer.setPaused(false)
        logIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, openSettings().intent).setup()
        fun shareSheets() = generateSequence { shadowOf(app).nextStartedActivity }.count { it.action == Intent.ACTION_CHOOSER }
        ActivitySettingBinding.bind(settings.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).twentySeventhText.performClick()
        var shown = 0
        waitUntil("the share sheet") { shown += shareSheets(); shown > 0 }
        settings.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, shown + shareSheets())
    }

    /** A new user, as the welcome screen's start makes one: known to the server, with no login. */
    private fun newUser(): Long = runBlocking {
        UserRepositoryImpl(ApiModule.provideElrilinService(), PrefUtils, MeStore.instance).createUser()
        PrefUtils.getUserId()
    }

    /** Opens settings as the app does: main screen, drawer, settings. */
    private fun openSettings(): SettingActivity {
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        main.findViewById<DrawerLayout>(com.elrilin.lips.R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        // Settings opens for the user the drawer has loaded (0 until then, which the unlink screen
        // refuses): its header shows the user's follower count once it has.
        waitForText(main, main.getString(R.string.follower))
        tap(main, main.getString(R.string.drawer_menu_settings))
        return launch(SettingActivity::class.java, waitForStart(SettingActivity::class.java))
    }
}
