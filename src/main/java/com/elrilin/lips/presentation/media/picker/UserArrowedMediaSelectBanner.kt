/*
 * Shows a rounded, pink-bordered banner row with a message chosen by media type and a trailing
 * select label that runs the caller's callback. The message takes all remaining width, which
 * pushes the select label to the end of the row.
 */
package com.elrilin.lips.presentation.media.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.resource.R

@Composable
fun UserArrowedMediaSelectBanner(
    mediaType: MediaType,
    onClickSelect: () -> Unit
) {
    // Modifier order matters: the first padding acts as an outer margin around the background and
    // border, and the last padding insets the content inside them.
    Row(
        modifier = Modifier
            .padding(8.dp)
            .background(
                color = LipsTheme.colors.background.elevationLow,
                shape = RoundedCornerShape(4.dp)
            )
            .border(
                width = 1.dp,
                color = LipsTheme.colors.expressive.pink,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(
                when (mediaType) {
                    MediaType.VIDEO -> {
                        R.string.media_select_banner_video
                    }
                    MediaType.IMAGE -> {
                        R.string.media_select_banner_image
                    }
                    MediaType.UNKNOWN -> {
                        R.string.media_select_banner_unknown
                    }
                }
            ),
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            color = LipsTheme.colors.expressive.pink,
            style = LipsTheme.typography.body5
        )
        // clickable comes before padding, so the 8dp padding is part of the tap area.
        Text(
            text = stringResource(R.string.media_select_banner_select),
            modifier = Modifier
                .clickable(onClick = onClickSelect)
                .padding(8.dp),
            color = LipsTheme.colors.expressive.pink,
            style = LipsTheme.typography.body5Bold
        )
    }
}
