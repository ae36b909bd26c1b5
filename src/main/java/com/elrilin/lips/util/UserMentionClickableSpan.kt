/*
 * Posts a CommentMentionUserClickEvent with userId on the shared bus when the span is tapped;
 * userId stays 0 unless it is set after construction.
 */
package com.elrilin.lips.util

import android.text.style.ClickableSpan
import android.view.View
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.CommentMentionUserClickEvent

class UserMentionClickableSpan : ClickableSpan() {
    var userId: Long = 0L

    override fun onClick(widget: View) {
        val event = CommentMentionUserClickEvent(userId)
        BusProvider.bus.post(event)
    }
}
