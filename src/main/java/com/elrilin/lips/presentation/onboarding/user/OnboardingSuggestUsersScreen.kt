/*
 * Shows the onboarding screen that suggests users to follow, built from a view model's LiveData
 * state. The route observes that state and passes it to a stateless screen, which always shows a
 * top gap and an optional title and then a list, a spinner, a network error view or nothing,
 * depending on the state. Each list item has a header row with a follow or block control and a row
 * of four post images. The images for a user are fetched on demand from inside the item, and the
 * result comes back through the same state's image map.
 */
package com.elrilin.lips.presentation.onboarding.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.presentation.compose.common.BaseDivider
import com.elrilin.lips.core.ui.common.image.debugPlaceholder
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.domain.model.user.SuggestedUser
import com.elrilin.lips.domain.model.user.SuggestionReason
import com.elrilin.lips.presentation.compose.common.button.ComposeTextUserRelationView
import com.elrilin.lips.presentation.compose.common.button.TextUserRelationViewState
import com.elrilin.lips.presentation.onboarding.user.OnboardingSuggestUsersViewModel.OnboardingSuggestUsersUiState

@Composable
fun OnboardingSuggestUsersRoute(
    modifier: Modifier = Modifier,
    viewModel: OnboardingSuggestUsersViewModel,
    showUnfollowDialog: (SuggestedUser) -> Unit,
    onFollowUser: (SuggestedUser) -> Unit,
    onBlockUser: (SuggestedUser) -> Unit
) {
    // Until the LiveData emits, the screen is drawn from Init, which shows only the gap and the
    // header and no body.
    val uiState by viewModel.uiState.observeAsState(
        OnboardingSuggestUsersUiState.Init()
    )
    // The route only adapts the view model to plain callbacks, so the screen below can be
    // previewed or tested with any state and lambdas.
    OnboardingSuggestUsersScreen(
        modifier = modifier,
        uiState = uiState,
        onFetchImages = viewModel::fetchImagesForUser,
        onRefresh = viewModel::refresh,
        onShowUnfollowDialog = showUnfollowDialog,
        onFollowUserClick = onFollowUser,
        onBlockUserClick = onBlockUser
    )
}

@Composable
internal fun OnboardingSuggestUsersScreen(
    modifier: Modifier = Modifier,
    uiState: OnboardingSuggestUsersUiState,
    onFetchImages: suspend (Long) -> Unit,
    onRefresh: () -> Unit,
    onShowUnfollowDialog: (SuggestedUser) -> Unit,
    onFollowUserClick: (SuggestedUser) -> Unit            = {},
    onBlockUserClick: (SuggestedUser) -> Unit             = {}
) {
    val colors = LipsTheme.colors

    Column(
        modifier = modifier
            .background(color = colors.background.elevationHigh)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 上部の余白
        Box(modifier = Modifier.height(height = 56.dp))

        // ヘッダー
        RedesignHeader(page = uiState.onboardingPage)

        // The title header above is drawn for every state, so only the area below it changes
        // between loading, error and success.
        when (uiState) {
            is OnboardingSuggestUsersUiState.Success -> {
                SuggestedUsers(
                    suggestedUsers = uiState.suggestedUsers,
                    userImages = uiState.userImages,
                    onFetchImages = onFetchImages,
                    onShowUnfollowDialog = onShowUnfollowDialog,
                    onFollowUserClick = onFollowUserClick,
                    onBlockUserClick = onBlockUserClick
                )
            }
            is OnboardingSuggestUsersUiState.Loading -> {
                Loading(modifier = Modifier.fillMaxSize())
            }
            is OnboardingSuggestUsersUiState.Error -> {
                // Retry goes through onRefresh; the view model is expected to move the state back
                // to Loading or Success.
                NetworkError(
                    onReconnectClicked = onRefresh
                )
            }
            is OnboardingSuggestUsersUiState.Init -> {
                // 何も表示しない
            }
        }
    }
}

@Composable
private fun RedesignHeader(
    modifier: Modifier = Modifier,
    page: OnboardingPage?
) {
    // Nothing is drawn when the page is null, has no title, or has a blank title, so no empty 16dp
    // padded row appears.
    page?.title?.takeIf { it.isNotBlank() }?.let { title ->
        Text(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            text = title,
            textAlign = TextAlign.Center,
            style = LipsTheme.typography.headline4
        )
    }
}

@Composable
private fun Loading(
    modifier: Modifier = Modifier
) {
    // The box takes the modifier from the caller, which passes fillMaxSize so the spinner sits in
    // the middle of the space left below the header.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
internal fun SuggestedUsers(
    suggestedUsers: List<SuggestedUser>,
    userImages: Map<Long, List<String>>,
    onFetchImages: suspend (Long) -> Unit,
    onShowUnfollowDialog: (SuggestedUser) -> Unit,
    onFollowUserClick: (SuggestedUser) -> Unit,
    onBlockUserClick: (SuggestedUser) -> Unit,
) {
    // The 96dp bottom padding lets the last item scroll clear of anything drawn over the bottom of
    // the screen.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(bottom = 96.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items are keyed by user id, so ids must be unique within the list, or LazyColumn throws;
        // the key also keeps each item's remembered size state attached to the same user when the
        // list changes.
        items(
            items = suggestedUsers,
            key = { it.user.id }
        ) { user ->
            UserHeaderComponent(suggestedUser = user,
                onShowUnfollowDialog = onShowUnfollowDialog,
                onFollowUserClick = onFollowUserClick,
                onBlockUserClick = onBlockUserClick)
            // The carousel reads the shared image map by id, so a fetch for one user only fills
            // that user's row.
            UserImageCarouselComponent(
                userId = user.user.id,
                userImages = userImages,
                onFetchImages = onFetchImages
            )
            Spacer(modifier = Modifier.height(16.dp))

            BaseDivider()
        }
    }
}

/** ユーザーのヘッダー部分 */
@Composable
internal fun UserHeaderComponent(
    suggestedUser: SuggestedUser,
    onShowUnfollowDialog: (SuggestedUser) -> Unit,
    onFollowUserClick: (SuggestedUser) -> Unit            = {},
    onBlockUserClick: (SuggestedUser) -> Unit             = {},
) {
    val colors = LipsTheme.colors

    // The remembered state holds the largest width and height seen so far for the relation button;
    // both start as null, which means no minimum is set.
    val minimumSizeState = remember { MinimumSizeState() }

    val density = LocalDensity.current
    // 計測された最大サイズを最小サイズとして保持する
    val optInModifier = Modifier
        .onSizeChanged {
            // Only growth is recorded: if the button measures 80dp wide and later 64dp, minWidth
            // stays 80dp, so defaultMinSize keeps it from shrinking when its label changes.
            val currentHeight = with(density) { it.height.toDp() }
            if (currentHeight > (minimumSizeState.minHeight ?: 0.dp)) {
                minimumSizeState.minHeight = currentHeight
            }

            val currentWidth = with(density) { it.width.toDp() }
            if (currentWidth > (minimumSizeState.minWidth ?: 0.dp)) {
                minimumSizeState.minWidth = currentWidth
            }
        }
        .defaultMinSize(
            minWidth = minimumSizeState.minWidth ?: Dp.Unspecified,
            minHeight = minimumSizeState.minHeight ?: Dp.Unspecified
        )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The avatar is fixed at 46dp and clipped to a circle; Crop fills the circle without
        // stretching non-square images.
        AsyncImage(
            modifier = Modifier
                .height(46.dp)
                .width(46.dp)
                .clip(CircleShape),
            model = suggestedUser.user.profileImgUrl,
            contentDescription = "プロフィール写真",
            contentScale = ContentScale.Crop,
            placeholder = debugPlaceholder(ColorPainter(colors.background.inactive))
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // With no suggestion reason an empty string is drawn, so the line keeps its place and
            // the nickname row does not move up.
            val annotatedString = suggestedUser.suggestionReason?.let(::buildStyledString) ?: AnnotatedString("")
            Text(
                text = annotatedString,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LipsTheme.typography.body6
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // With fill set to false the nickname only takes the width it needs, so the badge
                // sits right after a short name while a long name is cut with an ellipsis before
                // the badge.
                Text(
                    modifier = Modifier
                        .weight(weight = 1f, fill = false),
                    text = suggestedUser.user.nickname ?: "",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = LipsTheme.typography.body5
                )
                AsyncImage(
                    modifier = Modifier
                        .height(24.dp)
                        .width(24.dp),
                    model = suggestedUser.user.firstBadge?.smallBadgeImageRes,
                    contentDescription = "ユーザーバッジ",
                    placeholder = debugPlaceholder(ColorPainter(colors.background.inactive))
                )
            }
        }
        // The view state is derived fresh from the user on each recomposition, so the button
        // follows whatever relation flags the list item carries.
        val relationState = TextUserRelationViewState.fromUserRelationState(suggestedUser.user)
        ComposeTextUserRelationView(
            modifier                  = optInModifier,
            state                     = relationState,
            onFollowToggled           = {
                if (suggestedUser.user.isInMyFollowing) {
                    // Tapping the toggle while already following never unfollows directly; it only
                    // asks the caller to confirm with a dialog.
                    onShowUnfollowDialog(suggestedUser)
                } else {
                    onFollowUserClick(suggestedUser)
                }
            },
            onBlockClicked            = { onBlockUserClick(suggestedUser) }
        )
    }
}

@Composable
private fun UserImageCarouselComponent(
    userId: Long,
    userImages: Map<Long, List<String>>,
    onFetchImages: suspend (Long) -> Unit
) {
    val colors = LipsTheme.colors
    // A user missing from the map is treated the same as a user with no images, and both cases
    // trigger a fetch.
    val images = userImages[userId] ?: emptyList()
    val shouldFetch = images.isEmpty()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Exactly four equal-weight square slots are always drawn; with two URLs, slots 2 and 3
        // get an empty model and show only the surface background.
        for (i in 0..3) {
            val imageUrl = images.getOrNull(i) ?: ""
            AsyncImage(
                modifier = Modifier
                    .weight(weight = 1f)
                    .background(color = colors.background.surface)
                    .aspectRatio(1F)
                    .clip(RoundedCornerShape(4.dp)),
                model = imageUrl,
                contentDescription = "ユーザー投稿写真",
                contentScale = ContentScale.Crop,
                placeholder = debugPlaceholder(ColorPainter(colors.background.surface))
            )
        }
    }
    // Keyed on shouldFetch, the effect runs when the item first appears with no images and
    // restarts when images arrive, but then does nothing. If a fetch returns no images, it is not
    // retried until the item leaves and re-enters composition, for example when scrolled away and
    // back. Leaving composition also cancels a fetch that is still running.
    LaunchedEffect(shouldFetch) {
        if (shouldFetch) {
            onFetchImages(userId)
        }
    }
}

/**
 * 指定したキーワードを太字にした文字列を作成
 */
private fun buildStyledString(
    reason: SuggestionReason
): AnnotatedString {
    // The style range is added before the text is appended; the builder keeps the range and
    // applies it to the text when toAnnotatedString builds the result.
    val builder = AnnotatedString.Builder()
    // Only the first case-insensitive match is bolded. For content "Likes Lipstick" with
    // highlightedText "lipstick", startIndex is 6 and endIndex is 14, so "Lipstick" is bold. With
    // no match the text is added without any style; an empty highlightedText matches at 0 and
    // gives an empty span.
    if (reason.content.contains(reason.highlightedText, ignoreCase = true)) {
        val startIndex = reason.content.indexOf(reason.highlightedText, ignoreCase = true)
        val endIndex = startIndex + reason.highlightedText.length

        // 太字部分の装飾
        builder.addStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold,
            ),
            start = startIndex,
            end = endIndex
        )
    }

    // 文字列全体の追加
    builder.append(reason.content)
    // The whole content is always returned unchanged in its letters; only the weight of the
    // matched part differs.
    return builder.toAnnotatedString()
}
