/*
 * Builds the content of a posts app widget with Glance, in small, medium and large layouts, from a
 * LipsWidgetState. Each public render function passes to a private composer, and each composer
 * picks one of three views: a loading placeholder when isLoading is set, an empty message when
 * there are no posts, or the post layout. Post images come from Coil's disk cache, and a cache
 * miss draws an empty box of the same size. Each tap runs OnClickPostAction with the post id
 * stored under postIdKey, which getPostIdKey hands out so the callback can read it with the same
 * key.
 */
package com.elrilin.lips.appwidget

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.widget.RemoteViewsCompat.setTextViewMaxLines
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import coil.Coil
import com.elrilin.lips.appwidget.data.LipsWidgetState
import com.elrilin.lips.legacy.R

/**
 * Every click action in this file stores the post id under this key, and getPostIdKey returns the
 * same instance for the reading side.
 */
private val postIdKey = ActionParameters.Key<Long>("PostIdKey")

/**
 * The three public render functions only forward to private composers; the small layout is the
 * only one that shows just the first post.
 */
@Composable
fun renderSmall(state: LipsWidgetState) {
    composeSmall(state)
}

@Composable
fun renderMedium(state: LipsWidgetState) {
    composeMedium(state)
}

@Composable
fun renderLarge(state: LipsWidgetState) {
    composeLarge(state)
}

@Composable
private fun composeSmall(state: LipsWidgetState) {
    // The when checks isLoading first, so the loading view wins even if posts are already present;
    // the empty branch only applies once loading is false.
    when {
        state.isLoading -> composeLoading(
            GlanceModifier
                .background(LipsWidgetTheme.colors.background)
                .fillMaxSize(),
        )
        state.posts.isEmpty() -> composeEmpty(
            GlanceModifier
                .background(LipsWidgetTheme.colors.background)
                .fillMaxSize(),
            isSubscribing = state.isSubscribing,
        )
        else -> {
            // first() cannot throw here because the empty case was handled above; any further
            // posts are not shown in this size.
            val representativePost = state.posts.first()
            val representativePostId = representativePost.id
            val representativePostImageUrl = representativePost.coverImageUrl
            val representativePostTitle = representativePost.title

            // Box stacks its children in order: the cover image is at the bottom, the inflated
            // overlay layout with the text sits above it, and a full-size clickable box sits on
            // top, so a tap anywhere opens the post.
            Box(
                modifier = GlanceModifier
                    .background(LipsWidgetTheme.colors.background)
                    .fillMaxSize(),
            ) {
                postImage(
                    modifier = GlanceModifier.fillMaxSize(),
                    imageUrl = representativePostImageUrl,
                )
                // The Glance children in this block are drawn into the view with containerViewId
                // inside the inflated layout, so the title column sits inside
                // appwidget_small_overlay.
                AndroidRemoteViews(
                    remoteViews = RemoteViews(
                        LocalContext.current.packageName,
                        R.layout.appwidget_small_overlay,
                    ),
                    containerViewId = R.id.appwidget_small_overlay_container,
                ) {
                    smallTextColumn(representativePostTitle)
                }
                // This box comes last, so it lies over the image and the overlay and takes the
                // tap; its only child is an empty Spacer, so it draws nothing.
                Box(
                    modifier = GlanceModifier
                        .fillMaxSize()
                        .clickable(
                            onClick = actionRunCallback<OnClickPostAction>(
                                parameters = actionParametersOf(postIdKey to representativePostId),
                            ),
                        ),
                ) { Spacer() }
            }
        }
    }
}

@Composable
private fun smallTextColumn(representativePostTitle: String) {
    // Bottom alignment inside a full-size column pushes the title and caption to the lower edge of
    // the widget.
    Column(
        modifier = GlanceModifier.fillMaxSize(),
        verticalAlignment = Alignment.Vertical.Bottom,
    ) {
        smallTitleText(representativePostTitle)
    }
}

@Composable
private fun smallTitleText(representativePostTitle: String) {
    // The title is cut to two lines; the caption below it has a 16dp bottom padding, which keeps
    // both clear of the edge.
    Text(
        text = representativePostTitle,
        modifier = GlanceModifier.padding(horizontal = 16.dp),
        style = TextStyle(
            color = LipsWidgetTheme.colors.onGradient,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        ),
        maxLines = 2,
    )
    Text(
        text = LocalContext.current.getString(com.elrilin.lips.resource.R.string.appwidget_small_caption),
        modifier = GlanceModifier
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        style = TextStyle(
            color = LipsWidgetTheme.colors.onGradient,
            fontSize = 11.sp,
        ),
    )
}

@Composable
private fun composeMedium(state: LipsWidgetState) {
    // Tile side derived from widget width with integer division, e.g. widthPx 344 gives (344 - 44)
    // / 3 = 100; the number is then used directly as dp.
    val imageItemWidthPx = (state.widthPx - 44) / 3

    Column(
        modifier = GlanceModifier
            .background(LipsWidgetTheme.colors.background)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        /* header start */
        Spacer(GlanceModifier.height(20.5.dp))
        // The spacers around the header add 20.5 + 11.5 = 32dp above the content.
        composeHeader(GlanceModifier.padding(horizontal = 16.dp))
        Spacer(GlanceModifier.height(11.5.dp))
        /* header end */

        when {
            // The loading and empty views take the height of one image tile, so the widget keeps
            // the same height whether posts are present or not.
            state.isLoading -> composeLoading(GlanceModifier.height(imageItemWidthPx.dp).fillMaxWidth())
            state.posts.isEmpty() -> composeEmpty(GlanceModifier.height(imageItemWidthPx.dp).fillMaxWidth(), state.isSubscribing)
            else -> {
                Row(
                    horizontalAlignment = Alignment.Horizontal.Start,
                    modifier = GlanceModifier.fillMaxWidth(),
                ) {
                    for (index in state.posts.indices) {
                        val post = state.posts[index]
                        val imageUrl = post.coverImageUrl
                        val postId = post.id
                        // Each tile is a square of imageItemWidthPx dp with rounded corners; the
                        // click is attached to the image modifier itself, so a cache miss still
                        // leaves a tappable box.
                        val imageItemModifier = GlanceModifier
                            .size(imageItemWidthPx.dp)
                            .cornerRadius(12.dp)

                        postImage(
                            modifier = imageItemModifier.clickable(
                                onClick = actionRunCallback<OnClickPostAction>(
                                    parameters = actionParametersOf(postIdKey to postId),
                                ),
                            ),
                            imageUrl = imageUrl,
                        )

                        // The spacer only goes between tiles: with three posts it is added after
                        // index 0 and 1 but not after index 2.
                        if (state.posts.size - 1 > index) {
                            Spacer(GlanceModifier.width(6.dp))
                        }
                    }
                }
            }
        }
        Spacer(GlanceModifier.height(16.dp))
    }
}

@Composable
private fun composeLarge(state: LipsWidgetState) {
    Column(
        modifier = GlanceModifier
            .background(LipsWidgetTheme.colors.background)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        /* header start */
        Spacer(GlanceModifier.height(20.5.dp))
        composeHeader(GlanceModifier.padding(horizontal = 16.dp))
        Spacer(GlanceModifier.height(15.5.dp))
        /* header end */

        when {
            state.isLoading -> composeLoading(GlanceModifier.fillMaxSize())
            state.posts.isEmpty() -> composeEmpty(GlanceModifier.fillMaxSize(), state.isSubscribing)
            else -> {
                // Row height comes from the widget height, with a floor of 85, and the image side
                // is 32 less, with a floor of 54; e.g. heightPx 400 gives 104 and 72, while
                // heightPx 300 gives 71, which is raised to 85, and then 53, which is raised to
                // 54.
                val postItemHeightPx = maxOf((state.heightPx - 87) / 3, 85)
                val postItemTitleHeightPx = maxOf(postItemHeightPx - 32, 54)

                Column {
                    for (index in state.posts.indices) {
                        val post = state.posts[index]
                        // Each row is a Box that stacks the visible content with a transparent
                        // clickable box of postItemHeightPx height, so the whole row opens its
                        // post.
                        Box {
                            Column(
                                modifier = GlanceModifier.padding(horizontal = 16.dp),
                            ) {
                                // A divider is drawn above every row and one more after the last
                                // row, so n posts give n + 1 dividers.
                                Divider()
                                Spacer(GlanceModifier.height(15.5.dp))
                                Row {
                                    // The cover is a square of postItemTitleHeightPx dp with small
                                    // rounded corners.
                                    postImage(
                                        modifier = GlanceModifier
                                            .size(postItemTitleHeightPx.dp)
                                            .cornerRadius(4.dp),
                                        imageUrl = post.coverImageUrl,
                                    )
                                    Spacer(
                                        modifier = GlanceModifier.width(12.dp),
                                    )
                                    Column(
                                        verticalAlignment = Alignment.Vertical.CenterVertically,
                                    ) {
                                        // The title goes through a RemoteViews layout so its line
                                        // count can be set with RemoteViewsCompat; no
                                        // containerViewId is given, so this view has no Glance
                                        // children.
                                        AndroidRemoteViews(
                                            remoteViews = RemoteViews(
                                                LocalContext.current.packageName,
                                                R.layout.appwidget_large_post_title,
                                            ).apply {
                                                setTextViewMaxLines(R.id.appwidget_large_post_title_text, 2)
                                                setTextViewText(R.id.appwidget_large_post_title_text, post.title)
                                            },
                                        )
                                        Spacer(GlanceModifier.height(6.dp))
                                        Row(
                                            modifier = GlanceModifier.fillMaxWidth().wrapContentHeight(),
                                            verticalAlignment = Alignment.Vertical.CenterVertically,
                                        ) {
                                            // The newsletter icon and the newsletter title sit in
                                            // one centred row beneath the post title.
                                            Image(
                                                provider = ImageProvider(com.elrilin.lips.resource.R.drawable.ic_appwidget_newsletter),
                                                contentDescription = "",
                                                modifier = GlanceModifier.wrapContentSize(),
                                            )
                                            Spacer(GlanceModifier.width(4.dp))
                                            Text(
                                                text = post.newsletterTitle,
                                                style = TextStyle(
                                                    color = LipsWidgetTheme.colors.onBackgroundVariant,
                                                    fontSize = 11.sp,
                                                ),
                                            )
                                        }
                                    }
                                }
                                Spacer(GlanceModifier.height(15.5.dp))
                                if (state.posts.size - 1 == index) {
                                    Divider()
                                }
                            }
                            Box(
                                modifier = GlanceModifier
                                    .fillMaxWidth()
                                    .height(postItemHeightPx.dp)
                                    .clickable(
                                        onClick = actionRunCallback<OnClickPostAction>(
                                            parameters = actionParametersOf(postIdKey to post.id),
                                        ),
                                    )
                                    .padding(horizontal = 16.dp),
                            ) { }
                        }
                    }
                    // A fixed 38dp of space ends the list below the last divider.
                    Spacer(GlanceModifier.height(38.dp))
                }
            }
        }
    }
}

/**
 * Draws an empty Row, so only the padding and size from the modifier affect the layout.
 */
@Composable
private fun composeHeader(modifier: GlanceModifier = GlanceModifier) {
    Row(
        modifier = modifier,
    ) { }
}

/**
 * The placeholder is an empty centred Box, sized by whatever modifier the caller passes; it shows
 * no indicator.
 */
@Composable
private fun composeLoading(modifier: GlanceModifier = GlanceModifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) { }
}

@Composable
private fun composeEmpty(
    modifier: GlanceModifier = GlanceModifier,
    isSubscribing: Boolean = false,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The message depends on isSubscribing, which picks one of two string resources from the
        // resource module.
        Text(
            text = stringResource(
                when (isSubscribing) {
                    true -> com.elrilin.lips.resource.R.string.appwidget_empty_subscribing
                    false -> com.elrilin.lips.resource.R.string.appwidget_empty_not_subscribing
                },
            ),
            style = TextStyle(
                color = LipsWidgetTheme.colors.onBackground,
            ),
        )
    }
}

@Composable
private fun postImage(
    modifier: GlanceModifier = GlanceModifier,
    imageUrl: String,
) {
    // The image comes only from the disk cache and is never fetched from the network; a null
    // result falls through to an empty Box with the same modifier, so size, corners and click
    // still apply.
    val imageProvider = loadCachedImageProvider(imageUrl, LocalContext.current)

    if (imageProvider != null) {
        Image(
            provider = imageProvider,
            contentDescription = "",
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    } else {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) { }
    }
}

// Reads the image from Coil's disk cache only; returns null when it has not been downloaded yet.
private fun loadCachedImageProvider(
    imageUrl: String,
    context: Context,
): ImageProvider? {
    val imageLoader = Coil.imageLoader(context)
    // With no disk cache set up on the image loader, every image counts as a miss.
    val cache = imageLoader.diskCache ?: return null
    // The cache is looked up with the URL string as key; a missing entry returns null.
    val snapshot = cache[imageUrl] ?: return null
    // use closes the snapshot after decoding, even when the code returns early from inside the
    // block.
    snapshot.use {
        // decodeFile returns null if the cached file cannot be decoded, and that is treated like a
        // cache miss.
        val bitmap = BitmapFactory.decodeFile(it.data.toFile().toString()) ?: return null
        return ImageProvider(bitmap)
    }
}

/**
 * Returns the private key so that code outside this file can read the post id from the action
 * parameters.
 */
fun getPostIdKey() = postIdKey
