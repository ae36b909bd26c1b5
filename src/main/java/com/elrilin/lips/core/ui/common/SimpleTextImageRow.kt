package com.elrilin.lips.core.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import coil.compose.AsyncImage

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Row component with a left image and a selection icon
 * - Image: loaded from [imageUrl]
 * - Icon: Show [iconRes] at the end, if [selected] is true
 *
 * @param text string of component's description
 * @param imageUrl Image's url
 * @param iconRes icon's resource id
 * @param selected true if is the selected row
 * @param onClick callback of row clicks
 */
@Composable
fun SimpleTextImageRow(
    text: String,
    imageUrl: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier.size(Dp(32f)),
    @DrawableRes iconRes: Int = R.drawable.ic_selected,
    onClick: () -> Unit,
) {
    // The divider sits below the Row inside this Column, so the 56dp height and the clickable area
    // do not include it.
    Column {
        // clickable comes before padding, so the touch area and ripple span the full width,
        // including the 16dp side insets.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(Dp(56f))
                .clickable { onClick() }
                .padding(horizontal = Dp(16f)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clip and background are added after imageModifier, so a caller who replaces it loses
            // the default 32dp size but keeps the rounded corners and placeholder background.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = imageModifier
                    .clip(RoundedCornerShape(Dp(4f)))
                    .background(LipsTheme.colors.background.surface)
            )

            Spacer(modifier = Modifier.width(Dp(8f)))

            // weight(1f) gives the text the space left after the image, spacer and icon, which
            // keeps the icon at the end.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = if (selected) {
                    LipsTheme.typography.body5Bold
                } else {
                    LipsTheme.typography.body5
                }
            )
            if (selected) {
                // Only this icon carries a content description, because the image's description is
                // null.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = "$text が選択されています",
                    tint = LipsTheme.colors.objectColors.main
                )
            }
        }
        LipsDivider()
    }
}
