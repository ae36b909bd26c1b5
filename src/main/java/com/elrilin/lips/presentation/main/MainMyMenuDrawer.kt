/*
 * Renders the drawer: a scrollable column with a profile header (only when a user is present),
 * primary menu rows, a divider, secondary rows and one AI analysis row per diagnosis result. Menu
 * rows and the profile header run the item's action with the context and drawer properties, then
 * pass the item title to onClickItem as a log label. A relationship tap opens UsersActivity and
 * then reports a fixed label. A separate helper compares a swipe distance with a 50dp threshold
 * held in file-level state.
 */
package com.elrilin.lips.presentation.main

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.UsersType
import com.elrilin.lips.domain.model.user.AnalysisSourceType
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.activity.UsersActivity
import com.elrilin.lips.presentation.viewmodel.MainViewModel.DrawerProperties
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ViewUtils

/**
 * Pixel value of the 50dp swipe threshold, where zero means not yet computed; it is filled on the
 * first isSwipeThresholdReached call and then kept for every later call, whatever context is
 * passed.
 */
private var swipeThresholdPx = 0
/**
 * Used as a negative offset in one place and a positive offset in another, so that elements shift
 * relative to each other without changing the outer padding.
 */
private val smallSpacing = 8.dp

/**
 * マイメニュードロワー
 */
@Composable
fun MainMyMenuDrawer(
    drawerProperties: DrawerProperties?,
    onClickItem: (String) -> Unit
) {
    // Padding comes after verticalScroll, so the 24dp top and bottom space scrolls with the
    // content; the safe-drawing insets keep rows clear of the system bars.
    Column(
        modifier = Modifier
            .background(LipsTheme.colors.background.primary)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 24.dp)
            .windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // ユーザ情報
        val user = drawerProperties?.user
        // The header is skipped when there are no properties or no user; when it is drawn,
        // drawerProperties is non-null because user was read from it.
        if (user != null) {
            drawDrawerProfileView(
                user = user,
                drawerProperties = drawerProperties,
                onClickItem = onClickItem
            )
        }

        // Offset moves drawing but not layout, so the gap above the primary items shrinks from
        // 24dp to 16dp and the gap down to the divider grows to 32dp.
        Column(
            modifier = Modifier.offset(y = -smallSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DrawerMenuItem.primaryItems().forEach {
                drawMenuRow(
                    item = it,
                    drawerProperties = drawerProperties,
                    modifier = Modifier.heightIn(min = 48.dp),
                    onClickItem = onClickItem
                )
            }
        }
        LipsDivider(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DrawerMenuItem.secondaryItems(drawerProperties).forEach {
                drawMenuRow(
                    item = it,
                    drawerProperties = drawerProperties,
                    modifier = Modifier.heightIn(min = 44.dp),
                    onClickItem = onClickItem
                )
            }

            // 診断結果ごとのAI分析メニュー
            drawerProperties?.diagnosisResultList?.let { results ->
                results.forEach { result ->
                    val aiAnalysis = DrawerMenuItem.AiAnalysis(
                        title = result.text,
                        url = result.url
                    )
                    // Wraps the callback so that a tap runs the item action, then logs the
                    // analysis tap with this result's diagnosis type and the drawer source, and
                    // then forwards the title that drawMenuRow passes in.
                    drawMenuRow(
                        item = aiAnalysis,
                        drawerProperties = drawerProperties,
                        modifier = Modifier.heightIn(min = 44.dp),
                        onClickItem = {
                            LIPSAnalyticsService.logEvent(
                                event = LogEventType.LIPS_ANALYSIS_TAP,
                                properties = mapOf(
                                    "type" to result.diagnosisType,
                                    "source_type" to AnalysisSourceType.MYMENU_DRAWER.logValue
                                )
                            )
                            onClickItem(it)
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun drawMenuRow(
    item: DrawerMenuItem,
    drawerProperties: DrawerProperties?,
    modifier: Modifier = Modifier,
    onClickItem: (String) -> Unit,
) {
    val context = LocalContext.current

    // A row reacts to taps only when the condition holds and the item is clickable; text is greyed
    // only when the condition fails, so an enabled but non-clickable row still looks active.
    val isEnabled = item.enabledCondition(drawerProperties)
    // The same title is both the visible label and the string sent to onClickItem.
    val title = item.title()
    val hasDisplayCondition = isEnabled && item.isClickable

    // clickable comes before the horizontal padding, so the touch area spans the full width,
    // including the 24dp side margins.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = hasDisplayCondition,
                onClick = { invokeMenuItemClick(item, context, drawerProperties, onClickItem, title) }
            )
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 32dp slot keeps titles aligned when an item has no icon.
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center
        ) {
            item.iconRes?.let { res ->
                Icon(
                    painter = painterResource(res),
                    contentDescription = null,
                    modifier = Modifier.size(item.style.iconSize)
                )
            }
        }

        val textStyle = item.style.textStyle()
        Text(
            text = title,
            color = if (!isEnabled) {
                LipsTheme.colors.objectColors.tertiary
            } else {
                LipsTheme.colors.objectColors.main
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}

/**
 * The item action runs before the callback, and the callback gets the item title as its log
 * string.
 */
private fun invokeMenuItemClick(
    item: DrawerMenuItem,
    context: Context,
    drawerProperties: DrawerProperties?,
    onClickItem: (String) -> Unit,
    eventLogStr: String
) {
    item.action.invoke(context, drawerProperties)

    onClickItem.invoke(eventLogStr)
}

/**
 * Returns whether the swipe from [startPos] to [endPos] exceeds the 50dp threshold.
 */
fun isSwipeThresholdReached(context: Context, startPos: Float, endPos: Float): Boolean {
    // The threshold is converted once and cached. Only a forward move counts: with a 150px
    // threshold, 100 to 260 gives 160 and returns true, while 260 to 100 gives -160 and returns
    // false.
    if (swipeThresholdPx == 0) {
        swipeThresholdPx = ViewUtils.dpToPx(context, 50)
    }
    // Calculate swipe distance for drawer
    return (endPos - startPos) > swipeThresholdPx
}

/**
 * ユーザ情報
 */
@Composable
private fun drawDrawerProfileView(
    user: User,
    drawerProperties: DrawerProperties?,
    onClickItem: (String) -> Unit
) {
    val context = LocalContext.current

    // The Profile item's title serves as the event log label for header taps.
    val profileItem = DrawerMenuItem.Profile
    val eventLog = profileItem.title()
    // The column is shifted 8dp left and the image and names are shifted back 8dp right, so they
    // sit at 24dp. The relationship row is not shifted back, so it starts at 16dp, and each
    // entry's own 8dp padding puts its text at 24dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .clickable(
                onClick = {
                    invokeProfileClick(profileItem, context, drawerProperties, onClickItem, eventLog)
                },
            )
            .padding(horizontal = 24.dp)
            .offset(x = -smallSpacing),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        drawProfileImage(
            user = user,
            modifier = Modifier.offset(x = smallSpacing)
        )
        drawNicknameAndName(
            user,
            modifier = Modifier.offset(x = smallSpacing)
        )
        // Each relationship entry has 8dp padding, so moving the row up 8dp makes its text appear
        // 16dp below the name, matching the column spacing.
        drawRelationships(
            user = user,
            modifier = Modifier.offset(y = -smallSpacing)
        ) {
            // The lambda receives the tapped UsersType from drawRelationship.
            invokeRelationshipClick(context, user, onClickItem, it)
        }
    }
}

/**
 * Same order as for menu rows: the action runs first, then the log string is reported.
 */
private fun invokeProfileClick(
    profile: DrawerMenuItem.Profile,
    context: Context,
    drawerProperties: DrawerProperties?,
    onClickItem: (String) -> Unit,
    eventLog: String
) {
    profile.action
        .invoke(context, drawerProperties)

    onClickItem.invoke(eventLog)
}

@Composable
private fun drawProfileImage(user: User, modifier: Modifier = Modifier) {
    // Loads the profile URL into a 48dp circle, cropping to fill it and showing debugPlaceholder
    // while loading.
    AsyncImage(
        model = user.profileImgUrl,
        contentDescription = null,
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape),
        placeholder = debugPlaceholder(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun drawNicknameAndName(user: User, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        drawNickname(
            nickname = user.nickname,
        )
        drawName(
            name = user.name,
        )
    }
}

@Composable
private fun drawNickname(nickname: String) {
    Text(
        text = nickname,
        style = LipsTheme.typography.headline5,
    )
}

@Composable
private fun drawName(name: String) {
    Text(
        text = if (name.isNotEmpty()) {
            stringResource(R.string.user_name_format, name)
        } else {
            ""
        },
        color = LipsTheme.colors.objectColors.secondary,
        style = LipsTheme.typography.body5,
    )
}

@Composable
private fun drawRelationships(
    user: User,
    modifier: Modifier = Modifier,
    onClick: (UsersType) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Following is listed before followers; each pair carries the type used for both the label
        // and the tap.
        val relationshipItem = UsersType.FOLLOWINGS to user.followingCount
        val followerItem = UsersType.FOLLOWERS to user.followersCount
        listOf(relationshipItem, followerItem).forEach { (type, count) ->
            drawRelationship(
                type = type,
                count = count,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun drawRelationship(type: UsersType, count: Int, onClick: (UsersType) -> Unit) {
    Row(
        modifier = Modifier
            .clickable { onClick(type) }
            .padding(smallSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 件数とラベルのベースラインを揃える
        val baselineModifier = remember { Modifier.alignBy(LastBaseline) }
        // The count and its label share one remembered alignBy modifier, so their last baselines
        // line up even though their font sizes differ.
        Text(
            text = count.toString(),
            modifier = baselineModifier,
            style = LipsTheme.typography.headline6,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Only the two types above have labels and any other type throws; drawRelationships passes
        // only these two.
        val text = when (type) {
            UsersType.FOLLOWINGS -> stringResource(R.string.following)
            UsersType.FOLLOWERS -> stringResource(R.string.follower)
            else -> throw IllegalArgumentException()
        }
        Text(
            text = text,
            modifier = baselineModifier,
            color = LipsTheme.colors.objectColors.secondary,
            style = LipsTheme.typography.body6,
        )
    }
}

/**
 * The users screen is started before anything is reported. The reported labels are fixed strings
 * rather than the localized row labels, and any other type reports nothing because the null result
 * skips the also call.
 */
private fun invokeRelationshipClick(
    context: Context,
    user: User,
    onClickItem: (String) -> Unit,
    it: UsersType
) {
    UsersActivity.startWithUserId(context, user, it)
    when (it) {
        UsersType.FOLLOWINGS -> "フォロー"
        UsersType.FOLLOWERS -> "フォロワー"
        else -> null
    }?.also(onClickItem::invoke)
}
