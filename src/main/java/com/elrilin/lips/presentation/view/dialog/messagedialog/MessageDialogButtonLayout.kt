/*
 * Shows the dialog's Compose button row inside a classic View hierarchy. Callers set `message` and
 * the two click handlers as ordinary properties. Each property is backed by Compose state, so
 * changing any of them recomposes `Content`, and nothing is drawn while `message` is null.
 */
package com.elrilin.lips.presentation.view.dialog.messagedialog

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.Message

class MessageDialogButtonLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
    ) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Backing state for `message`. It starts as null, so the view is empty until a caller assigns
     * a message.
     */
    private val messageState = mutableStateOf<Message?>(null)
    var message: Message?
        get() = messageState.value
        set(value) { messageState.value = value }

    /*
    click handlers are held in Compose state so that
    reassigning them recomposes the content
    */
    private val onCancelClickState = mutableStateOf<() -> Unit>({ })
    var onCancelClick: () -> Unit
        get() = onCancelClickState.value
        set(onCancelClick) { onCancelClickState.value = onCancelClick }

    private val onActionClickState = mutableStateOf<() -> Unit>({ })
    var onActionClick: () -> Unit
        get() = onActionClickState.value
        set(onActionClick) { onActionClickState.value = onActionClick }

    /**
     * Wraps the row in `LipsTheme` because the inner composable reads `LipsTheme` colors and
     * typography. It passes the handlers' current values, so a reassigned handler reaches the
     * buttons after recomposition.
     */
    @Composable
    override fun Content() {
        LipsTheme {
            message?.let { message ->
                MessageDialogButtonLayout(
                    modifier = Modifier.padding(10.dp),
                    onActionClick = onActionClick,
                    onCancelClick = onCancelClick,
                    message = message
                )
            }
        }
    }

}
