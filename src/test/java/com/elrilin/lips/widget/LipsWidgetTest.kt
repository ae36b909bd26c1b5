/*
 * placeWidget binds a widget id to LipsWidgetReceiver in the shadow AppWidgetManager, sends the
 * update broadcast a launcher would send, and returns the Glance id for that widget. The test logs
 * in, places widget 7, and polls the widget's Glance state until posts arrive. It then checks the
 * three post descriptions from the server's feed. Last, it runs the post click action for the
 * first post and checks that it starts DeepLinkingActivity with that post's link.
 */
package com.elrilin.lips.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.appwidget.LipsWidget
import com.elrilin.lips.appwidget.LipsWidgetReceiver
import com.elrilin.lips.appwidget.OnClickPostAction
import com.elrilin.lips.appwidget.data.LipsWidgetState
import com.elrilin.lips.presentation.view.deeplink.DeepLinkingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A widget placed under [widgetId] and told to update, as the launcher does; its Glance id. */
internal fun ScreenTest.placeWidget(widgetId: Int): GlanceId {
    val provider = AppWidgetProviderInfo().apply { provider = ComponentName(app, LipsWidgetReceiver::class.java) }
    // The widget is bound first, so the update broadcast's id belongs to this provider when the
    // receiver and getGlanceIdBy look it up.
    shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(widgetId, provider)
    app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, LipsWidgetReceiver::class.java)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
    return GlanceAppWidgetManager(app).getGlanceIdBy(widgetId)
}

/** The home-screen widget fills with the server's feed, and a tap on a post opens it. */
class LipsWidgetTest : ScreenTest() {

    @Test
    fun widgetShowsTheFeedAndOpensATappedPost() {
        logIn()
        val glanceId = placeWidget(7)
        fun state() = runBlocking { LipsWidget().getAppWidgetState<LipsWidgetState>(app, glanceId) }
        // The update runs after the broadcast returns, so the state is polled rather than read
        // once.
        waitUntil("the widget's posts; state ${state()}") { state().posts.isNotEmpty() }
        assertEquals(listOf("新色のティントリップ、02コーラルが発売になりました #リップ", "ブライトセラムを2週間使ってみた感想 #スキンケア",
            "プチプラなのにしっとりする化粧水 #スキンケア"), state().posts.map { it.description })
        val post = state().posts.first()

        // The click action is called directly with the first post's id, not through a tap on a
        // drawn view.
        runBlocking { OnClickPostAction().onAction(app, glanceId, actionParametersOf(ActionParameters.Key<Long>("PostIdKey") to post.postId)) }
        val tap = shadowOf(app).nextStartedActivity
        // resolveActivity maps the started intent to the declared activity that would take it.
        assertEquals(DeepLinkingActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        // The link ends in the tapped post's id.
        assertEquals("lipsapplink://app.example/posts/${post.postId}", tap.dataString)
    }
}
