/*
 * A clickable text span that, when tapped, posts a HashTagClickEvent with the matched text to the
 * shared bus; match must be set before any click.
 */
package com.elrilin.lips.util.extention

import android.text.style.ClickableSpan
import android.view.View
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.HashTagClickEvent
import kotlin.text.MatchResult

class HashTagClickableSpan :ClickableSpan() {
    lateinit var match: MatchResult

    override fun onClick(widget: View) {
        BusProvider.bus.post(HashTagClickEvent(match.value))
    }
}
