/*
 * Draws a home-screen section header: a 24dp icon, a title block that fills the remaining width,
 * and an optional trailing "see all" link. Null arguments decide which optional parts appear. A
 * null subtitle drops the second text line, and a null click callback removes the link entirely.
 * The private preview renders each parameter set from its provider inside the app theme.
 */
package com.elrilin.lips.presentation.home.section

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme

import com.elrilin.lips.resource.R

/**
 * The caller's modifier is applied only to the outer row. Each child builds its own fresh
 * Modifier, so caller padding or size never reaches the icon, text or link.
 */
@Composable
fun HomeSectionTitle(
    title: String,
    subTitle: String?,
    @DrawableRes iconRes: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    onClickShowMore: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
        )
        // weight(1f) gives this column all the width left after the icon, the link and the 8dp
        // gaps. A long title therefore wraps or ellipsizes rather than pushing the link off the
        // row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .height(IntrinsicSize.Max),
        ) {
            // The title is capped at two lines and cut with an ellipsis past that. The subtitle
            // below has no line cap.
            Text(
                text = title,
                color = LipsTheme.colors.textPrimary,
                style = LipsTheme.typography.subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            if (subTitle != null) {
                Text(
                    text = subTitle,
                    color = LipsTheme.colors.textSecondary,
                    style = LipsTheme.typography.body,
                )
            }
        }
        if (onClickShowMore != null) {
            // Padding comes before clickable, so the 8dp vertical space lies outside the clickable
            // area. Only the text and arrow respond to taps.
            Row(
                modifier = Modifier
                    .padding(vertical = 8.dp, horizontal = 0.dp)
                    .clickable(onClick = { onClickShowMore() }),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.see_all),
                    color = LipsTheme.colors.primary,
                    style = LipsTheme.typography.button,
                )
                // The arrow has no content description, so accessibility services announce only
                // the adjacent "see all" text for this link.
                Icon(
                    painter = painterResource(R.drawable.ic_next_16dp),
                    contentDescription = null,
                    tint = LipsTheme.colors.primary,
                )
            }
        }
    }
}

@Composable
@Preview
private fun PreviewHomeSectionTitle(
    @PreviewParameter(PreviewHomeSectionTitleProvider::class)
    param: PreviewHomeSectionTitleProvider.Param,
) {
    Theme {
        // The icon and its description are fixed here. Only the title, subtitle and click callback
        // vary between preview parameter sets.
        HomeSectionTitle(
            title = param.title,
            subTitle = param.subTitle,
            iconRes = R.drawable.ic_home_section_trends,
            contentDescription = "トレンドを表すアイコン",
            onClickShowMore = param.onClickShowMore,
        )
    }
}
