/*
 * Builds the home header from three Compose states: user, notification count and tooltip dialog.
 * It passes them to HomeHeaderLayout and routes each header click to the matching fragment method.
 * Reading the states' values inside invoke lets Compose recompose the header when they change.
 */
package com.elrilin.lips.presentation.home2024

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.elrilin.lips.data.model.NotificationCount
import com.elrilin.lips.data.model.User
import com.elrilin.lips.presentation.home.HomeHeaderLayout
import com.elrilin.lips.presentation.viewmodel.MainViewModel

private class HomePagerFragmentSetupView41(
    private val userState: State<*>,
    private val notificationCountState: State<*>,
    private val tooltipState: State<*>,
    private val fragment: HomePagerFragment,
) {
    @Composable
    operator fun invoke() {
        // The user state must hold a User or null; any other type throws here.
        val currentUser = userState.value as User?
        val profileImageUrl = currentUser?.toModel()?.profileImgUrl.orEmpty()

        val notificationCount = notificationCountState.value as NotificationCount?
        val totalUnreadCount = notificationCount?.totalUnreadCount ?: 0L
        // A null count falls back to 0, so 3 unread shows the indicator while 0 or null hides it.
        val hasUnreadNotification = totalUnreadCount > 0L

        // This is a safe cast, so any other dialog value yields null and shows no tooltip.
        val myPageTooltip = tooltipState.value as? MainViewModel.Dialog.MyPageTooltip

        HomeHeaderLayout(
            userImg = profileImageUrl,
            hasNewNotification = hasUnreadNotification,
            myPageTooltip = myPageTooltip,
            onClickCalendar = { fragment.onCalendarClick() },
            onClickNotification = { fragment.onNotificationClick() },
            onClickBookmark = { fragment.onBookmarkClick() },
            onClickUserIcon = { fragment.onProfileClick() },
            onDismissMyPageTooltip = { },
        )
    }
}
