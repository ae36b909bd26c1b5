/*
 * Draws a single-row call to action: a text label followed by a 14dp icon, both tinted with the
 * theme's expressive blue. The text defaults to a string resource, so callers can omit it or pass
 * their own wording.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.banner.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.text.FixedFontText
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * The default for text is evaluated inside composition on each call that omits it, which is why
 * stringResource can be used there.
 */
@Composable
internal fun callToActionLayout(modifier: Modifier = Modifier, text: String = stringResource(id = R.string.call_to_action_default)) {
    // CenterVertically keeps the 14dp icon centered on the text line, because the icon and the
    // text line height need not match.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FixedFontText(
            text = text,
            style = LipsTheme.typography.body6Bold,
            color = LipsTheme.colors.expressive.blue
        )

        // With contentDescription null, accessibility services read only the text and skip the
        // icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_call_to_action),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = LipsTheme.colors.expressive.blue
        )
    }
}
