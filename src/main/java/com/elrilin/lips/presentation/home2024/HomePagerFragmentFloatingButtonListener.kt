/*
 * Reacts to the home pager's floating event button for one notification: action passes the
 * notification's URL to the fragment, with the pager's class name as source; close hides the
 * button and reports the notification's id to the view model.
 */
package com.elrilin.lips.presentation.home2024

import android.view.View

import com.elrilin.lips.domain.model.home.HomeFloatingButtonNotification
import com.elrilin.lips.presentation.view.view.EventFloatingActionButtonView

internal class HomePagerFragmentFloatingButtonListener(
    private val view: EventFloatingActionButtonView,
    private val fragment: HomePagerFragment,
    private val notification: HomeFloatingButtonNotification,
) : EventFloatingActionButtonView.EventListener {
    override fun onAction() {
        fragment.handleTransitionInApp(
            notification.url,
            HomePagerFragment::class.java.simpleName,
        )
    }

    override fun onClose() {
        view.visibility = View.GONE
        fragment.homePagerViewModel.onClickButtonClose(notification.id)
    }
}
