/*
 * Renders the comments bottom sheet from CommentsViewModel's uiState: a count header, a LazyColumn
 * of first comments, a loading row, an error retry text, an optional reply banner, and a text
 * field with a send action. Each first comment can expand its replies inline on demand. User
 * actions go straight to the view model (like, reply target, delete, send, loadMore, refresh). The
 * draft text, the set of expanded comment ids and the last reported count live in local Compose
 * state. CommentsBottomSheetContent draws each single comment for the route.
 */
package com.elrilin.lips.presentation.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.presentation.user.detail.UserActivity
import com.elrilin.lips.presentation.viewmodel.CommentsViewModel
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.DateUtils

/**
 * The comments sheet: the post's comments with their replies, loaded page by page as the list
 * nears its end, and an input row below. [showKeyboard] focuses the input when the sheet opens;
 * [onCommentCountChanged] hears the post's comment count whenever it changes.
 */
@Composable
fun CommentsBottomSheetRoute(
    viewModel: CommentsViewModel,
    showKeyboard: Boolean,
    onCommentCountChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collects only while the lifecycle is at least started, so uiState stops updating while the
    // sheet's owner is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val listState = rememberLazyListState()
    val focusRequester = remember { FocusRequester() }
    // The draft is saved across configuration changes, unlike the expanded set and the reported
    // count, which start over empty.
    var input by rememberSaveable { mutableStateOf("") }
    // The first comments whose replies are shown.
    var expanded by remember { mutableStateOf(emptySet<Long>()) }

    // The first value is the count before anything loaded, so only changes are reported.
    var reportedCount by remember { mutableStateOf<Int?>(null) }
    // Keyed on the count, so this reruns only when the count changes. Starting at 0, it records 0
    // silently; a load to 12 then reports 12, and a new comment reports 13.
    LaunchedEffect(uiState.commentCount) {
        if (reportedCount != null && reportedCount != uiState.commentCount) {
            onCommentCountChanged(uiState.commentCount)
        }
        reportedCount = uiState.commentCount
    }
    // Keyed on showKeyboard, so focus is requested on first composition when it is true, and again
    // each time it turns true.
    LaunchedEffect(showKeyboard) {
        if (showKeyboard) focusRequester.requestFocus()
    }
    val nearEnd by remember {
        // derivedStateOf turns scroll-driven layout changes into one Boolean, so readers update
        // only when it flips. Replies are drawn inside their first comment's item, so
        // totalItemsCount counts first comments plus the loading row. With 20 items, this is true
        // from last visible index 17. An empty list gives 0 >= -3, which is true.
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= listState.layoutInfo.totalItemsCount - 3
        }
    }
    // Runs on each flip, so loadMore is called once when the end comes near, and not again until
    // the list moves away and comes back.
    LaunchedEffect(nearEnd) {
        if (nearEnd) viewModel.loadMore()
    }

    val onUserClick: (User) -> Unit = { user -> UserActivity.startWithUserId(context, user.id) }

    // imePadding keeps the input row above the soft keyboard.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LipsTheme.colors.background.primary)
            .imePadding()
    ) {
        Text(
            text = stringResource(R.string.I1) + " " + uiState.commentCount,
            style = LipsTheme.typography.body4Bold,
            color = LipsTheme.colors.objectColors.main,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
        LipsDivider()
        // Weight 1 gives the list all the height left between the header and the input, so the
        // input stays at the bottom.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                // Keys are comment ids, so item state follows a comment across inserts and
                // deletes; LazyColumn rejects duplicate keys, so ids have to be unique in the
                // list. Replying to a first comment also expands its replies and focuses the
                // field. Once a comment is expanded, replyCount 0 hides its show-replies link.
                items(uiState.comments, key = { it.id }) { first ->
                    CommentsBottomSheetContent(
                        modifier = Modifier.fillMaxWidth(),
                        comment = first,
                        replyTo = null,
                        isMine = viewModel.isMine(first),
                        myUserId = viewModel.myUserId,
                        onLikeClick = viewModel::toggleLike,
                        onReplyClick = {
                            viewModel.setReplyTarget(it)
                            expanded = expanded + it.id
                            focusRequester.requestFocus()
                        },
                        onDeleteClick = viewModel::delete,
                        onShowRepliesClick = { expanded = expanded + it.id },
                        onUserClick = onUserClick,
                        showActions = true,
                        replyCount = if (first.id in expanded) 0 else first.childrenComments.size,
                        likeCount = first.likeCount.toInt(),
                    )
                    // Replies of an expanded comment are drawn inside the same item, indented
                    // 40dp, and get no show-replies link. replyTo is the sibling reply whose id
                    // matches replyToId, falling back to the first comment, so the @name shows
                    // whoever was answered.
                    if (first.id in expanded) first.childrenComments.forEach { reply ->
                        CommentsBottomSheetContent(
                            modifier = Modifier.fillMaxWidth().padding(start = 40.dp),
                            comment = reply,
                            replyTo = first.childrenComments.firstOrNull { it.id == reply.replyToId } ?: first,
                            isMine = viewModel.isMine(reply),
                            myUserId = viewModel.myUserId,
                            onLikeClick = viewModel::toggleLike,
                            onReplyClick = { viewModel.setReplyTarget(it); focusRequester.requestFocus() },
                            onDeleteClick = viewModel::delete,
                            onShowRepliesClick = {},
                            onUserClick = onUserClick,
                            showActions = true,
                            replyCount = 0,
                            likeCount = reply.likeCount.toInt(),
                        )
                    }
                }
                // The loading row follows the comments, so it also counts toward totalItemsCount
                // while shown.
                if (uiState.isLoading) {
                    item {
                        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        }
                    }
                }
            }
            // Drawn over the list in the centre of the Box; a tap calls refresh.
            if (uiState.isError) {
                Text(
                    text = stringResource(R.string.a7),
                    style = LipsTheme.typography.body2,
                    color = LipsTheme.colors.objectColors.secondary,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable { viewModel.refresh() }
                        .padding(16.dp),
                )
            }
        }
        LipsDivider()
        // The reply banner appears only while the view model has a reply target; tapping × clears
        // the target.
        uiState.replyTarget?.let { target ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A target without a user shows an empty nickname here.
                Text(
                    text = stringResource(R.string.comments_replying_to, target.user?.nickname.orEmpty()),
                    style = LipsTheme.typography.body5,
                    color = LipsTheme.colors.objectColors.secondary,
                    modifier = Modifier.weight(1f),
                )
                Text(
                    text = "×",
                    style = LipsTheme.typography.body4Bold,
                    color = LipsTheme.colors.objectColors.secondary,
                    modifier = Modifier.clickable { viewModel.setReplyTarget(null) }.padding(4.dp),
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // focusRequester is bound to this field, so reply taps and showKeyboard move focus
            // here.
            OutlinedTextField(
                value = input,
                onValueChange = { input = it },
                placeholder = { Text(stringResource(R.string.comments_input_hint)) },
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                maxLines = 4,
            )
            Spacer(Modifier.width(8.dp))
            // A blank draft or a send already under way disables the action, which blocks double
            // sends from repeated taps.
            val canSend = input.isNotBlank() && !uiState.isSending
            Text(
                text = stringResource(R.string.comments_send),
                style = LipsTheme.typography.body4Bold,
                color = if (canSend) LipsTheme.colors.objectColors.main else LipsTheme.colors.objectColors.tertiary,
                modifier = Modifier
                    .clickable(enabled = canSend) {
                        viewModel.send(input)
                        // The draft clears right after send is called, not when a result arrives.
                        input = ""
                    }
                    .padding(8.dp),
            )
        }
    }
}

/**
 * One comment: the writer's icon and nickname, the reply target's nickname on a reply, the text,
 * and (with [showActions]) the like, reply and delete actions and, for [replyCount] hidden replies,
 * the link that shows them. [isMine] shows delete; the writer's icon opens their profile unless it
 * is [myUserId] itself.
 */
@Composable
internal fun CommentsBottomSheetContent(
    modifier: Modifier,
    comment: Comment,
    replyTo: Comment?,
    isMine: Boolean,
    myUserId: Long,
    onLikeClick: (Comment) -> Unit,
    onReplyClick: (Comment) -> Unit,
    onDeleteClick: (Comment) -> Unit,
    onShowRepliesClick: (Comment) -> Unit,
    onUserClick: (User) -> Unit,
    showActions: Boolean,
    replyCount: Int,
    likeCount: Int,
) {
    // Lays out the icon and the text column side by side. This padding is added after the caller's
    // modifier, so a reply's 40dp indent comes on top of it.
    Row(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        val user = comment.user
        // The icon is clickable only for a known user other than myUserId.
        AsyncImage(
            model = user?.profileImgUrl,
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(LipsTheme.colors.background.surface)
                .clickable(enabled = user != null && user.id != myUserId) { user?.let(onUserClick) },
        )
        Spacer(Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = user?.nickname.orEmpty(),
                style = LipsTheme.typography.body5Bold,
                color = LipsTheme.colors.objectColors.main,
            )
            // This is null for first comments, because the route passes no replyTo, and for
            // targets without a user; in both cases the text has no @ prefix.
            val replyName = replyTo?.user?.nickname
            Text(
                text = if (replyName != null) "@$replyName ${comment.content}" else comment.content,
                style = LipsTheme.typography.body4,
                color = LipsTheme.colors.objectColors.main,
            )
            if (showActions) {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = DateUtils.timeAgo(comment.timestamp),
                        style = LipsTheme.typography.body6,
                        color = LipsTheme.colors.objectColors.tertiary,
                    )
                    // Shows the likeCount argument rather than reading it from the comment, and
                    // turns pink when comment.isLiked is true.
                    Text(
                        text = stringResource(R.string.like) + " " + likeCount,
                        style = LipsTheme.typography.body6Bold,
                        color = if (comment.isLiked) LipsTheme.colors.expressive.pink else LipsTheme.colors.objectColors.secondary,
                        modifier = Modifier.clickable { onLikeClick(comment) },
                    )
                    Text(
                        text = stringResource(R.string.comments_reply),
                        style = LipsTheme.typography.body6Bold,
                        color = LipsTheme.colors.objectColors.secondary,
                        modifier = Modifier.clickable { onReplyClick(comment) },
                    )
                    // Delete appears only when the caller marks the comment as the viewer's own.
                    if (isMine) {
                        Text(
                            text = stringResource(R.string.delete),
                            style = LipsTheme.typography.body6Bold,
                            color = LipsTheme.colors.expressive.red,
                            modifier = Modifier.clickable { onDeleteClick(comment) },
                        )
                    }
                }
                // The link shows only for a positive count; the route passes 0 for replies and for
                // expanded comments.
                if (replyCount > 0) {
                    Text(
                        text = stringResource(R.string.comments_reply_count, replyCount),
                        style = LipsTheme.typography.body6,
                        color = LipsTheme.colors.objectColors.secondary,
                        modifier = Modifier.clickable { onShowRepliesClick(comment) },
                    )
                }
            }
        }
    }
}
