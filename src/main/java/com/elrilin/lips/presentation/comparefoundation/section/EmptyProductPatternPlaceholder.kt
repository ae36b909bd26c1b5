/*
 * Draws a full-width card with rounded corners, a fill and an outline, holding an icon centered
 * above a one-line message; the whole card is a single click target that calls onClick.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
internal fun EmptyProductPatternPlaceholder(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One shape is shared by clip, background and border so that the fill, the outline and the
    // click ripple follow the same 8 dp corners. Because clickable comes after clip, the ripple is
    // cut to that shape, and because padding comes after clickable, the 24 dp margins can be
    // tapped too.
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = shape)
            .background(color = LipsTheme.colors.background.elevationLow, shape = shape)
            .border(width = 1.dp, color = LipsTheme.colors.border.separation, shape = shape)
            .clickable(onClick = onClick)
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has a null content description, so accessibility services skip it and announce
        // only the message text.
        Icon(
            painter = painterResource(R.drawable.ic_empty_product_pattern),
            contentDescription = null,
            modifier = Modifier.size(46.dp),
            tint = LipsTheme.colors.objectColors.main,
        )
        Text(
            text = stringResource(R.string.empty_product_pattern_message),
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5,
        )
    }
}
