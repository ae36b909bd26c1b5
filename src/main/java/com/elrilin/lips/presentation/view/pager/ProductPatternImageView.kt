/*
 * Shows a product's pattern images in a horizontal, snapping carousel with one square page per
 * pattern, and scrolls it to the selected pattern. ProductPatternImageCarousel converts the pixel
 * sizes to Dp, builds the pager and hands each page to CarouselItemComponent. Each page stacks the
 * image with an optional title, an emblem on the first page, feature labels and a review button.
 * Image clicks report the page index through onClickImage, and review clicks report that page's
 * pattern through onReviewButtonClicked. A product with no patterns still gets one page, which
 * shows the product image.
 */
package com.elrilin.lips.presentation.view.pager

import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.rememberPagerState

import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.product.component.header.internal.PatternFeatureLabelList
import com.elrilin.lips.resource.R

import kotlin.math.max

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * sizePx sets both the width and the height of every page, so pages are square, and paddingPx
 * becomes the pager's horizontal content padding.
 */
@Composable
internal fun ProductPatternImageCarousel(
    sizePx: Int,
    paddingPx: Int,
    product: Product,
    onClickImage: (Int) -> Unit,
    onReviewButtonClicked: (Pattern) -> Unit,
    currentPattern: Pattern?,
) {
    // Converts using the current screen density, for example 300 px at density 2.0 becomes 150.dp.
    val width = LocalDensity.current.run { sizePx.toDp() }
    val contentPadding = LocalDensity.current.run { paddingPx.toDp() }
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    // Patterns are matched by imageUrl, not by identity, so the first pattern with the selected
    // URL wins. When currentPattern is null, the comparison is against null.
    val currentIndex = product.patterns.indexOfFirst {
        it.imageUrl == currentPattern?.imageUrl
    }

    // This spring drives the snap animation in the fling behaviour below, so a released swipe
    // settles on a page boundary with this stiffness.
    val animationSpec = spring<Float>(stiffness = 1500f)
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        snapAnimationSpec = animationSpec,
    )

    // Using max(1, size) keeps at least one page, so an empty pattern list still shows a
    // placeholder page instead of an empty pager.
    HorizontalPager(
        modifier = Modifier.fillMaxWidth(),
        count = max(1, product.patterns.size),
        state = pagerState,
        contentPadding = PaddingValues(horizontal = contentPadding),
        flingBehavior = flingBehavior,
    ) { index ->
        val modifier = Modifier.height(width)
        // The count is 1 here, so index is always 0 and the page is built without a pattern.
        if (product.patterns.isEmpty()) {
            CarouselItemComponent(
                width = width,
                product = product,
                pattern = null,
                index = 0,
                modifier = modifier,
                onReviewButtonClicked = onReviewButtonClicked,
                onClickImage = onClickImage,
            )
        } else {
            // The count equals patterns.size on this path, so index is always a valid position in
            // the list.
            CarouselItemComponent(
                width = width,
                product = product,
                pattern = product.patterns[index],
                index = index,
                modifier = modifier,
                onReviewButtonClicked = onReviewButtonClicked,
                onClickImage = onClickImage,
            )
        }
    }
    // Scroll to the page of the currently selected pattern, if it is in the list
    LaunchedEffect(currentIndex) {
        // The scroll request is launched once each time the selected index changes; with -1 the
        // pager is left on its current page.
        coroutineScope.launch {
            if (currentIndex != -1) {
                pagerState.animateScrollToPage(currentIndex)
            }
        }
    }
}

/**
 * Draws one bordered page. Its height comes from the caller's modifier and its width from width,
 * and the 4.dp padding sits inside that square.
 */
@Composable
private fun CarouselItemComponent(
    width: Dp,
    product: Product,
    pattern: Pattern?,
    index: Int,
    modifier: Modifier = Modifier,
    onReviewButtonClicked: (Pattern) -> Unit,
    onClickImage: (Int) -> Unit,
) {
    Surface(
        modifier = modifier
            .width(width)
            .padding(4.dp),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, LipsTheme.colors.border),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the image area whatever height the review button leaves free, so
            // the button keeps its space at the bottom of the page.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                ProductImageAndTitle(
                    pattern = pattern,
                    product = product,
                    onClick = {
                        onClickImage(index)
                    },
                    width = width,
                )
                // Only the first page shows the emblem. It is drawn after the image in the same
                // Box, so it sits on top of the image.
                if (index == 0) {
                    ProductEmblem(product)
                }
                // When featureLabels is null or empty, nothing is drawn.
                pattern?.featureLabels?.let { featureLabels ->
                    if (featureLabels.isNotEmpty()) {
                        PatternFeatureLabelList(
                            modifier = Modifier
                                .padding(4.dp),
                            patternFeatureLabels = featureLabels.toImmutableList(),
                            labelSpacing = 4.dp,
                        )
                    }
                }
            }

            // The button needs a pattern with at least one post, so the placeholder page and
            // zero-count patterns show no button.
            if (pattern != null && pattern.postCount > 0L) {
                // postCount is passed as the format argument of the counted string resource.
                val buttonText = stringResource(
                    R.string.see_product_reviews_with_product_name_with_counter,
                    pattern.postCount,
                )
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 4.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    ProductReviewButton(
                        text = buttonText,
                        onClick = {
                            onReviewButtonClicked(pattern)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Draws nothing when the product has no ranking or the ranking has no emblem URL. A missing
 * category name or rank falls back to an empty string in the description.
 */
@Composable
private fun BoxScope.ProductEmblem(product: Product) {
    val url = product.emblemAvailableRanking?.emblemImageUrl
    url?.let {
        val description = stringResource(
            R.string.product_pattern_emblem_content_description,
            product.emblemAvailableRanking?.categoryName ?: "",
            product.emblemAvailableRanking?.rank?.toString() ?: "",
        )
        AsyncImage(
            model = url,
            contentDescription = description,
            modifier = Modifier
                .size(100.dp)
                .padding(top = 4.dp)
                .align(Alignment.TopStart),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Centres the image within the page and overlays the pattern name at its bottom edge.
 */
@Composable
private fun BoxScope.ProductImageAndTitle(
    pattern: Pattern?,
    product: Product,
    onClick: () -> Unit,
    width: Dp,
) {
    // A null pattern or a null name gives an empty title.
    val title = pattern?.name.orEmpty()
    Box(
        modifier = Modifier
            .align(Alignment.Center),
    ) {
        // The elvis falls back to the product image when the pattern is null or has no imageUrl.
        // The image is a (width − 48.dp) square, for example 150.dp becomes 102.dp, and only this
        // image area responds to clicks.
        AsyncImage(
            model = pattern?.imageUrl ?: product.imageUrl,
            contentDescription = "",
            modifier = Modifier
                .padding(top = 4.dp)
                .size(width - 48.dp)
                .clickable(onClick = onClick),
            contentScale = ContentScale.Fit,
        )
        // isNotBlank also skips names made only of whitespace.
        if (title.isNotBlank()) {
            Text(
                modifier = Modifier
                    .background(LipsTheme.colors.background, RoundedCornerShape(2.dp))
                    .align(Alignment.BottomCenter)
                    .padding(4.dp),
                text = title,
                color = LipsTheme.colors.textPrimary,
                style = LipsTheme.typography.body,
            )
        }
    }
}

/**
 * Draws a 29.dp-high, full-width bar whose text and 10.dp icon are centred as a group, 10.dp
 * apart. The background comes after the padding in the chain, so the grey fill is inset 4.dp on
 * each side. clickable comes after the background, so the tap area matches the grey area.
 */
@Composable
internal fun ProductReviewButton(text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .height(29.dp)
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .background(colorResource(R.color.background_gray), RoundedCornerShape(2.dp))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(
            10.dp,
            Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Long labels wrap to at most two lines and then end in an ellipsis.
        Text(
            text = text,
            color = LipsTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LipsTheme.typography.body,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_down),
            contentDescription = "下向き矢印",
            modifier = Modifier.size(10.dp),
            tint = LipsTheme.colors.textSecondary,
        )
    }
}

/**
 * Design-time preview of the carousel sample, rendered inside Theme.
 */
@Preview
@Composable
private fun PreviewProductImageCarousel() {
    Theme(
        content = { previewPatternImage() },
    )
}

/**
 * Design-time preview of the review button sample, rendered inside Theme.
 */
@Preview
@Composable
private fun PreviewProductReviewButton() {
    Theme(
        content = { previewViewReviewsButton() },
    )
}
