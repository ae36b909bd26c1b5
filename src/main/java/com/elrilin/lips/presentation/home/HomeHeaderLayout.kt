/*
 * Draws the home screen's top bar: the logo on the left, then calendar, bookmark and bell icons
 * and a round user picture pushed to the right. HomeHeaderLayout stacks HomeHeaderWithBookmark and
 * an optional my-page Tooltip in one Box, so the tooltip floats over the bar rather than taking
 * space in it. No state is kept here; each click goes straight to a lambda passed in by the
 * caller. HomeHeaderIcon gives the three icons the same circular touch area, size and tint.
 */
package com.elrilin.lips.presentation.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.viewmodel.MainViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.Tooltip

@Composable
fun HomeHeaderLayout(
    modifier: Modifier = Modifier,
    userImg: String,
    hasNewNotification: Boolean,
    myPageTooltip: MainViewModel.Dialog.MyPageTooltip?,
    onClickCalendar: () -> Unit,
    onClickNotification: () -> Unit,
    onClickBookmark: () -> Unit,
    onClickUserIcon: () -> Unit,
    onDismissMyPageTooltip: () -> Unit
) {
    // A Box draws its children on top of each other, which lets the tooltip align to TopEnd over
    // the header row instead of being laid out after it.
    Box(contentAlignment = Alignment.TopStart) {
        HomeHeaderWithBookmark(
            modifier = modifier,
            userImg = userImg,
            hasNewNotification = hasNewNotification,
            onClickCalendar = onClickCalendar,
            onClickNotification = onClickNotification,
            onClickBookmark = onClickBookmark,
            onClickUserIcon = onClickUserIcon,
        )

        // isVisible is always true, so the tooltip shows exactly while myPageTooltip is non-null;
        // it goes away only when the caller clears that value, for example from
        // onDismissMyPageTooltip, since outside clicks do not dismiss it.
        if (myPageTooltip != null) Tooltip(
            text = stringResource(myPageTooltip.textRes),
            isVisible = true,
            onDismiss = onDismissMyPageTooltip,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 6.dp, end = 12.dp),
            triangleAlignment = 4,
            dismissOnClickOutside = false
        ) {
        }
    }
}

@Composable
fun HomeHeaderWithBookmark(
    modifier: Modifier = Modifier,
    userImg: String,
    hasNewNotification: Boolean,
    onClickCalendar: () -> Unit,
    onClickNotification: () -> Unit,
    onClickBookmark: () -> Unit,
    onClickUserIcon: () -> Unit,
) {
    // The caller's modifier goes only on this outer row; the icons and the user picture each build
    // their own.
    Row(
        modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 3.dp, end = 12.dp, bottom = 3.dp),
        Arrangement.spacedBy(8.dp),
        Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.img_logo),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            Image(
                painter = painterResource(R.drawable.logo_text),
                contentDescription = null,
                modifier = Modifier.height(26.dp)
            )
        }

        // The weighted Spacer takes all width left over after the fixed-size children, so the logo
        // stays at the start and the icons sit at the end however wide the screen is.
        Spacer(Modifier.weight(1f))

        HomeHeaderIcon(
            icon = R.drawable.ic_calendar,
            contentDescription = R.string.product_calendar,
            onClick = onClickCalendar
        )

        HomeHeaderIcon(
            icon = R.drawable.ic_bookmark,
            contentDescription = R.string.bookmark,
            onClick = onClickBookmark
        )

        // The badge is drawn first, so the bell is painted over it where they overlap. The Box is
        // as large as the bell, 3 dp padding on each side of 32 dp, so 38 dp, and the 8 dp dot
        // sits in its top-end corner.
        Box(contentAlignment = Alignment.TopStart) {
            if (hasNewNotification) Box(
                Modifier
                    .size(8.dp)
                    .background(LipsTheme.colors.badge, CircleShape)
                    .align(Alignment.TopEnd)
            )

            HomeHeaderIcon(
                icon = R.drawable.ic_bell,
                contentDescription = R.string.notifications,
                onClick = onClickNotification
            )
        }

        // The 3 dp padding comes before the 32 dp size, so the picture takes 38 dp like the icons.
        // Clipping before clickable keeps the ripple round, and the placeholder colour shows under
        // the picture until it has loaded.
        AsyncImage(
            modifier = Modifier
                .padding(3.dp)
                .size(32.dp)
                .clip(CircleShape)
                .clickable(onClick = onClickUserIcon)
                .background(LipsTheme.colors.placeholder),
            model = userImg,
            contentDescription = stringResource(R.string.my_page),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun HomeHeaderIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes contentDescription: Int? = null,
    onClick: () -> Unit,
) {
    // Because clickable comes before padding and size, the whole 38 dp area responds to taps while
    // the icon itself is drawn at 32 dp. A null contentDescription leaves the icon without a
    // spoken label.
    Icon(
        painter = painterResource(icon),
        contentDescription = contentDescription?.let { stringResource(it) },
        modifier = modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(3.dp)
            .size(32.dp),
        tint = LipsTheme.colors.icon
    )
}

@Composable
private fun PreviewHomeHeaderWithBookmark() = Theme {
}
