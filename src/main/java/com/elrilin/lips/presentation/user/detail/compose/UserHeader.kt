/*
 * Draws the header of a profile from a loaded user and its ranking prizes as a column of rows,
 * with no state of its own. The two click callbacks come from the caller and are attached only to
 * the following and follower counts. UserCount lays out each number with its label.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.post.UserRankingPrizes
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.resource.R

/**
 * The top of a profile: image, name with badges and occupations, bio, ranking prizes and the
 * counts. The following and follower counts open their lists.
 */
@Composable
fun UserHeader(
    user: User,
    prizes: UserRankingPrizes,
    modifier: Modifier = Modifier,
    onFollowingsClick: () -> Unit,
    onFollowersClick: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The circle is filled with the inactive background colour behind the image, so an
            // empty or still loading image shows as a disc of that colour.
            AsyncImage(
                model = user.profileImgUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .background(LipsTheme.colors.background.inactive),
            )
            Spacer(modifier = Modifier.width(16.dp))
            UserInformationLayout(user)
        }
        // A blank bio, such as one of only spaces, adds no line and no spacing.
        if (user.bio.isNotBlank()) {
            Text(text = user.bio, style = LipsTheme.typography.body5)
        }
        // One line per prize, with its title and rank; an empty list adds nothing.
        prizes.prizes.forEach { prize ->
            Text(
                text = stringResource(R.string.user_ranking_prize, prize.title, prize.rank),
                style = LipsTheme.typography.body6,
                color = LipsTheme.colors.objectColors.secondary,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            UserCount(user.followingCount, stringResource(R.string.following), Modifier.clickable(onClick = onFollowingsClick))
            UserCount(user.followersCount, stringResource(R.string.follower), Modifier.clickable(onClick = onFollowersClick))
            // The liked and clipped counts get no click modifier, so tapping them does nothing.
            UserCount(user.likedCount, stringResource(R.string.I0))
            UserCount(user.clippedCount, stringResource(R.string.user_clipped_count))
        }
    }
}

/**
 * Bottom alignment lines up the larger number and the smaller label along their bottom edges.
 */
@Composable
private fun UserCount(count: Int, label: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.Bottom) {
        Text(text = count.toString(), style = LipsTheme.typography.headline6)
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = label,
            style = LipsTheme.typography.body6,
            color = LipsTheme.colors.objectColors.secondary,
        )
    }
}
