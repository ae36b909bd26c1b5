@file:OptIn(ExperimentalMaterial3Api::class)

package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Top app bar with a navigation button and a clickable text menu action.
 *
 * @param title Title of the page (required)
 * @param menuText Text shown on the menu action item
 * @param onNavigationClick Navigation button callback (required)
 * @param onMenuClick Menu action item callback
 * @param modifier Modifier for layout
 * @param containerColor Text color of the menu action item. Defaults to the theme's primary text color.
 * @param hasMenuIcon Enables the menu action item; when `false` it is not clickable
 * @param navigationIcon Icon painter for the navigation button. Defaults to [R.drawable.ic_back].
 * @param subtitle Subtitle text shown below the title when not empty
 * @param subtitleContent Icon slot shown next to the subtitle
 * @param onSubtitleClick Callback when the title area is clicked
 */
@Composable
fun LipsTopAppBarFull(
    title: String,
    menuText: String,
    onNavigationClick: () -> Unit,
    onMenuClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color? = null,
    hasMenuIcon: Boolean = true,
    navigationIcon: Painter = painterResource(id = R.drawable.ic_back),
    subtitle: String? = null,
    subtitleContent: @Composable (() -> Unit)? = null,
    onSubtitleClick: (() -> Unit)? = null,
) {
    val appBarColors = createAppBarColors()
    // All insets are zero, so the bar adds no padding for the status bar or display cutouts. The
    // surrounding layout has to apply the system insets itself.
    val appBarWindowInsets = WindowInsets(
        left = 0.dp,
        top = 0.dp,
        right = 0.dp,
        bottom = 0.dp,
    )

    // In this variant the navigation button is always shown. When hasMenuIcon is false the menu
    // text is still drawn but ignores taps.
    TopAppBar(
        title = {
            titleText(title, subtitle, subtitleContent, onSubtitleClick)
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = { onNavigationClick() },
            ) {
                // With a null contentDescription, accessibility services do not announce this
                // icon. The same applies to the other icons here.
                Icon(
                    painter = navigationIcon,
                    contentDescription = null,
                )
            }
        },
        actions = {
            val fontSize = 13.sp

            // Falls back to the theme's primary text color when no color is given.
            val resolveColor = containerColor ?: LipsTheme.colors.objectColors.main

            Text(
                text = menuText,
                modifier = Modifier
                    .clickable(
                        enabled = hasMenuIcon,
                        onClick = onMenuClick,
                    )
                    .padding(8.dp),
                color = resolveColor,
                fontSize = fontSize,
            )
            Spacer(modifier = Modifier.width(4.dp))
        },
        windowInsets = appBarWindowInsets,
        colors = appBarColors,
    )
}

/**
 * Renders [text] with an optional trailing [icon] in a row.
 */
@Composable
private fun subTitleText(
    text: String,
    icon: @Composable (() -> Unit)? = null,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body6,
        )
        if (icon != null) {
            Spacer(modifier = Modifier.padding(start = 2.dp))
            // The slot is boxed at 20dp, so whatever subtitleContent draws is constrained to that
            // size.
            Box(modifier = Modifier.size(20.dp)) {
                icon()
            }
        }
    }
}

@Composable
private fun titleText(
    title: String,
    subtitle: String? = null,
    subtitleContent: @Composable (() -> Unit)? = null,
    onSubtitleClick: (() -> Unit)? = null,
) {
    Column(
        modifier = if (onSubtitleClick != null) {
            Modifier.clickable { onSubtitleClick() }
        } else {
            Modifier
        },
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.headline4,
            overflow = TextOverflow.Ellipsis,
        )

        // A null or empty subtitle skips both the text and its icon, so subtitleContent is never
        // shown on its own.
        if (!subtitle.isNullOrEmpty()) {
            Spacer(modifier = Modifier.padding(start = 4.dp))
            subTitleText(text = subtitle, icon = subtitleContent)
        }
    }
}

/**
 * LIPS Top App Bar
 *
 * @param title Title of the page
 * @param modifier Modifier for layout
 * @param subtitle Subtitle text shown below the title when not empty
 * @param subtitleContent Icon slot shown next to the subtitle
 * @param onSubtitleClick Callback when the title area is clicked
 * @param onNavigationClick Navigation button callback; no navigation button is shown when `null`
 * @param hasMenuIcon Shows [R.drawable.ic_menu] instead of [R.drawable.ic_back] on the navigation button
 */
@Composable
fun LipsTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    subtitleContent: @Composable (() -> Unit)? = null,
    onSubtitleClick: (() -> Unit)? = null,
    onNavigationClick: (() -> Unit)? = null,
    hasMenuIcon: Boolean = false,
) {
    val appBarColors = createAppBarColors()

    val appBarWindowInsets = WindowInsets(
        left = 0.dp,
        top = 0.dp,
        right = 0.dp,
        bottom = 0.dp,
    )

    TopAppBar(
        title = {
            titleText(title, subtitle, subtitleContent, onSubtitleClick)
        },
        modifier = modifier,
        navigationIcon = {
            if (onNavigationClick != null) {
                // When the callback is null no button is drawn. hasMenuIcon only swaps the
                // painter, and a tap always calls onNavigationClick.
                IconButton(
                    onClick = { onNavigationClick() },
                ) {
                    Icon(
                        painter = painterResource(id = if (hasMenuIcon) R.drawable.ic_menu else R.drawable.ic_back),
                        contentDescription = null,
                    )
                }
            }
        },
        windowInsets = appBarWindowInsets,
        colors = appBarColors,
    )
}

/**
 * Top app bar with an action button that opens a dropdown menu.
 *
 * @param title Title of the page
 * @param menuItem Dropdown menu content
 * @param modifier Modifier for layout
 * @param subtitle Subtitle text shown below the title when not empty
 * @param onNavigationClick Navigation button callback; no navigation button is shown when `null`
 */
@Composable
fun LipsTopAppBarWithMenu(
    title: String,
    menuItem: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onNavigationClick: (() -> Unit)? = null,
) {
    val appBarColors = createAppBarColors()

    val appBarWindowInsets = WindowInsets(
        left = 0.dp,
        top = 0.dp,
        right = 0.dp,
        bottom = 0.dp,
    )

    // This variant passes no subtitle icon or click callback, so its title area is never
    // clickable.
    TopAppBar(
        title = {
            titleText(title, subtitle)
        },
        modifier = modifier,
        navigationIcon = {
            if (onNavigationClick != null) {
                IconButton(
                    onClick = { onNavigationClick() },
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = null,
                    )
                }
            }
        },
        actions = {
            var expanded by remember { mutableStateOf(false) }
            IconButton(
                onClick = { expanded = !expanded },
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_menu),
                    contentDescription = null,
                )
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // This content is composed only while expanded is true. menuItem has no access to
                // expanded, so the menu closes only through the button toggle or onDismissRequest
                // (outside tap or back).
                menuItem()
            }
        },
        windowInsets = appBarWindowInsets,
        colors = appBarColors,
    )
}

/**
 * This starts from the Material 3 defaults and overrides only the container color, so title, icon
 * and action colors stay at their defaults. It reads LipsTheme, so it can only be called during
 * composition.
 */
@Composable
private fun createAppBarColors(): TopAppBarColors = TopAppBarDefaults.topAppBarColors().copy(
    containerColor = LipsTheme.colors.background.primary,
)
