package com.elrilin.lips.setting

import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.legacy.databinding.ActivitySettingBinding
import com.elrilin.lips.presentation.setting.EmailChangeActivity
import com.elrilin.lips.presentation.setting.SettingActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.presentation.view.activity.MainActivity
import org.junit.Test

/** Job 19: settings show how the user logs in, and a new email address reaches the server. */
class SettingTest : ScreenTest() {

    @Test
    fun emailUserChangesTheEmailAddress() {
        logIn()
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        main.findViewById<DrawerLayout>(com.elrilin.lips.R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        waitForText(main, main.getString(R.string.drawer_menu_settings))
        tap(main, main.getString(R.string.drawer_menu_settings))
        val settings = launch(SettingActivity::class.java, waitForStart(SettingActivity::class.java))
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
}
