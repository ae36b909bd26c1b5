/*
 * Checks how links and notifications map to RedirectActionType, and how an intent's data maps to
 * LinkType. fromUri is tested on paths under an in-app web host and a shop host.
 * fromNotificationActionType is tested on action types and ids, and linkType on intents carrying
 * various data. Robolectric supplies android.net.Uri.
 */
package com.elrilin.lips.domain.enums

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.elrilin.lips.domain.model.deeplink.LinkType
import com.elrilin.lips.domain.model.deeplink.linkType
import com.elrilin.lips.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Where a link or a notification takes the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedirectActionTypeTest {
    /**
     * Picks the first https URL from Constants.urls other than the shop. Paths are appended
     * straight after it, as in "${web}products/12", so it ends in a slash.
     */
    private val web = Constants.urls.first { it.startsWith("https://") && it != SHOP }

    private fun route(url: String) = RedirectActionType.fromUri(Uri.parse(url))

    @Test
    fun webLinksOpenTheirScreens() {
        // Hosts the app does not know give Unknown.
        assertTrue(route("https://elsewhere.example/posts/1") is RedirectActionType.Unknown)
        assertTrue(route(web) is RedirectActionType.Home)
        // A trailing /review still maps to the product.
        assertEquals(12L, (route("${web}products/12/review") as RedirectActionType.ProductShow).productId)
        (route("${web}products/12?pattern_id=3") as RedirectActionType.ProductShow).let {
            assertEquals(12L, it.productId)
            assertEquals(3, it.patternId)
        }
        // A pattern_id that is not a number gives Unknown; the product is not opened without a
        // pattern.
        assertTrue(route("${web}products/12?pattern_id=x") is RedirectActionType.Unknown)
        assertEquals(34L, (route("${web}users/34") as RedirectActionType.UserShow).userId)
        // A user segment that is not a number is treated as a user name.
        assertEquals("hanako", (route("${web}users/hanako") as RedirectActionType.UserShowByName).userName)
        assertEquals(RedirectActionType.PostCreate("hi", null), route("${web}posts/new?text=hi"))
        assertEquals(RedirectActionType.CommerceProducts(5), route("${web}commerce_products/5"))
        assertTrue(route("${web}commerce/items") is RedirectActionType.Commerce)
        assertEquals(RedirectActionType.RankingCategory(7), route("${web}ranking?category_id=7"))
        // Without category_id the ranking link gives Unknown.
        assertTrue(route("${web}ranking") is RedirectActionType.Unknown)
        assertEquals(RedirectActionType.CommercePickup(null), route(SHOP))
        // On the shop host only the root maps to a screen.
        assertTrue(route("${SHOP}items/1") is RedirectActionType.Unknown)
    }

    @Test
    fun notificationsOpenTheirScreens() {
        fun from(type: NotificationActionType, id: Long?, text: String? = null) =
            RedirectActionType.fromNotificationActionType(type, id, text)
        assertTrue(from(NotificationActionType.CALENDAR_SHOW, 0) is RedirectActionType.CalendarShow)
        // CALENDAR_SHOW with id 0 opens the calendar; with id 9 it opens product 9.
        assertEquals(9L, (from(NotificationActionType.CALENDAR_SHOW, 9) as RedirectActionType.ProductShow).productId)
        // POST_SHOW needs an id, and a null id gives Unknown.
        assertTrue(from(NotificationActionType.POST_SHOW, null) is RedirectActionType.Unknown)
        assertTrue(from(NotificationActionType.MOVE_TO_TAB, null, "no_such_tab") is RedirectActionType.Unknown)
        // The log info uses lower snake case for the action type and a string for the id.
        assertEquals(mapOf("action_type" to "post_show", "action_id" to "5"), from(NotificationActionType.POST_SHOW, 5).getLogInfo())
    }

    @Test
    fun intentDataTellsTheLinkType() {
        fun type(url: String?) = Intent().apply { data = url?.let(Uri::parse) }.linkType()
        assertEquals(LinkType.OneLink, type("https://lips.onelink.me/abc"))
        assertEquals(LinkType.DynamicLink, type("https://lips.page.link/abc"))
        assertEquals(LinkType.Intent(Uri.parse("${web}posts/1")), type("${web}posts/1"))
        // An intent without data gives Unknown.
        assertEquals(LinkType.Unknown, type(null))
    }

    private companion object {
        /**
         * The shop root, which is kept out of web.
         */
        const val SHOP = "https://store.example/"
    }
}
