/*
 * Posts a UrlLinkClickEvent with url on the shared bus when the span is tapped; url must be set
 * first, since null throws at the !!.
 */
package com.elrilin.lips.util

import android.text.style.ClickableSpan
import android.view.View
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.UrlLinkClickEvent

/**
 * URL링크 클릭 연산을 담당
 */
class UrlLinkClickableSpan : ClickableSpan() {
    var url: String? = null

    override fun onClick(widget: View) {
        BusProvider.bus.post(UrlLinkClickEvent(url!!))
    }
}
