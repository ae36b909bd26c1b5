/*
 * Checks PrefUtils against the app's Application, each test starting from cleared values: being
 * logged in needs both a user id and a token, clearing the login state keeps onboarding, and list
 * and set values read back entry by entry.
 */
package com.elrilin.lips.util

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The values the app keeps between runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefUtilsTest {
    @Before
    fun setUp() {
        PrefUtils.initialize(RuntimeEnvironment.getApplication())
        // Wiping every value here means no test sees one another test left.
        PrefUtils.clearAll()
    }

    @Test
    fun loginNeedsTokenAndUserAndLogoutKeepsTheRest() {
        PrefUtils.saveUserId(7)
        assertFalse(PrefUtils.isLoggedIn())
        PrefUtils.saveAuthToken("t")
        assertTrue(PrefUtils.isLoggedIn())
        PrefUtils.setOnboardingTime(100)
        // Onboarding time is set just before, so it is seen surviving the clear while the user id
        // drops to 0.
        PrefUtils.clearLoginState()
        assertFalse(PrefUtils.isLoggedIn())
        assertEquals(0L, PrefUtils.getUserId())
        assertTrue(PrefUtils.isOnboardingDone())
        PrefUtils.saveAuthToken("t")
        PrefUtils.saveAuthToken("")
        assertNull(PrefUtils.getAuthToken())
    }

    @Test
    fun listsAndSetsKeepEveryEntry() {
        // The empty keyword is dropped, and the order given is kept.
        PrefUtils.setSearchSuggestionKeywords(listOf("b", "a", ""))
        assertEquals(listOf("b", "a"), PrefUtils.getSearchSuggestionKeywords())
        PrefUtils.saveShownMessageId(1)
        PrefUtils.saveShownMessageId(12)
        assertEquals(setOf("1", "12"), PrefUtils.getShownMessageIds())
    }
}
