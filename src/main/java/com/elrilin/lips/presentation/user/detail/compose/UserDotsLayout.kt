/*
 * Shows the dots button on a user detail screen: on one's own profile it opens settings, and on
 * another user's profile it opens a menu with share, mute or unmute, block or unblock, and report.
 * UserDotsMenu passes the chosen item back up to UserDotsLayout. UserDotsLayout then either calls
 * the caller's callback right away or sets a flag that shows a confirmation dialog. Confirming a
 * dialog calls the callback and clears the flag, and dismissing it only clears the flag.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.menu.LipsDropDownMenu
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.presentation.user.UserBlockDialog
import com.elrilin.lips.presentation.user.UserMuteDialog
import com.elrilin.lips.resource.R

@Composable
fun UserDotsLayout(
    modifier: Modifier = Modifier,
    isSelf: Boolean,
    user: User?,
    onSettingClick: () -> Unit,
    onShareClick: () -> Unit,
    onMuteUserClick: () -> Unit,
    onUnMuteUserClick: () -> Unit,
    onBlockUserClick: () -> Unit,
    onUnBlockUserClick: () -> Unit,
    onReportUserClick: () -> Unit
) {
    // These flags sit outside the isSelf branch, so the dialogs are drawn apart from the menu and
    // stay shown across recompositions until they are confirmed or dismissed.
    var isShowMuteDialog by remember { mutableStateOf(false) }
    var isShowBlockDialog by remember { mutableStateOf(false) }

    // 내꺼인 경우 즉 내 프로필 상세보기인 경우에는 세팅으로 연결.
    if (isSelf) {
        MyUserDotsLayout(modifier, onSettingClick)
    } else {
        // A null user or null relations count as not blocked and not muted, so the menu then
        // offers Block and Mute.
        val isBlocked = user?.userRelations?.isInBlocking == true
        val isMuted = user?.userRelations?.isInMuting == true
        val nickname = user?.nickname.orEmpty()
        // 뮤트, 차단 및 차단 해제는 확인 다이얼로그를 거친다.
        UserDotsMenu(modifier, isBlocked, isMuted, nickname) {
            // Unmute and Report call back at once, while Mute, Block and UnBlock only raise a flag
            // so the user must confirm first.
            when (it) {
                is UserMenuItem.Share -> onShareClick()
                is UserMenuItem.Mute -> isShowMuteDialog = true
                is UserMenuItem.UnMute -> onUnMuteUserClick()
                is UserMenuItem.Block, is UserMenuItem.UnBlock -> isShowBlockDialog = true
                is UserMenuItem.Report -> onReportUserClick()
            }
        }
    }

    if (isShowMuteDialog) {
        val nickname = user?.nickname.orEmpty()
        UserMuteDialog(nickname, {
            isShowMuteDialog = false
        }) {
            onMuteUserClick()
            isShowMuteDialog = false
        }
    }

    if (isShowBlockDialog) {
        // The block state is read again while the dialog is open, so one dialog serves both
        // blocking and unblocking, following the relation the user has now.
        val isBlocked = user?.userRelations?.isInBlocking == true
        val nickname = user?.nickname.orEmpty()
        UserBlockDialog(isBlocked, nickname, {
            isShowBlockDialog = false
        }) {
            if (isBlocked) {
                onUnBlockUserClick()
            } else {
                onBlockUserClick()
            }
            isShowBlockDialog = false
        }
    }
}

@Composable
private fun MyUserDotsLayout(modifier: Modifier = Modifier, onSettingClick: () -> Unit) {
    // The own-profile case has no menu and calls onSettingClick on tap.
    IconButton(onClick = onSettingClick, modifier = modifier) {
        Icon(painter = painterResource(id = R.drawable.ic_dots), contentDescription = null)
    }
}

@Composable
private fun UserDotsMenu(
    modifier: Modifier = Modifier,
    isBlocked: Boolean,
    isMuted: Boolean,
    nickname: String,
    onMenuItemSelected: (UserMenuItem) -> Unit
) {
    var menuExpanded by remember { mutableStateOf(false) }
    // The items are rebuilt from the current flags on each recomposition: with isMuted true and
    // isBlocked false the list is Share, UnMute, Block, Report.
    val blockItem = if (isBlocked) UserMenuItem.UnBlock(nickname) else UserMenuItem.Block(nickname)
    val muteItem = if (isMuted) UserMenuItem.UnMute(nickname) else UserMenuItem.Mute(nickname)
    IconButton(onClick = { menuExpanded = true }, modifier = modifier) {
        Icon(
            painter = painterResource(id = R.drawable.ic_dots),
            contentDescription = null,
            tint = LipsTheme.colors.objectColors.main
        )
        val menuItems = listOf(
            UserMenuItem.Share,
            muteItem,
            blockItem,
            UserMenuItem.Report
        )
        // The click value is cast back to UserMenuItem, which holds while the menu hands back one
        // of menuItems. The menu closes only after the choice is forwarded.
        LipsDropDownMenu(
            expanded = menuExpanded,
            items = menuItems,
            onDismiss = { menuExpanded = false },
            onMenuItemClick = {
                onMenuItemSelected(it as UserMenuItem)
                menuExpanded = false
            },
            modifier = Modifier.widthIn(min = 240.dp)
        )
    }
}
