package com.elrilin.lips.widget

import androidx.glance.appwidget.state.getAppWidgetState
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.appwidget.LipsWidget
import com.elrilin.lips.appwidget.data.LipsWidgetState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.long
import standin.set

/**
 * The widget's posts, in a JVM of its own: Glance's session lock outlives a test, so a
 * second widget test in one class can wait for good on the first one's update.
 */
class LipsWidgetPicturesTest : ScreenTest() {

    @Test
    fun widgetSkipsAPostWithoutAPicture() {
        logIn()
        // A text-only post leads the feed; the widget still fills with three posts with pictures.
        val textOnly = server.store.insert("posts", server.store.get("posts", 2).deepCopy().set("text", "写真のない投稿").set("media", emptyList<Any>()))
        (1L..4L).forEach { server.store.relate("like", it, "post:${textOnly.long("id")}") }
        val glanceId = placeWidget(8)
        fun state() = runBlocking { LipsWidget().getAppWidgetState<LipsWidgetState>(app, glanceId) }
        waitUntil("the widget's posts; state ${state()}") { !state().isLoading }
        assertEquals(listOf(7L, 4L, 3L), state().posts.map { it.postId })
    }
}
