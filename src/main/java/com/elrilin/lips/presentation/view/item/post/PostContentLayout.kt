/*
 * Renders a post body in Compose: product rating content on top, then the post text, then the area
 * for a referenced post, then the full rating list. The layout keeps three remembered states: view
 * type, expanded flag and built text. A LaunchedEffect keyed on the post id resets these states
 * and builds the text through createPostText. A tap on the text goes through PostText and
 * handleTextClick. The tap either opens a tag or URL, or calls expandPostContent, which moves the
 * view type to its expanded form, rebuilds the text in full and reports the expansion to the
 * caller.
 */
package com.elrilin.lips.presentation.view.item.post

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.post.Post
import com.elrilin.lips.domain.model.product.ProductRatingItem
import com.elrilin.lips.presentation.post.show.PostViewModel
import com.elrilin.lips.presentation.post.show.ratingItemList
import com.elrilin.lips.presentation.post.show.ratingItemListLayout
import com.elrilin.lips.presentation.post.show.RatingItemSummaryLayout
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.highlightHashTags
import com.elrilin.lips.util.extention.highlightHashTagsDefault
import com.elrilin.lips.util.extention.replaceNewlines

@Composable
fun PostContentLayout(
    modifier: Modifier = Modifier,
    post: Post,
    state: PostViewModel.ReferencePostState = PostViewModel.ReferencePostState.None,
    truncate: Boolean,
    maxChars: Int,
    initViewType: PostContentViewType,
    highlightTags: Boolean,
    stripNewlines: Boolean,
    onComposeProductRow: (ProductRatingItem) -> Unit,
    onComposeProductSummaryView: () -> Unit,
    onClickTagOrUrl: (tag: String) -> Unit,
    onClickRatingItemSummary: () -> Unit,
    onClickRatingItem: (ProductRatingItem) -> Unit,
    onPostExpanded: (Boolean) -> Unit,
    onPostClick: (Post) -> Unit = {},
) {
    // Remembered without a key, so the value survives a change of post; the reset for a new post
    // happens inside the LaunchedEffect below.
    val viewType = remember { mutableStateOf(initViewType) }
    val expandedState = remember { mutableStateOf(false) }
    // Starts empty, so the text is blank until the effect below has built it.
    val textState = remember { mutableStateOf(AnnotatedString("")) }
    val context = LocalContext.current
    val textColor = LipsTheme.colors.objectColors.main

    // Runs again only when post.id changes. If truncate, maxChars, highlightTags or stripNewlines
    // change for the same id, the text is not rebuilt.
    LaunchedEffect(post.id) {
        expandedState.value = false
        viewType.value = initViewType
        // expanded comes from initViewType, which was just restored, so an initial type that is
        // already expanded gives the full text straight away.
        textState.value = createPostText(
            context = context,
            text = post.text,
            textColor = textColor,
            truncate = truncate,
            maxChars = maxChars,
            expanded = viewType.value.isExpanded,
            highlightTags = highlightTags,
            stripNewlines = stripNewlines
        )
    }

    val ratingItems = post.toProductRatingItemList(true)

    Column(
        modifier = modifier
            .background(color = LipsTheme.colors.background.surface)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Product content appears only for view types that show products. Zero items draw nothing
        // here, one item draws a single row, and more than one draws a thumbnail summary.
        if (viewType.value.showsProducts) {
            if (ratingItems.size == 1) {
                // Can hide the single row when the view type is built around that same product;
                // see shouldShowRatingItem.
                if (shouldShowRatingItem(viewType.value, ratingItems.first())) {
                    ratingItemListLayout(
                        ratingItems.first(),
                        onComposeProductRow,
                        onClickRatingItem = onClickRatingItem
                    )
                }
            } else if (ratingItems.size > 1) {
                // Missing pattern image URLs become empty strings, so each summary item still has
                // one thumbnail entry.
                val urls = post.toSummaryProductRatingItemList(5).map { it.patternImageUrl.orEmpty() }
                RatingItemSummaryLayout(
                    thumbnailList = urls,
                    onCompose = { onComposeProductSummaryView() },
                    onClick = { onClickRatingItemSummary() },
                )
            }
        }
        val text = textState.value
        // Taken from the current view type, so it becomes true after expanding on tap.
        val expandedFlag = viewType.value.isExpanded
        // The trailing lambda runs only when handleTextClick decides to expand, which means a
        // collapsed text was tapped away from any tag.
        PostText(text, expandedFlag, onClickTagOrUrl) {
            expandPostContent(
                viewType = viewType,
                textState = textState,
                context = context,
                post = post,
                textColor = textColor,
                truncate = truncate,
                maxChars = maxChars,
                highlightTags = highlightTags,
                stripNewlines = stripNewlines,
                onPostExpanded = onPostExpanded
            )
        }

        // The area under the text follows the reference load state. It shows a small spinner, the
        // referenced post, an error box, or nothing.
        when (state) {
            is PostViewModel.ReferencePostState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(16.dp),
                    strokeWidth = 2.dp
                )
            }
            is PostViewModel.ReferencePostState.Loaded -> {
                // The whole card is clickable, and it passes the referenced post to onPostClick,
                // not the post shown above it.
                postReference(
                    post = state.post,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onPostClick(state.post) }
                )
            }
            is PostViewModel.ReferencePostState.Error -> {
                // The border and the background use the same shape, so their rounded corners line
                // up.
                val borderShape = RoundedCornerShape(12.dp)
                Text(
                    text = stringResource(R.string.reference_post_load_error),
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, LipsTheme.colors.border.separation, borderShape)
                        .background(LipsTheme.colors.background.surface, borderShape)
                        .padding(8.dp),
                    color = LipsTheme.colors.expressive.red,
                    style = LipsTheme.typography.body6
                )
            }
            PostViewModel.ReferencePostState.None -> Unit
        }

        // The full list comes after the reference area and only when there are several items. A
        // single item was already drawn at the top.
        if (viewType.value.showsProducts && ratingItems.size > 1)
            ratingItemList(post.id, ratingItems, onComposeProductRow, onClickRatingItem = onClickRatingItem)
    }
}

/**
 * Changes the view type first, then rebuilds the text with expanded set to true. That forces
 * createPostText into its untruncated branch, and the caller is told about the expansion last.
 */
private fun expandPostContent(
    viewType: MutableState<PostContentViewType>,
    textState: MutableState<AnnotatedString>,
    context: Context,
    post: Post,
    textColor: Color,
    truncate: Boolean,
    maxChars: Int,
    highlightTags: Boolean,
    stripNewlines: Boolean,
    onPostExpanded: (Boolean) -> Unit
) {
    viewType.value = viewType.value.toExpanded()
    textState.value = createPostText(
        context = context,
        text = post.text,
        textColor = textColor,
        truncate = truncate,
        maxChars = maxChars,
        expanded = true,
        highlightTags = highlightTags,
        stripNewlines = stripNewlines
    )
    onPostExpanded(true)
}

/**
 * Passes the character offset of each tap, together with the current text and expanded flag, to
 * handleTextClick.
 */
@Composable
private fun PostText(
    text: AnnotatedString,
    expanded: Boolean,
    onClickTagOrUrl: (String) -> Unit,
    onClick: (Boolean) -> Unit
) {
    ClickableText(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = LipsTheme.typography.body5,
        onClick = {
            handleTextClick(text, onClickTagOrUrl, expanded, onClick, it)
        }
    )
}

// Opens a tapped tag or URL; otherwise expands the post if it is still collapsed.
private fun handleTextClick(
    text: AnnotatedString,
    onClickTagOrUrl: (String) -> Unit,
    expanded: Boolean,
    onClick: (Boolean) -> Unit,
    it: Int
) {
    // Finds annotations covering the tapped offset and uses the first one. The truncated text is
    // built without annotations, so a tap anywhere on it expands the post.
    val annotation = text.getStringAnnotations(it, it).firstOrNull()
    // An annotation with an empty item counts as no link and falls through to the expand check.
    if (annotation != null && annotation.item.isNotEmpty()) {
        onClickTagOrUrl(annotation.item)
    } else if (!expanded) {
        onClick(true)
    }
}

/**
 * Builds one of two forms. The first is a cut-down preview ending in an ellipsis and a bold
 * read-more label. The second is the full text with tag highlighting and a single text colour.
 */
private fun createPostText(
    context: Context,
    text: String,
    textColor: Color,
    truncate: Boolean,
    maxChars: Int,
    expanded: Boolean,
    highlightTags: Boolean,
    stripNewlines: Boolean,
): AnnotatedString {
    // This highlighted builder is used only in the full branch below. The truncated branch ignores
    // it.
    val annotatedText = if (highlightTags) text.highlightHashTags() else text.highlightHashTagsDefault()

    // Lengths are counted in code points, so a character outside the basic plane, such as an
    // emoji, counts once. For example, with maxChars 100 and a 150 code point text that is still
    // collapsed, the preview keeps the first 100 code points.
    return if (truncate && text.codePointCount(0, text.length) > maxChars && !expanded) {
        buildAnnotatedString {
            withStyle(style = SpanStyle(color = textColor)) {
                var subText = text
                // Newlines are removed only in the preview, after the length check on the original
                // text. For example, a 102 code point text with 3 newlines and maxChars 100 still
                // takes this branch. It is stripped to 99 code points and shown in full, followed
                // by the ellipsis.
                if (stripNewlines) {
                    subText = subText.replaceNewlines("")
                }
                // minOf guards the case where stripping made the text shorter than maxChars.
                // offsetByCodePoints turns the code point count into a UTF-16 index, so the cut
                // never splits a surrogate pair.
                append(subText.subSequence(0, subText.offsetByCodePoints(0, minOf(maxChars, subText.codePointCount(0, subText.length)))))

                append(context.getString(R.string.post_text_ellipsis))
                append(" ")

                // Nested inside the colour style, so the read-more label gets the text colour as
                // well as bold weight.
                withStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold)
                ) {
                    append(context.getString(R.string.read_more))
                }
            }
        }
    } else {
        // Adds the text colour as a span over the whole builder, from 0 to its length, and then
        // freezes the builder into an AnnotatedString.
        annotatedText.apply {
            addStyle(
                style = SpanStyle(color = textColor),
                start = 0,
                end = length
            )
        }.toAnnotatedString()
    }
}

/**
 * Returns false only when the view type is IncludesProduct for the same product id and the item is
 * not a pattern. Every other combination shows the row.
 */
private fun shouldShowRatingItem(type: PostContentViewType, ratingItem: ProductRatingItem): Boolean {
    if (type !is PostContentViewType.IncludesProduct) return true
    if (type.productId == ratingItem.product.id && !ratingItem.isPattern) return false
    return true
}
