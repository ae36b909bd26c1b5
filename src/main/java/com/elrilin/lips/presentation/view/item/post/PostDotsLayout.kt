/*
 * Renders the three-dot menu for a post and carries out whichever entry the user picks.
 * PostDotsLayout builds the entry list from the post and menu type, then hands it to PostDotsIcon,
 * which draws the icon and dropdown and reports each selection back through one handler. That
 * handler calls a caller callback, starts another screen, or sets one of four remembered flags. A
 * raised flag shows a confirmation dialog, and confirming it calls the matching callback before
 * lowering the flag. Insight entries log an analytics impression when shown and a tap event when
 * chosen.
 */
package com.elrilin.lips.presentation.view.item.post

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.elrilin.lips.core.ui.common.SimpleAlertDialog
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.post.create.PostCreateActivity
import com.elrilin.lips.presentation.user.UserBlockDialog
import com.elrilin.lips.presentation.user.UserMuteDialog
import com.elrilin.lips.presentation.view.activity.InquiringActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.findActivity

/**
 * The dialog flags live here and not in PostDotsIcon, because the dropdown closes itself before
 * reporting a selection; keeping the flags here lets a dialog appear after the menu has gone.
 */
@Composable
fun PostDotsLayout(
    post: Post,
    menuType: PostDotMenuType,
    onDotsMenuClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onNotInterestClicked: () -> Unit,
    onMuteConfirm: () -> Unit,
    onBlockClick: () -> Unit,
    onPinClicked: () -> Unit,
    onUnpinClicked: () -> Unit,
    onRelatedProductClicked: () -> Unit = {},
    onShareClicked: () -> Unit = {},
    onPostReferenceClicked: () -> Unit = {},
) {
    // Each flag gates exactly one dialog below; only the matching menu entry sets it, and only
    // that dialog's dismiss or confirm clears it.
    var isDeleteDialogOpen by remember { mutableStateOf(false) }
    var isNoInterestDialogOpen by remember { mutableStateOf(false) }
    var isBlockDialogOpen by remember { mutableStateOf(false) }
    var isMuteDialogOpen by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Can be null; the Insight, Edit and Report entries then do nothing, because each of them
    // needs an activity to start a screen.
    val activity = context.findActivity()

    // Recomputed on every recomposition, so the entries follow the current post state, such as
    // pinned or muted.
    val menuItems = PostDotMenuItem.menuItemsFor(post, menuType)
    // Runs the selected menu item's action: a callback, a dialog or another screen
    val onMenuItemClick: (PostDotMenuItem) -> Unit = remember(onPinClicked, onUnpinClicked, activity, post, onMuteConfirm, onRelatedProductClicked, onShareClicked, onPostReferenceClicked) {
        { menuItem ->
            when (menuItem) {
                PostDotMenuItem.Pin -> onPinClicked()
                PostDotMenuItem.Unpin -> onUnpinClicked()
                // The tap is logged only when an activity exists, so the log event and the screen
                // launch always happen together.
                PostDotMenuItem.Insight -> {
                    if (activity != null) {
                        LIPSAnalyticsService.logEvent(LogEventType.POST_SHOW_POST_INSIGHT_TAP, post.id)
                        activity.startActivity(
                            WebViewActivity.createIntent(activity, LipsWebUri.createPostInsightPath(post.id))
                        )
                    }
                }
                // Deleting goes through a confirmation dialog; onDeleteClicked is called only from
                // that dialog's confirm.
                PostDotMenuItem.Delete -> {
                    isDeleteDialogOpen = true
                }
                is PostDotMenuItem.Edit -> {
                    if (activity != null) {
                        // Passes the first reference's target post id, or null when the post has
                        // no references.
                        PostCreateActivity.start(
                            activity,
                            post.id,
                            post.postReferences.firstOrNull()?.targetPostId,
                            PostCreateSourceType.EDIT,
                        )
                    }
                }
                is PostDotMenuItem.Mute -> {
                    // The user's mute state decides the path.
                    val user = post.user
                    // The dialog appears only for a known user who is not yet muted. If the user
                    // is already muted, or is null, onMuteConfirm runs at once with no dialog.
                    if (user != null && !user.isInMuting) {
                        isMuteDialogOpen = true
                    } else {
                        onMuteConfirm()
                    }
                }
                is PostDotMenuItem.Block -> {
                    // Unlike mute, the block dialog always opens; the dialog itself receives the
                    // current blocking state.
                    isBlockDialogOpen = true
                }
                is PostDotMenuItem.NoInterest -> {
                    isNoInterestDialogOpen = true
                }
                is PostDotMenuItem.Report -> {
                    if (activity != null) {
                        // A post with no user reports user id 0L.
                        InquiringActivity.startForPost(activity, post.id, post.user?.id ?: 0L)
                    }
                }
                PostDotMenuItem.RelatedProduct -> onRelatedProductClicked()
                PostDotMenuItem.Share -> onShareClicked()
                PostDotMenuItem.PostReference -> onPostReferenceClicked()
            }
        }
    }

    // The menu icon calls onDotsMenuClicked itself; selections come back through onMenuItemClick.
    PostDotsIcon(
        post = post,
        type = menuType,
        menuItems = menuItems,
        onMenuIconClicked = onDotsMenuClicked,
        onMenuItemSelected = onMenuItemClick,
    )

    // In each dialog below, confirm runs the caller callback first and then lowers the flag, so
    // the callback still runs while the dialog is shown.
    if (isDeleteDialogOpen) {
        PostDeleteDialog(
            onDismiss = { isDeleteDialogOpen = false },
            onConfirm = {
                onDeleteClicked()
                isDeleteDialogOpen = false
            },
        )
    }

    if (isNoInterestDialogOpen) {
        PostNoInterestDialog(
            onDismiss = { isNoInterestDialogOpen = false },
            onConfirm = {
                onNotInterestClicked()
                isNoInterestDialogOpen = false
            },
        )
    }

    if (isMuteDialogOpen) {
        // A missing user yields an empty nickname rather than hiding the dialog.
        val targetUserNickName = post.user?.nickname ?: ""
        UserMuteDialog(targetUserNickName, onDismiss = { isMuteDialogOpen = false }) {
            onMuteConfirm.invoke()
            isMuteDialogOpen = false
        }
    }

    if (isBlockDialogOpen) {
        // The `== true` comparison treats a null user as not blocking, so the dialog then shows
        // its not-blocking form.
        val targetUserIsBlocking = post.user?.isInBlocking == true
        val targetUserNickName = post.user?.nickname ?: ""
        UserBlockDialog(targetUserIsBlocking, targetUserNickName, onDismiss = { isBlockDialogOpen = false }) {
            onBlockClick.invoke()
            isBlockDialogOpen = false
        }
    }
}

/**
 * Owns only the open/closed state of the dropdown. The box size and icon tint both come from the
 * menu type, so one composable serves every placement.
 */
@Composable
private fun PostDotsIcon(
    post: Post,
    type: PostDotMenuType,
    menuItems: List<PostDotMenuItem>,
    onMenuIconClicked: () -> Unit,
    onMenuItemSelected: (PostDotMenuItem) -> Unit,
) {
    // This state is local, so each post's icon opens and closes its own menu.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.size(type.size()),
        contentAlignment = Alignment.Center,
    ) {
        // The caller's click callback runs before the menu opens.
        IconButton(
            onClick = {
                onMenuIconClicked.invoke()
                expanded = true
            },
            colors = IconButtonDefaults.iconButtonColors(containerColor = Color.Transparent),
            content = {
                Image(
                    painter = painterResource(R.drawable.ic_post_dots),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    colorFilter = ColorFilter.tint(type.color()),
                )
            },
        )

        // A focusable popup takes focus, and onDismissRequest lets a tap outside the menu or a
        // back press close it.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(LipsTheme.colors.background.primary)
                .defaultMinSize(minWidth = 240.dp),
            properties = PopupProperties(focusable = true),
            content = {
                val context = LocalContext.current

                menuItems.forEach { menuItem ->
                    DropdownMenuItem(
                        enabled = true,
                        leadingIcon = {
                            val resId = menuItem.iconRes
                            val painter = painterResource(resId)
                            val desc = menuItem.label(context)
                            val tint = menuItem.colorType.color()

                            Icon(
                                painter = painter,
                                contentDescription = desc,
                                modifier = Modifier.size(28.dp),
                                tint = tint,
                            )
                        },
                        text = {
                            // Logs an impression when the insight item is shown
                            LaunchedEffect(menuItem) {
                                // The effect is keyed on the item, so it runs each time the row
                                // enters composition. That happens once per opening of the menu,
                                // so reopening logs another impression.
                                if (menuItem is PostDotMenuItem.Insight) {
                                    LIPSAnalyticsService.logEvent(
                                        LogEventType.POST_SHOW_POST_INSIGHT_IMP,
                                        post.id,
                                    )
                                }
                            }

                            val label = menuItem.label(context)
                            val textStyle = LipsTheme.typography.body5

                            Text(
                                text = label,
                                color = menuItem.colorType.color(),
                                style = textStyle,
                            )
                        },
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 2.dp),
                        onClick = {
                            expanded = false
                            onMenuItemSelected.invoke(menuItem)
                        },
                    )
                }
            },
        )
    }
}

/**
 * Confirms a deletion, offering the shared cancel text as the dismiss button.
 */
@Composable
private fun PostDeleteDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    SimpleAlertDialog(
        title = stringResource(R.string.post_delete_dialog_title),
        message = stringResource(R.string.post_delete_dialog_message),
        confirmText = stringResource(R.string.post_delete_dialog_positive),
        dismissText = stringResource(R.string.dialog_cancel),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}

/**
 * Same shape as the delete dialog, but it passes no dismissText.
 */
@Composable
private fun PostNoInterestDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    SimpleAlertDialog(
        title = stringResource(R.string.post_no_interest_dialog_title),
        message = stringResource(R.string.post_no_interest_dialog_message),
        confirmText = stringResource(R.string.post_no_interest_dialog_positive),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}
