/*
 * Shows a home screen floating banner with a notification's text over a left-to-right gradient,
 * and reports impressions and taps for analytics. bind logs an impression at once. It then wires a
 * tap on the whole view to onAction and the close button to onClose, and each handler logs its own
 * event with the notification id before calling back. Calling bind again logs another impression
 * and replaces both click handlers.
 */
package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.elrilin.lips.databinding.ViewEventFloatingActionBinding
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.home.HomeFloatingButtonNotification
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.setGradientBackground

class EventFloatingActionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    companion object

    /**
     * Supplied by the host: onAction handles a tap on the banner body, onClose a tap on the close
     * button.
     */
    interface EventListener {
        fun onAction()
        fun onClose()
    }

    /**
     * Inflated and attached as a child at construction, so the views exist before bind is called.
     */
    private val binding = ViewEventFloatingActionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun bind(
        homeFloatingButtonNotification: HomeFloatingButtonNotification,
        eventListener: EventListener
    ) {
        LIPSAnalyticsService.logEvent(
            event = LogEventType.HOME_FLOATING_BUTTON_IMPRESSION,
            labelId = homeFloatingButtonNotification.id
        )

        binding.root.setOnClickListener {
            LIPSAnalyticsService.logEvent(
                event = LogEventType.HOME_FLOATING_BUTTON_TAP,
                labelId = homeFloatingButtonNotification.id
            )
            eventListener.onAction()
        }

        // The corner radius is 60dp converted to pixels, e.g. 120 px on a screen with density 2.0.
        binding.root.setGradientBackground(
            colorLeft = homeFloatingButtonNotification.colorLeft,
            colorRight = homeFloatingButtonNotification.colorRight,
            cornerRadius = ViewUtils.dpToPx(context, 60)
        )

        binding.eventFloatingText.text = homeFloatingButtonNotification.text

        binding.closeEventButton.setOnClickListener {
            LIPSAnalyticsService.logEvent(
                event = LogEventType.HOME_FLOATING_BUTTON_CLOSE_TAP,
                labelId = homeFloatingButtonNotification.id
            )
            eventListener.onClose()
        }
    }
}
