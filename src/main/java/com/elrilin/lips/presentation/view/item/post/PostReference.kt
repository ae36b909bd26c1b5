/*
 * Draws a bordered card that points to a post: a 65dp cropped thumbnail on the left, and to its
 * right the post's abstract above a footer with the author's avatar, nickname, and like, comment
 * and clip counts. postReference reads everything from the given Post, and a null thumbnail, user
 * or user field becomes an empty string. postReferenceStat is the icon-plus-count cell that the
 * footer uses three times.
 */
package com.elrilin.lips.presentation.view.item.post

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.formatCount

@Composable
fun postReference(post: Post, modifier: Modifier = Modifier) {
    // A null URL becomes an empty string, so AsyncImage always gets a String model, and the image
    // box stays 65dp either way because its size is fixed.
    val thumbnailUrl = post.thumbnailUrl.orEmpty()

    // The caller's modifier is applied first, so any padding it adds sits outside the full width
    // and the rounded border set here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, LipsTheme.colors.border.separation, RoundedCornerShape(4.dp)),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipped to the same 4dp radius as the card border and placed with no padding, so the
        // thumbnail's left corners follow the card outline.
        AsyncImage(
            model = thumbnailUrl,
            contentDescription = "",
            modifier = Modifier
                .size(65.dp)
                .clip(RoundedCornerShape(4.dp)),
            placeholder = debugPlaceholder(),
            contentScale = ContentScale.Crop
        )

        // weight(1f) gives this column all the width left after the 65dp image and the 8dp gap.
        // Its start padding is zero because the Row's spacedBy already separates it from the
        // image.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 6.5.dp, end = 11.dp, bottom = 6.5.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Capped at two lines with an ellipsis, so a long abstract cannot make the card grow
            // taller.
            Text(
                text = post.abstract,
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body5,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    model = post.user?.profileImgUrl.orEmpty(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(14.dp)
                        .clip(CircleShape),
                    placeholder = debugPlaceholder(),
                    contentScale = ContentScale.Crop
                )
                // weight(1f) makes the nickname take only the width the stats leave, because
                // Compose measures unweighted children first. A long name is therefore cut to one
                // line, and the counts stay fully visible at the row's end.
                Text(
                    text = post.user?.nickname.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = LipsTheme.colors.objectColors.main,
                    style = LipsTheme.typography.body6,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Each count goes through formatCount before it is shown. The icons get labels
                // from string resources, while both images have empty descriptions.
                postReferenceStat(
                    iconRes = R.drawable.g0,
                    contentDescription = stringResource(R.string.b5),
                    count = formatCount(post.likeCount)
                )
                postReferenceStat(
                    iconRes = R.drawable.E0,
                    contentDescription = stringResource(R.string.I1),
                    count = formatCount(post.commentCount)
                )
                postReferenceStat(
                    iconRes = R.drawable.w,
                    contentDescription = stringResource(R.string.I0),
                    count = formatCount(post.clipCount)
                )
            }
        }
    }
}

/**
 * One footer cell: a 12dp icon 2dp from its count. tint colors only the icon, and the count text
 * always uses the secondary color. All three callers keep the default tint.
 */
@Composable
private fun postReferenceStat(
    iconRes: Int,
    contentDescription: String,
    count: String,
    tint: Color = LipsTheme.colors.objectColors.secondary
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(12.dp),
            tint = tint
        )
        Text(
            text = count,
            color = LipsTheme.colors.objectColors.secondary,
            style = LipsTheme.typography.body5
        )
    }
}
