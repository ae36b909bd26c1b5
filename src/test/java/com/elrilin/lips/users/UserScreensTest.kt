package com.elrilin.lips.users

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ViewAnimator
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.data.store.MeStore
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.user.edit.UserEditActivity
import com.elrilin.lips.presentation.user.edit.UserEditInfoEditTextView
import com.elrilin.lips.presentation.user.edit.UserEditInfoTextView
import com.elrilin.lips.presentation.user.movie.UserGridMovieFragment
import com.elrilin.lips.presentation.view.activity.MoviePostActivity
import com.elrilin.lips.presentation.view.activity.UsersActivity
import com.elrilin.lips.presentation.view.dialog.DatePickerDialogFragment
import com.elrilin.lips.presentation.view.view.UserWatchView
import com.elrilin.lips.presentation.view.view.userrelation.TextUserRelationView
import com.elrilin.lips.resource.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import standin.long
import standin.objects
import standin.str

/**
 * A user's profile (following, muting and blocking from it, its videos tab), editing one's own
 * profile (and its favourite categories), and the followers list.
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

    /** At a phone's size, a tap where yuki's profile shows its follow button follows her. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun followButtonOnAProfileTakesATap() {
        logIn()
        // はなこ follows ゆき in the seed: she is unfollowed first, so her profile offers Follow.
        server.store.relate("follow", 1, 2, on = false)
        val screen = launch(UserActivity::class.java, UserActivity.createIntentWithUserId(app, 2))
        waitForText(screen, "ゆき")
        touchAt(views(screen.window.decorView).filterIsInstance<TextUserRelationView>().single())
        waitUntil("the follow on the server") { server.store.has("follow", 1, 2) }
    }

    /** At a phone's size, once みお is followed, a tap on the Watch button beside Following watches her. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun watchButtonOnAFollowedProfileTakesATap() {
        logIn()
        // Another test follows みお: she is unfollowed first, so her profile offers Follow.
        server.store.relate("follow", 1, 3, on = false)
        val screen = launch(UserActivity::class.java, UserActivity.createIntentWithUserId(app, 3))
        waitForText(screen, "みお")
        touchAt(views(screen.window.decorView).filterIsInstance<TextUserRelationView>().single())
        waitUntil("the follow on the server") { server.store.has("follow", 1, 3) }
        val watch = { views(screen.window.decorView).filterIsInstance<UserWatchView>().singleOrNull() }
        waitUntil("the watch button") { watch() != null }
        touchAt(watch()!!)
        waitUntil("the watch on the server") { server.store.has("watch", 1, 3) }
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

    @Test
    fun profileMenuMutesAndBlocksTheUser() {
        logIn()
        val screen = launch(UserActivity::class.java, UserActivity.createIntentWithUserId(app, 4))
        waitForText(screen, "ROSÉE 公式")
        chooseFromMenu(screen, "Mute ROSÉE 公式", "Mute")
        waitUntil("the mute on the server") { server.store.has("mute", 1, 4) }
        chooseFromMenu(screen, "Block ROSÉE 公式", "Block")
        waitUntil("the block on the server") { server.store.has("block", 1, 4) }
    }

    /** With the server unreachable, sharing a profile still shares the user's own page, without the sharer's token. */
    @Test
    fun profileSharedWhileTheServerIsDownSharesTheUsersPage() {
        logIn()
        val screen = launch(UserActivity::class.java, UserActivity.createIntentWithUserId(app, 3))
        waitForText(screen, "みお")
        server.maintenance = true
        try {
            ShadowChoreographer.setPaused(true)
            clickables(screen.findViewById(R.id.N2)).single().config[SemanticsActions.OnClick].action!!.invoke()
            tapInWindows("Share")
            ShadowChoreographer.setPaused(false)
            var sheet: Intent? = null
            waitUntil("the share sheet") { sheet = shadowOf(app).nextStartedActivity; sheet != null }
            val shared = sheet!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(shared, "/users/3" in shared && "auth_token" !in shared)
        } finally {
            server.maintenance = false
        }
    }

    @Test
    fun profileWithVideosShowsThemInTheVideosTab() {
        logIn()
        val screen = launch(UserActivity::class.java, UserActivity.createIntentWithUserId(app, 3))
        waitForText(screen, "みお")
        views(screen.window.decorView).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        var videos = emptyList<SemanticsNode>()
        waitUntil("a video in the Videos tab") {
            videos = fragments(screen.supportFragmentManager).filterIsInstance<UserGridMovieFragment>().flatMap { clickables(it.view) }
            videos.isNotEmpty()
        }
        videos.first().config[SemanticsActions.OnClick].action!!.invoke()
        waitForStart(MoviePostActivity::class.java)
    }

    @Test
    fun editedProfileKeepsItsNamesAfterASubPage() {
        logIn()
        val screen = openEdit()
        val names = listOf(R.id.nicknameEdit, R.id.phoneEdit).map { screen.findViewById<UserEditInfoEditTextView>(it)!!.editText.text.toString() }
        screen.findViewById<View>(R.id.genderInfo)!!.performClick()
        waitUntil("the gender page in place of the edit page") { screen.findViewById<View>(R.id.nicknameEdit) == null }
        screen.onBackPressed()
        save(screen)
        assertEquals(names, server.store.get("users", 1).let { listOf(it.str("nickname"), it.str("name")) })
    }

    @Test
    fun favouriteBrandsPageKeepsTheUsersFavourites() {
        logIn()
        val screen = openEdit()
        screen.findViewById<View>(R.id.schoolInfo)!!.performClick()
        waitForText(screen, "Lumière")
        tap(screen, "Lumière")
        screen.onBackPressed()
        save(screen)
        assertTrue(server.store.has("favorite_brand", 1, 1) && server.store.has("favorite_brand", 1, 2))
    }

    @Test
    fun registeredOccupationShowsItsNameAndUntickedOneIsDropped() {
        logIn()
        fun chooseOccupations(vararg names: String): UserEditActivity {
            val screen = openEdit()
            screen.findViewById<View>(R.id.jobInfo)!!.performClick()
            waitForText(screen, "Choose occupations")
            tap(screen, "Choose occupations")
            waitForText(screen, "ヘアメイク")
            names.forEach { tap(screen, it) }
            screen.onBackPressed()
            waitForText(screen, "Register")
            tap(screen, "Register")
            return screen
        }
        val screen = chooseOccupations("美容部員")
        waitUntil("the occupation's name on its row") { screen.findViewById<UserEditInfoTextView>(R.id.jobInfo)?.text.toString() == "美容部員" }
        save(screen)
        // Opened again, the occupation the server holds is unticked and another one picked.
        val again = chooseOccupations("美容部員", "ヘアメイク")
        waitUntil("the new occupation's name on its row") { again.findViewById<UserEditInfoTextView>(R.id.jobInfo)?.text.toString() == "ヘアメイク" }
        save(again)
        assertEquals(listOf(2L), server.store.get("users", 1).objects("occupations").map { it.long("id") })
    }

    @Test
    fun hairTypeRowAsksOnceAndTheServerHoldsTheChoice() {
        logIn()
        val screen = openEdit()
        screen.findViewById<View>(R.id.nicknameInfo)!!.performClick()
        waitForText(screen, "Wavy")
        assertTrue(texts(screen).toString(), shows(screen, "Hair type: do not show on my profile"))
        viewWithText(screen, "Wavy").performClick()
        screen.onBackPressed()
        save(screen)
        assertEquals(2L, server.store.get("users", 1).long("hair_type"))
    }

    /** At a phone's size, a tap on the birth date page's date ("Not set" for はなこ) opens the date picker. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun tapOnTheBirthDateOpensTheDatePicker() {
        logIn()
        val screen = openEdit()
        screen.findViewById<View>(R.id.birthdayInfo)!!.performClick()
        waitUntil("the birth date page in place of the edit page") { screen.findViewById<View>(R.id.nicknameEdit) == null }
        waitForText(screen, "Not set")
        touchAt(viewWithText(screen, "Not set"))
        waitUntil("the date picker") { fragments(screen.supportFragmentManager).any { it is DatePickerDialogFragment } }
    }

    /** The profile edit screen, once it shows the signed-in user's profile. */
    private fun openEdit(): UserEditActivity {
        val screen = launch(UserEditActivity::class.java, Intent(app, UserEditActivity::class.java))
        waitUntil("the profile loaded") { screen.findViewById<UserEditInfoEditTextView>(R.id.nicknameEdit)!!.editText.text.isNotEmpty() }
        return screen
    }

    /** Taps Done and waits until the save is through and the screen closes. */
    private fun save(screen: Activity) {
        waitForText(screen, "Done")
        viewWithText(screen, "Done").performClick()
        waitUntil("the save") { screen.isFinishing }
    }

    /**
     * Opens another user's dots menu (the profile's footer, #N2), picks [item] and confirms with
     * [confirm]: the menu and its dialog are windows of their own, outside the activity's.
     */
    private fun chooseFromMenu(screen: Activity, item: String, confirm: String) {
        // While the menu is open, frames come only as the clock runs: its popup asks for a frame
        // on every frame and would keep idle() busy for ever.
        ShadowChoreographer.setPaused(true)
        clickables(screen.findViewById(R.id.N2)).single().config[SemanticsActions.OnClick].action!!.invoke()
        tapInWindows(item)
        ShadowChoreographer.setPaused(false)
        tapInWindows(confirm)
    }

    /** The tappable Compose elements under [view], laid out first (Robolectric draws no frames). */
    private fun clickables(view: View?): List<SemanticsNode> =
        view?.let(::views).orEmpty().filterIsInstance<RootForTest>()
            .onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { SemanticsActions.OnClick in it.config }
}
