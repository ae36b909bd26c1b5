/*
 * Builds the composable pieces of the home-screen widget: a launch icon, a title drawn from a
 * classic RemoteViews layout, a caption, a progress indicator and empty placeholders. widget reads
 * the widget state and its current size from composition locals. Inside LipsWidgetTheme it passes
 * that state to one of three render functions, chosen by size. row places the title box first and
 * then a centred row that holds the icon.
 */
package com.elrilin.lips.appwidget

import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.size
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.elrilin.lips.appwidget.data.LipsWidgetState
import com.elrilin.lips.resource.R

@Composable
internal fun spacer() {
    // Renders nothing.
}

@Composable
internal fun progressIndicator() {
    CircularProgressIndicator()
}

@Composable
internal fun empty() {
    // Renders nothing.
}

@Composable
private fun RowScope.icon() {
    Image(
        provider = ImageProvider(R.drawable.widget_launch_icon),
        contentDescription = "",
        modifier = GlanceModifier
            .clickable(actionRunCallback<LaunchAppAction>())
            .size(21.dp)
    )
}

@Composable
private fun remoteViews() {
    val context = LocalContext.current
    // The title comes from a layout in the legacy module. Its text view is filled with the
    // widget_title string, and the result is embedded into the Glance tree through
    // AndroidRemoteViews.
    val views = RemoteViews(context.packageName, com.elrilin.lips.legacy.R.layout.widget_title_view)
    views.setTextViewText(
        com.elrilin.lips.legacy.R.id.widget_title_text,
        stringResource(R.string.widget_title)
    )
    AndroidRemoteViews(views)
}

@Composable
internal fun RowScope.row() {
    // The title box fills the space it is given, and the icon row follows it with the icon centred
    // horizontally.
    Box(modifier = GlanceModifier.fillMaxSize()) {
        remoteViews()
    }

    Row(
        modifier = GlanceModifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
    ) {
        icon()
    }
}

@Composable
internal fun text() {
    Text(
        text = stringResource(R.string.widget_caption),
        style = TextStyle(
            color = LipsWidgetTheme.colors.onBackground,
            fontSize = 8.sp,
        ),
    )
}

@Composable
internal fun widget() {
    // An unchecked cast: it throws ClassCastException if the widget state is not a
    // LipsWidgetState.
    val state = LocalState.current as LipsWidgetState
    val size = LocalSize.current

    LipsWidgetTheme {
        // Picks the layout that matches the widget's current size.
        when (size) {
            // The match is on exact size equality: small and medium share renderSmall, wideSize
            // uses renderMedium, and any size that matches none of them falls through to
            // renderLarge.
            LipsWidget.smallSize, LipsWidget.mediumSize -> renderSmall(state)
            LipsWidget.wideSize -> renderMedium(state)
            else -> renderLarge(state)
        }
    }
}
