/*
 * Draws the author header row of a post detail screen: a round avatar, the nickname with an
 * optional first badge above a one-line feature text, a relation button for other users, and a
 * post dots menu. The composable holds no state of its own. It reads only the given post and
 * passes each interaction to a caller lambda. With a null post.user the avatar and nickname slots
 * stay in place, but the badge, feature text and relation button are hidden.
 */
package com.elrilin.lips.presentation.posts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.user.isMe
import com.elrilin.lips.presentation.compose.common.button.ComposeTextUserRelationView
import com.elrilin.lips.presentation.compose.common.button.TextUserRelationViewState
import com.elrilin.lips.presentation.compose.common.user.UserFeatureText
import com.elrilin.lips.presentation.view.item.post.PostDotMenuType
import com.elrilin.lips.presentation.view.item.post.PostDotsLayout

@Composable
fun PostDetailRedesignUserView(
    post: Post,
    onClickUser: () -> Unit,
    onFollowToggleClick: () -> Unit,
    onUserBlockedClick: () -> Unit,
    onReportPostClicked: () -> Unit,
    onDislikeClicked: () -> Unit,
    onUserMuteConfirmed: () -> Unit,
    onUserBlockConfirmed: () -> Unit,
    onEditClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onChangeDateTimeClicked: () -> Unit,
    onPinClicked: () -> Unit,
    onUnpinClicked: () -> Unit,
    onReferenceClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.background.primary)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip and border use the same RoundedCornerShape(50), which means 50 percent corners, so
        // on the 32dp square the avatar is a circle of radius 16dp with a 1dp ring on its edge.
        // Tapping it calls onClickUser, the same action as tapping the name column.
        AsyncImage(
            model = post.user?.profileImgUrl ?: "",
            contentDescription = "",
            modifier = Modifier
                .size(32.dp)
                .clip(shape = RoundedCornerShape(50))
                .border(1.dp, LipsTheme.colors.border.separation, shape = RoundedCornerShape(50))
                .clickable { onClickUser() },
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives this column whatever width the avatar, spacers, relation button and
        // dots menu leave, so a long nickname narrows here instead of pushing the menu out of the
        // row.
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable { onClickUser() }
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = post.user?.nickname ?: "",
                    style = LipsTheme.typography.headline6
                )
                // The badge image appears only when both the user and its firstBadge are non-null.
                // It uses the badge's small image and takes its description from a string
                // resource.
                post.user?.firstBadge?.let { badge ->
                    Image(
                        painter = painterResource(id = badge.smallBadgeImageRes),
                        contentDescription = stringResource(badge.contentDescription)
                    )
                }
            }

            post.user?.let {
                // maxLines = 1 keeps the column to two lines: the name row and this feature text.
                UserFeatureText(
                    userModel = it,
                    color = LipsTheme.colors.objectColors.secondary,
                    style = LipsTheme.typography.body6,
                    maxLines = 1
                )
            }
        }
        // This spacer stays even when the relation button is hidden, so for the current user or a
        // null user the gap before the dots menu is 8dp plus 16dp, which is 24dp.
        Spacer(modifier = Modifier.width(8.dp))
        // The follow button appears only for another user, never for isMe() or a null user. For a
        // blocked user it goes to the block callback instead of toggling follow.
        post.user?.let { user ->
            if (!user.isMe()) {
                ComposeTextUserRelationView(
                    state = TextUserRelationViewState.fromUserRelationState(user),
                    onFollowToggled = onFollowToggleClick,
                    onBlockClicked = onUserBlockedClick
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // The menu is fixed to the PostDetail type and ignores its own dots click. The caller's
        // dislike, mute-confirm and block-confirm lambdas are passed under the menu's names
        // onNotInterestClicked, onMuteConfirm and onBlockClick, and these are separate from the
        // relation button's onUserBlockedClick.
        PostDotsLayout(
            post = post,
            menuType = PostDotMenuType.PostDetail,
            onDotsMenuClicked = {},
            onDeleteClicked = onDeleteClicked,
            onNotInterestClicked = onDislikeClicked,
            onMuteConfirm = onUserMuteConfirmed,
            onBlockClick = onUserBlockConfirmed,
            onPinClicked = onPinClicked,
            onUnpinClicked = onUnpinClicked,
            onPostReferenceClicked = onReferenceClicked,
        )
    }
}
