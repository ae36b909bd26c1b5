package com.elrilin.lips.setting

import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.data.di.ApiModule
import com.elrilin.lips.data.repository.UserRepositoryImpl
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.legacy.databinding.ActivitySettingBinding
import com.elrilin.lips.presentation.setting.EmailChangeActivity
import com.elrilin.lips.presentation.setting.SettingActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.presentation.view.activity.MainActivity
import com.elrilin.lips.presentation.view.activity.RegistrationActivity
import com.elrilin.lips.util.PrefUtils
import kotlinx.coroutines.runBlocking
import org.junit.Test

/**
 * Job 19: settings show how the user logs in, a new email address reaches the server, and a new
 * user's sign-up row opens the sign-up hub.
 */
class SettingTest : ScreenTest() {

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
    }

    @Test
    fun newUserOpensTheSignUpHub() {
        // A new user, as the welcome screen's start makes one: known to the server, with no login.
        runBlocking { UserRepositoryImpl(ApiModule.provideElrilinService(), PrefUtils, MeStore.instance).createUser() }
        val settings = openSettings()
        ActivitySettingBinding.bind(settings.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).seventeenthText.performClick()
        val hub = launch(RegistrationActivity::class.java, waitForStart(RegistrationActivity::class.java))
        waitForText(hub, hub.getString(R.string.registration_with_facebook))
    }

    /** Opens settings as the app does: main screen, drawer, settings. */
    private fun openSettings(): SettingActivity {
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        main.findViewById<DrawerLayout>(com.elrilin.lips.R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        waitForText(main, main.getString(R.string.drawer_menu_settings))
        tap(main, main.getString(R.string.drawer_menu_settings))
        return launch(SettingActivity::class.java, waitForStart(SettingActivity::class.java))
    }
}
