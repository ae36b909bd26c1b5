/*
 * Shows a user's nickname with that user's badge images on the same text line. It does this by
 * appending an inline placeholder to the annotated string and filling that placeholder with a
 * composable. NickNameLayout builds the string and reserves the placeholder's space. badgeRow
 * draws the images inside it. Both take their sizes from the same padding and badge-size
 * constants.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.util.extention.toSp

private const val BADGE_ID = "badgeId"
private const val BADGE_SIZE = 32
private const val LIP_PADDING = 4

/**
 * NOTE
 * 닉네임 뒤에 배지 이미지들을 inline content로 붙여서 보여주는 방식.
 */
@Composable
fun NickNameLayout(
    user: User
) {

    val nicknameText = buildAnnotatedString {
        // A null nickname becomes an empty string, so the line then shows only the badges.
        append(user.nickname ?: "")
        appendInlineContent(BADGE_ID)
    }

    // The width is the padding plus one badge size per badge. For three badges that is 4 + 32 × 3
    // = 100, passed through toSp. With no badges, only the padding of 4 is reserved.
    val inlineContent = mapOf(
        Pair(
            BADGE_ID,
            InlineTextContent(
                Placeholder(
                    width = (LIP_PADDING + BADGE_SIZE * user.badges.size).toFloat().toSp(),
                    height = BADGE_SIZE.toFloat().toSp(),
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                )
            ) {
                badgeRow(LIP_PADDING, user, BADGE_SIZE, it)
            }
        )
    )

    Text(
        text = nicknameText,
        style = LipsTheme.typography.headline5,
        inlineContent = inlineContent
    )
}

@Composable
private fun badgeRow(startPadding: Int, user: User, badgeSize: Int, id: String) {
    Row(
        modifier = Modifier
            .padding(start = startPadding.dp),
    ) {
        // Draws one square image per badge, in list order, each badgeSize dp wide. The row's
        // content is the start padding plus badgeSize per badge, the same sum used for the
        // placeholder width.
        user.badges.forEach { badge ->
            Image(
                painter = painterResource(id = badge.smallBadgeImageRes),
                contentDescription = "",
                modifier = Modifier.size(badgeSize.dp))
        }
    }
}
