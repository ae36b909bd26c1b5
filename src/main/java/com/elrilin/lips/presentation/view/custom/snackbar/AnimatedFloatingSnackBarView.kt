/*
 * Bridges a Compose snack bar into a view layout. show stores its arguments in a Compose state
 * holder, and Content reads that state and draws AnimatedFloatingSnackBar. The bar's onDismiss
 * clears the state, so nothing is drawn until the next show.
 */
package com.elrilin.lips.presentation.view.custom.snackbar

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.elrilin.lips.core.ui.snackbar.AnimatedFloatingSnackBar
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * The floating snack bar for screens built from views: [show] slides the bar in with a title, an
 * optional message and the icon [style]; it leaves by itself after three seconds.
 */
class AnimatedFloatingSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    /**
     * Holds one request's arguments, so a single state write replaces them all together.
     */
    private class Shown(val text: String, val message: String?, val style: Int, val actionText: String?, val action: (() -> Unit)?)

    /**
     * This is snapshot state, so writing it from show or onDismiss recomposes Content.
     */
    private var shown by mutableStateOf<Shown?>(null)

    fun show(
        text: String,
        message: String? = null,
        @DrawableRes style: Int,
        actionText: String? = null,
        action: (() -> Unit)? = null,
    ) {
        /**
         * A call while a bar is up swaps the new arguments in for Content.
         */
        shown = Shown(text, message, style, actionText, action)
    }

    @Composable
    override fun Content() {
        // When this is null, before any show or after dismissal, nothing is composed.
        val current = shown ?: return
        LipsTheme {
            // The action pair goes through only when both label and callback are present;
            // otherwise the overload without them is used.
            if (current.actionText != null && current.action != null) {
                AnimatedFloatingSnackBar(
                    text = current.text,
                    message = current.message,
                    style = current.style,
                    actionText = current.actionText,
                    action = current.action,
                    onDismiss = { shown = null },
                )
            } else {
                AnimatedFloatingSnackBar(
                    text = current.text,
                    message = current.message,
                    style = current.style,
                    onDismiss = { shown = null },
                )
            }
        }
    }
}
