/*
 * Draws the bottom bar of a bookmark folder detail screen in two forms. The first shows one
 * add-to-folder button gated by isEnabled. The second puts a divider above a row built from a list
 * of BottomNavIcon entries and routes their clicks to share or edit callbacks. Both forms use the
 * same minimum height, which is also made public.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.button.FooterIconButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.BottomNavIcon
import com.elrilin.lips.resource.R

/**
 * This is a minimum, not a fixed height: taller content makes the bar grow.
 */
private val footerHeight: Dp = 56.dp

@Composable
fun BookmarkFolderDetailFooter(
    isEnabled: Boolean,
    onAddToFolderClicked: () -> Unit,
    onSettingClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the chain, so the color also fills the 16dp side insets.
    Row(
        modifier = modifier
            .background(LipsTheme.colors.background.primary)
            // Disabled clickable with an empty handler
            .clickable(enabled = false, onClick = {})
            .fillMaxWidth()
            .defaultMinSize(minHeight = footerHeight)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the single button take all the width left after the padding.
        FooterIconButton(
            iconRes = R.drawable.add,
            labelRes = R.string.add_to_folder,
            enabled = isEnabled,
            modifier = Modifier.weight(1f),
            onClick = onAddToFolderClicked,
        )
    }
}

/**
 * Other layouts can read this to reserve the bar's space, though the bar can grow taller than this
 * value.
 */
val BookmarkFolderDetailFooterHeight: Dp
    get() = footerHeight

@Composable
fun BookmarkFolderDetailFooterRedesign(
    modifier: Modifier = Modifier,
    icons: List<BottomNavIcon>,
    onShareClicked: () -> Unit,
    onEditClicked: () -> Unit,
) {
    // The caller's modifier goes to the inner Row, not this Column, so it does not wrap the
    // divider.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LipsDivider()
        Row(
            modifier = modifier
                // Disabled clickable with an empty handler
                .clickable(enabled = false, onClick = {})
                .fillMaxWidth()
                .defaultMinSize(minHeight = footerHeight)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Hidden icons emit nothing, so visible ones split the width equally; for example,
            // three icons with one hidden give two half-width buttons.
            icons.map { icon ->
                if (icon.visibility.isVisible)
                    // The click handler picks the callback from the icon's subtype, so Share and
                    // Edit share this one button builder.
                    FooterIconButton(
                        iconRes = icon.icon,
                        labelRes = icon.label,
                        enabled = icon.visibility.isEnabled,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            when (icon) {
                                is BottomNavIcon.Share -> onShareClicked()
                                is BottomNavIcon.Edit -> onEditClicked()
                            }
                        },
                    )
            }
        }
    }
}
