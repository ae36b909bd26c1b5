package com.elrilin.lips.users

import android.view.View
import android.view.ViewGroup
import android.widget.ViewAnimator
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.user.edit.UserEditActivity
import com.elrilin.lips.presentation.user.edit.UserEditInfoEditTextView
import com.elrilin.lips.presentation.user.edit.UserEditInfoTextView
import com.elrilin.lips.presentation.view.activity.UsersActivity
import com.elrilin.lips.presentation.view.view.userrelation.TextUserRelationView
import com.elrilin.lips.resource.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.str

/**
 * A user's profile, following from it, editing one's own profile (and its favourite categories),
 * and the followers list.
 */
class UserScreensTest : ScreenTest() {

    @Test
    fun profileShowsTheUserAndFollowingReachesTheServer() {
        logIn()
        val screen = launch(UserActivity::class.java, UserActivity.createIntentWithUserId(app, 3))
        waitForText(screen, "みお")
        val relation = views(screen.window.decorView).filterIsInstance<TextUserRelationView>().single()
        (relation.getChildAt(0) as ViewAnimator).currentView.performClick()
        waitUntil("the follow on the server") { server.store.has("follow", 1, 3) }
    }

    @Test
    fun editedNicknameIsHeldByTheServer() {
        logIn()
        val screen = launch(UserEditActivity::class.java, android.content.Intent(app, UserEditActivity::class.java))
        waitUntil("the profile loaded") { screen.findViewById<UserEditInfoEditTextView>(R.id.nicknameEdit)!!.editText.text.toString() == "はなこ" }
        screen.findViewById<UserEditInfoEditTextView>(R.id.nicknameEdit)!!.editText.setText("はなこ2")
        viewWithText(screen, "Done").performClick()
        waitUntil("the nickname on the server") { server.store.get("users", 1).str("nickname") == "はなこ2" }
    }

    @Test
    fun chosenFavouriteCategoryIsHeldByTheServer() {
        logIn()
        val screen = launch(UserEditActivity::class.java, android.content.Intent(app, UserEditActivity::class.java))
        waitUntil("the profile loaded") { screen.findViewById<UserEditInfoEditTextView>(R.id.nicknameEdit)!!.editText.text.toString() == "はなこ" }
        screen.findViewById<UserEditInfoTextView>(R.id.emailInfo)!!.performClick()
        // The picker lists the categories to choose from; none is a favourite yet.
        waitForText(screen, "スキンケア")
        tap(screen, "スキンケア")
        screen.onBackPressed()
        waitForText(screen, "1 selected")
        viewWithText(screen, "Done").performClick()
        waitUntil("the favourite on the server") { server.store.has("favorite_category", 1, 4) }
        // Back from the picker, the texts typed in place are still the profile's.
        assertEquals("はなこ", server.store.get("users", 1).str("nickname"))
        // Opened again, the profile counts the one favourite the server holds.
        val again = launch(UserEditActivity::class.java, android.content.Intent(app, UserEditActivity::class.java))
        waitForText(again, "1 selected")
    }

    @Test
    fun followersListShowsTheFollowers() {
        logIn()
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        UsersActivity.startWithUserId(host, MeStore.instance.user?.toModel(), UsersType.FOLLOWERS)
        val screen = launch(UsersActivity::class.java, shadowOf(host).nextStartedActivity)
        waitForText(screen, "ゆき")
        assertTrue(shows(screen, "みお"))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
