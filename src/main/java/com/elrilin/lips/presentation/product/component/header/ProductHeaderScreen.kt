/*
 * Composes the header of a product page: a title, a brand and rating row, a swipeable image
 * carousel of the product's patterns with review and pattern labels, share/create/save actions
 * around a dot indicator, and then a ranking banner, commerce or stock-request controls and
 * purchase-site links. ProductImageSection creates one PagerState and shares it. The carousel
 * moves it, ColorAndReviewLabel reads its current page to pick a pattern, and CarouselDotComponent
 * steps a DotPagerState to follow it. The selectedPattern LiveData drives the pager the other way
 * by scrolling to that pattern's index. Most taps leave through the callbacks given to
 * ProductHeaderScreen, while the brand name opens BrandActivity directly.
 */
package com.elrilin.lips.presentation.product.component.header

import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import androidx.compose.runtime.livedata.observeAsState
import coil.compose.AsyncImage
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerDefaults
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.elrilin.lips.domain.enums.LabelStyleType
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.ProductRanking
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.commerce.CommerceButton
import com.elrilin.lips.presentation.compose.common.BaseDivider
import com.elrilin.lips.core.ui.common.DotIndicator
import com.elrilin.lips.core.ui.common.DotPagerState
import com.elrilin.lips.core.ui.common.pagerStateSaver
import com.elrilin.lips.presentation.compose.common.rating.RatingBar
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.product.component.header.internal.LocalProductPatternLabel
import com.elrilin.lips.presentation.product.component.header.internal.PatternFeatureLabelList
import com.elrilin.lips.presentation.product.component.header.internal.ProductExternalPurchaseView
import com.elrilin.lips.presentation.product.component.header.internal.ProductRankingGuidance
import com.elrilin.lips.presentation.view.activity.BrandActivity
import com.elrilin.lips.util.extention.findActivity
import com.elrilin.lips.resource.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Renders the whole header inside Theme with no-op callbacks, so the layout can be checked without
 * a screen behind it.
 */
@Composable
private fun PreviewProductHeaderScreen() {
    Theme() {
        ProductHeaderScreen(
            product = previewProduct(),
            isClippedState = previewLiveData(),
            selectedPattern = previewLiveData(),
            selectedPatternName = "",
            onProductRankingTap = { _, _ ->
            },
            onCLickAddToCart = {

            },
            onClickOrderExtraLink = {

            },
            onPurchaseLinkClicked = { _, _ ->

            },
            onRequestItemClicked = {

            },
            sharePost = {

            },
            createPost = {

            },
            clipPost = {

            },
            onHelpTapped = {

            },
            onClickSeeReviews = {

            },
            onColorPatternTapped = {

            }
        )
    }
}

/**
 * Public entry point that only wires its callbacks down to three sections and holds no state of
 * its own.
 */
@Composable
fun ProductHeaderScreen(
    product: Product,
    isClippedState: LiveData<Boolean>,
    selectedPattern: LiveData<Pattern>,
    selectedPatternName: String?,
    onProductRankingTap: (Product, ProductRanking) -> Unit,
    onCLickAddToCart: () -> Unit,
    onClickOrderExtraLink: (Category) -> Unit,
    onPurchaseLinkClicked: (Long, Product.PurchaseSite) -> Unit,
    onRequestItemClicked: () -> Unit,
    sharePost: () -> Unit,
    createPost: () -> Unit,
    clipPost: () -> Unit,
    onHelpTapped: () -> Unit,
    onClickSeeReviews: (Pattern?) -> Unit,
    onColorPatternTapped: (Pattern) -> Unit,
) {
    // The children are stacked in a fixed order: title and brand row, image carousel with actions,
    // a divider, then ranking, price and purchase controls.
    Column {
        ProductInfoSection(
            product = product,
            onHelpTapped = onHelpTapped
        )
        ProductImageSection(
            product = product,
            selectedPattern = selectedPattern,
            isClippedState = isClippedState,
            selectedPatternName = selectedPatternName,
            onColorPatternTapped = onColorPatternTapped,
            onClickSeeReviews = onClickSeeReviews,
            createPost = createPost,
            clipPost = clipPost,
            sharePost = sharePost
        )
        BaseDivider()
        ProductActionsSection(
            product = product,
            onRankingTap = onProductRankingTap,
            onCLickAddToCart = onCLickAddToCart,
            onPurchaseLinkClicked = onPurchaseLinkClicked,
            onClickOrderExtraLink = onClickOrderExtraLink,
            onRequestItemClicked = onRequestItemClicked
        )
    }
}


/**
 * Builds a 52dp row with the brand name on the left and the stars, numeric rate, post count and
 * help icon on the right.
 */
@Composable
private fun BrandAndRatingSection(
    brandName: String,
    brandId: Long?,
    rate: Float,
    postCount: Int,
    onHelpTapped: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(52.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // The weighted Box takes whatever width the rating group leaves, so a long brand name is
        // cut with an ellipsis instead of pushing the rating off screen.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // When brandId is null the Box stays empty and no brand name is drawn, even if
            // brandName has text.
            brandId?.let { nonNullBrandId ->
                val activity = LocalContext.current.findActivity()
                Text(
                    text = brandName,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // findActivity can yield null when the composition's context doesn't
                            // lead to an activity; in that case the tap does nothing.
                            activity?.let {
                                BrandActivity.start(activity, nonNullBrandId)
                            }
                        }
                        .wrapContentHeight(Alignment.CenterVertically),
                    color = LipsTheme.colors.textSub,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LipsTheme.typography.caption
                )
            }
        }
        Row(
            modifier = Modifier.padding(start = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // toInt truncates toward zero, so a rate of 4.9 draws 4 stars while the text beside it
            // reads "4.90".
            RatingBar(
                rating = rate.toInt(),
                size = 12.dp,
                spaceBetween = Arrangement.spacedBy(2.dp)
            )
            Spacer(
                modifier = Modifier.width(2.dp)
            )
            Text(
                text = rate.format(2),
                style = LipsTheme.typography.caption
            )
            Text(
                text = stringResource(R.string.posts_with_count_rating, postCount),
                color = LipsTheme.colors.textSub,
                style = LipsTheme.typography.body,
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_help_circle),
                contentDescription = stringResource(
                    id = R.string.product_show_content_description_help
                ),
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        // Help taps are handed straight to the caller; this row does nothing else
                        // with them.
                        onHelpTapped.invoke()
                    },

                tint = LipsTheme.colors.textTertiary,
            )
        }
    }
}

/**
 * Shows the review-count pill and the pattern pill over the bottom of the carousel, both following
 * the pager's current page.
 */
@Composable
private fun ColorAndReviewLabel(
    modifier: Modifier,
    product: Product,
    state: PagerState,
    selectedPattern: String?,
    onClickReview: (Pattern?) -> Unit,
    onClickPattern: (Pattern) -> Unit,
) {
    // Maps the current page to a pattern; a product without patterns has a single page and yields
    // null here.
    val pattern =
        remember {
            derivedStateOf {
                if (product.patterns.isEmpty()) null else product.patterns[state.currentPage]
            }
        }
    // A pattern with a blank name stands for the product itself, so the first pattern is used instead.
    val selectedPatternState = remember {
        // Recomputed whenever the page-derived pattern changes, so the pattern pill always matches
        // the visible image.
        derivedStateOf {
            if (pattern.value?.name?.isBlank() == true) {
                product.patterns.firstOrNull()
            } else pattern.value
        }
    }
    // Uses the pattern's own count only for a non-null pattern whose name isn't blank; a null name
    // also counts as not blank. Otherwise the product total is used. For example, a pattern named
    // "" with postCount 3 on a product with postCount 20 shows 20.
    val reviewCount = remember {
        derivedStateOf {
            if (pattern.value?.name?.isBlank() != true && pattern.value != null) {
                pattern.value!!.postCount.toLong()
            } else product.postCount.toLong()
        }
    }
    val shouldShowPatternLabel =
        remember {
            derivedStateOf {
                // Recomputed from the derived pattern, so it changes when the page changes; the
                // check itself is in isPatternLabelVisible.
                isPatternLabelVisible(product, selectedPatternState.value)
            }
        }

    val shouldShowReviewLabel = remember {
        // A count of zero hides the review pill along with its trailing 8dp spacer.
        derivedStateOf { reviewCount.value > 0 }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        if (shouldShowReviewLabel.value) {
            ReviewCountLabel(
                onClick = onClickReview,
                reviewCount = reviewCount.value,
                pattern = selectedPatternState.value
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        if (shouldShowPatternLabel.value) {
            // The non-null assertion holds because shouldShowPatternLabel is only true when
            // isPatternLabelVisible saw a non-null pattern.
            PatternLabel(
                onClick = onClickPattern,
                label = selectedPattern,
                pattern = selectedPatternState.value!!,
                productId = product.id
            )
        }
    }
}

/**
 * Needs more than one entry in uniqueIdPatternList, so a product with a single distinct pattern
 * never shows the pattern pill, whatever the current page.
 */
private fun isPatternLabelVisible(product: Product, pattern: Pattern?): Boolean =
    product.uniqueIdPatternList.size > 1 && pattern != null

/**
 * A rounded pill whose tap passes on the pattern chosen for the current page, which may be null
 * for a product without patterns.
 */
@Composable
private fun RowScope.ReviewCountLabel(
    onClick: (Pattern?) -> Unit,
    reviewCount: Long,
    pattern: Pattern?,
) {
    // Background is drawn before clip and clickable, so the ripple is clipped to the same
    // 40dp-radius shape; weight with fill false lets the pill shrink but never stretch.
    Row(
        modifier = Modifier
            .background(
                LipsTheme.colors.surface,
                shape = RoundedCornerShape(40.dp)
            )
            .heightIn(min = 40.dp)
            .clip(RoundedCornerShape(40.dp))
            .clickable { onClick.invoke(pattern) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .weight(1f, false),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight with fill false on the text lets it give way to the fixed 10dp arrow and
        // ellipsize when the count string is long.
        Text(
            text = stringResource(R.string.product_show_review_button, reviewCount),
            modifier = Modifier
                .padding(end = 4.dp)
                .weight(1f, false),
            color = LipsTheme.colors.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LipsTheme.typography.caption
        )
        Icon(
            painter = painterResource(R.drawable.ic_10_down),
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = LipsTheme.colors.text
        )
    }
}

/**
 * Keeps the dot indicator in step with the image pager by translating page changes into single
 * next/previous steps.
 */
@Composable
private fun CarouselDotComponent(state: PagerState, dotState: DotPagerState) {
    // The last page the dots were synced to; it starts at 0, the pager's first page.
    val previousPage = remember { mutableStateOf(0) }
    val dotIndicatorIsVisible =
        remember { derivedStateOf { (state.pageCount > 1) } }
    if (dotIndicatorIsVisible.value) {
        Row(
            modifier = Modifier
                .width(60.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            DotIndicator(dotPagerState = dotState)
        }
    }
    // Steps the dot indicator once for every page moved since the last page change.
    LaunchedEffect(key1 = state.currentPage) {
        // The signed difference counts every page crossed, including arrow jumps and jumps driven
        // by the selected pattern. For example, going from page 1 to page 4 gives 4 - 1 = 3,
        // which is three steps. The sign picks previous() or next().
        var page = state.currentPage - previousPage.value
        // A difference of zero runs no steps, for example when the effect restarts on the same
        // page.
        while (page != 0) {
            if (page < 0) {
                dotState.previous()
                page++
            } else {
                dotState.next()
                page--
            }
        }
        // Saved only after stepping, so the next page change is measured from the page the dots
        // now show.
        previousPage.value = state.currentPage
    }
}


/**
 * Draws one square image per pattern in a horizontal pager, with arrow buttons and a link that
 * scrolls to the externally selected pattern.
 */
@Composable
private fun HeaderCarousel(
    product: Product,
    state: PagerState,
    data: LiveData<Pattern>
) {
    val coroutine = rememberCoroutineScope()
    // Observing the LiveData as state makes a new pattern value recompose this function and
    // restart the effect keyed on it below.
    val observedPattern = data.observeAsState()
    val canScrollBackward = remember {
        derivedStateOf {
            state.canScrollToPreviousPage()
        }
    }
    val canScrollForward = remember {
        derivedStateOf {
            state.canScrollToNextPage()
        }
    }

    // The stiffness of 1500f matches Spring.StiffnessMedium, so a fling settles on a page with a
    // medium-stiff spring.
    val fling = PagerDefaults.flingBehavior(
        state = state, snapAnimationSpec = spring(
            stiffness = 1500f
        )
    )

    // At least one page is kept, so a product with no patterns still shows its own imageUrl on
    // page 0.
    val pageCount = max(1, product.patterns.size)
    Box(
        modifier = Modifier
    ) {
        HorizontalPager(pageCount, state = state, flingBehavior = fling) { page ->
            val imageUrl = if (product.patterns.isEmpty()) {
                product.imageUrl
            } else {
                product.patterns[page].imageUrl
            }
            // getOrNull covers the single fallback page of a product without patterns, giving no
            // name and no feature labels.
            val name = product.patterns.getOrNull(page)?.name
            val featureLabels = product.patterns.getOrNull(page)?.featureLabels ?: emptyList()
            HeaderImageComponent(
                name = name,
                imageUrl = imageUrl,
                featureLabels = featureLabels.toImmutableList()
            )
        }
        // Each arrow is composed only while its derived flag is true, so the first page has no
        // left arrow and the last page has no right arrow.
        if (canScrollBackward.value) {
            PagerArrow(type = PagerArrowType.LEFT) {
                // max(0, ...) keeps the target at or above the first page; scrollToPage jumps
                // there without animation.
                val targetPage = max(0, state.currentPage - 1)
                coroutine.launch {
                    state.scrollToPage(targetPage)
                }
            }
        }
        if (canScrollForward.value) {
            PagerArrow(type = PagerArrowType.RIGHT) {
                // The right arrow only exists while currentPage is below the last page, so the tap
                // always moves one page forward.
                val targetPage = min(pageCount, state.currentPage + 1)
                coroutine.launch {
                    state.scrollToPage(targetPage)
                }
            }

        }
    }
    // Restarts on each new pattern value. indexOf compares with equals and gives -1 for a null
    // value or a pattern not in this product's list, and then the pager stays where it is.
    LaunchedEffect(key1 = observedPattern.value) {
        val index =
            product.patterns.indexOf(data.value)
        if (index != -1)
            state.scrollToPage(index)
    }
}

/**
 * Examples: with 3 pages on page 0 this is false; on page 2 it is true.
 */
private fun PagerState.canScrollToPreviousPage(): Boolean =
    pageCount > 1 && currentPage != 0

/**
 * Examples: with 3 pages on page 2 this is false; with 1 page both helpers are false, so no arrows
 * appear.
 */
private fun PagerState.canScrollToNextPage(): Boolean =
    pageCount > 1 && currentPage != pageCount - 1

/**
 * Both arrows use the same drawable; the type supplies alignment, rotation, paddings and the
 * content description string, which set the direction.
 */
@Composable
private fun BoxScope.PagerArrow(type: PagerArrowType, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .align(type.alignment)
            .padding(horizontal = 16.dp)
            .size(44.dp)
            .background(LipsTheme.colors.surfaceVariant, CircleShape)
            .clickable(onClick = onClick)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_next),
            contentDescription = stringResource(id = type.description),
            modifier = Modifier
                .size(24.dp)
                .padding(
                    start = type.startPadding,
                    end = type.endPadding
                )
                .rotate(type.rotation)
                .align(Alignment.Center),
            tint = LipsTheme.colors.text
        )
    }
}

/**
 * Owns the pager and dot states and hands the same instances to the carousel, the labels and the
 * action row, so all three stay on the same page.
 */
@Composable
private fun ProductImageSection(
    product: Product,
    selectedPattern: LiveData<Pattern>,
    isClippedState: LiveData<Boolean>,
    selectedPatternName: String?,
    onColorPatternTapped: (Pattern) -> Unit,
    onClickSeeReviews: (Pattern?) -> Unit,
    createPost: () -> Unit,
    clipPost: () -> Unit,
    sharePost: () -> Unit,
) {

    val pagerState = rememberPagerState()
    // The dot count uses the same max(1, size) rule as the pager's page count, so the two agree
    // for products without patterns.
    val dotPagerState = rememberSaveable(saver = pagerStateSaver) {
        DotPagerState.create(max(1, product.patterns.size))
    }

    Box(modifier = Modifier) {
        // The 24dp bottom padding leaves room below the image so the labels, aligned to the bottom
        // of the outer Box, overlap only the lower edge of the image.
        Box(
            modifier = Modifier
                .padding(bottom = 24.dp)
        ) {
            HeaderCarousel(
                product = product,
                state = pagerState,
                data = selectedPattern,
            )
        }
        ColorAndReviewLabel(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .align(Alignment.BottomCenter),
            product = product,
            state = pagerState,
            selectedPattern = selectedPatternName,
            onClickReview = onClickSeeReviews,
            onClickPattern = onColorPatternTapped
        )
    }

    // Placed after the image Box, so the action row follows the carousel in the parent Column.
    ComponentActions(
        state = pagerState,
        dotState = dotPagerState,
        onShare = sharePost,
        onCreatePost = createPost,
        onClipPost = clipPost,
        liveData = isClippedState,
        isReviewing = product.isReviewing
    )

}

/**
 * Lays out share on the left, dots in the middle and create/save on the right; the two side areas
 * have equal weight, so the dots stay centered.
 */
@Composable
private fun ComponentActions(
    state: PagerState,
    dotState: DotPagerState,
    onShare: () -> Unit,
    onCreatePost: () -> Unit,
    onClipPost: () -> Unit,
    liveData: LiveData<Boolean>,
    isReviewing: Boolean,
) {
    Row(
        modifier = Modifier
            .heightIn(min = 60.dp)
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ProductActionButton(
                modifier = Modifier.align(Alignment.CenterStart),
                action = ProductAction.SHARE,
                selected = false,
                onClick = onShare
            )
        }

        CarouselDotComponent(state, dotState)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp)
                .weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // While the product is under review the create button is left out, but the 16dp spacer
            // stays, so save keeps its place at the right edge.
            if (!isReviewing) {
                ProductActionButton(
                    action = ProductAction.CREATE,
                    selected = false,
                    onClick = onCreatePost
                )
            }
            Spacer(modifier = Modifier.size(16.dp))
            // A LiveData with no value yet reads as null, which is drawn as not saved.
            val observe = liveData.observeAsState()
            ProductActionButton(
                action = ProductAction.SAVE,
                selected = observe.value ?: false,
                onClick = onClipPost
            )
        }
    }
}

/**
 * Pill that opens the pattern chooser for the given pattern; the label text comes from the caller,
 * not from the pattern itself.
 */
@Composable
private fun RowScope.PatternLabel(
    onClick: (Pattern) -> Unit,
    label: String?,
    pattern: Pattern,
    productId: Long,
) {
    val shape = RoundedCornerShape(40.dp)
    Row(
        modifier =
        Modifier
            .background(
                LipsTheme.colors.surface,
                shape = shape
            )
            .heightIn(min = 40.dp)
            .clip(shape)
            .clickable { onClick.invoke(pattern) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .weight(1f, fill = false),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_24_list),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = LipsTheme.colors.text
        )
        Spacer(modifier = Modifier.size(4.dp))
        // Null or empty label falls back to the generic variants string.
        val text = if (label.isNullOrEmpty()) stringResource(R.string.product_show_variants
        ) else label
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            color = LipsTheme.colors.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LipsTheme.typography.caption
        )
    }
}


/**
 * One carousel page: a square image with the pattern name and its feature labels overlaid at the
 * top start corner.
 */
@Composable
private fun HeaderImageComponent(
    name: String?,
    imageUrl: String?,
    featureLabels: ImmutableList<String>
) {
    // A null or blank name gives a null list, so PatternFeatureLabelList gets no name label and
    // shows only the feature labels.
    val patternNameLabel = name?.let {
        if (name.isNotBlank()) {
            listOf(
                LocalProductPatternLabel(
                    labelStyleType = LabelStyleType.FILL,
                    color = LipsTheme.colors.highlight,
                    text = name
                )
            )
        } else {
            null
        }
    }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // aspectRatio(1.0f) on the full width makes every page a square as tall as the screen is
        // wide.
        AsyncImage(
            model = imageUrl,
            contentDescription = "商品画像",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.0f),
        )

        PatternFeatureLabelList(
            modifier = Modifier
                .padding(4.dp)
                .heightIn(min = 80.dp)
                .fillMaxWidth(),
            featureList = patternNameLabel?.toImmutableList(),
            productLabels = featureLabels,
            spaceVertical = 4.dp
        )
    }
}

/**
 * Shows the first ranking's banner when there is one, then the price and cart block, then an 8dp
 * background-colored band.
 */
@Composable
private fun ProductActionsSection(
    product: Product,
    onRankingTap: (Product, ProductRanking) -> Unit,
    onCLickAddToCart: () -> Unit,
    onPurchaseLinkClicked: (Long, Product.PurchaseSite) -> Unit,
    onClickOrderExtraLink: (Category) -> Unit,
    onRequestItemClicked: () -> Unit,
) {
    // Only the first ranking entry is shown and logged; any further entries are ignored here.
    val ranking = product.productRankings.firstOrNull()
    ranking?.let {
        // Keyed on Unit, the impression is logged once each time the banner enters the
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            LIPSAnalyticsService.logProductCategoryEvent(
                LogEventType.PRODUCT_SHOW_RANKING_BANNER_VIEW_IMP,
                product.id,
                ranking.category.id
            )
        }
        ProductRankingGuidance(
            category = ranking.category,
            ranking = ranking.rank,
            height = 56.dp,
            iconSize = 20.dp,
            backgroundColor = LipsTheme.colors.backgroundSecondary,
            contentColor = LipsTheme.colors.textSub,
            borderColor = Color.Unspecified,
            onTap = { onRankingTap.invoke(product, ranking) }
        )
        BaseDivider()
    }
    PriceAndCartSection(
        product = product,
        onClickOrderExtraLink = onClickOrderExtraLink,
        onClickAddToCart = onCLickAddToCart,
        onPurchaseLinkClicked = onPurchaseLinkClicked,
        onRequestItemClicked = onRequestItemClicked
    )

    // 上下のコンテンツを区切るView
    Spacer(
        modifier = Modifier
            .height(8.dp)
            .fillMaxWidth()
            .background(LipsTheme.colors.background)
    )
}

/**
 * Picks one of two purchase paths: commerce controls when the product has commerce data, else a
 * stock-request row when it has no renewalProductId. With neither, only the purchase sites can
 * appear.
 */
@Composable
private fun PriceAndCartSection(
    product: Product,
    onClickOrderExtraLink: (Category) -> Unit,
    onClickAddToCart: () -> Unit,
    onPurchaseLinkClicked: (Long, Product.PurchaseSite) -> Unit,
    onRequestItemClicked: () -> Unit,
) {
    // This scope is handed to the commerce view, so work it launches ends when this composable
    // leaves the composition.
    val coroutine = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        val commerce = product.commerce
        if (commerce != null) {
            ProductInfoCommerce(
                commerce = commerce,
                scope = coroutine,
                specialSaleInfo = product.specialSaleInfo,
                onClickOrderExtraLink = onClickOrderExtraLink,
                onClickAddToCart = onClickAddToCart
            )
            BaseDivider()
        } else if (product.renewalProductId == null) {
            // Starts from the server's hasRequested flag and flips to true on the first tap, which
            // disables the row and switches to the requested text and tertiary tint.
            val reviewed = remember { mutableStateOf(product.hasRequested) }
            val enabled = reviewed.value.not()
            // Keyed on the callback, so a new callback from the parent rebuilds the lambda instead
            // of calling an old one.
            val onClick = remember(onRequestItemClicked) {
                {
                    onRequestItemClicked.invoke()
                    // Set after the callback returns, so the row turns disabled even though the
                    // product's own flag is unchanged.
                    reviewed.value = true
                }
            }
            Row(
                modifier = Modifier.clickable(
                    enabled = enabled,
                    onClick = onClick
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                val tint =
                    if (reviewed.value) LipsTheme.colors.textTertiary else LipsTheme.colors.primary
                Icon(
                    painter = painterResource(id = R.drawable.ic_send_24dp),
                    contentDescription = "取り扱いリクエストアイコン",
                    modifier = Modifier,
                    tint = tint
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(
                        if (reviewed.value) {
                            R.string.product_in_stock_requested
                        } else {
                            R.string.product_in_stock_request
                        }
                    ),
                    color = tint,
                    style = LipsTheme.typography.body
                )
            }
        }
        // Both the primary site and the other sites report through the same callback with the
        // product id, so the caller can't tell which list was tapped.
        if (product.purchaseSites.isNotEmpty()) {
            ProductExternalPurchaseView(
                primaryPurchaseSite = product.primaryPurchaseSite,
                exteriorPurchaseSites = product.purchaseSiteArrangedByOrder,
                onPrimaryPurchaseSiteClickItem = { site ->
                    onPurchaseLinkClicked.invoke(
                        product.id,
                        site
                    )
                },
                onExternalPurchaseSiteClickItem = { site ->
                    onPurchaseLinkClicked.invoke(
                        product.id,
                        site
                    )
                }
            )
        }
    }
}

/**
 * Embeds the View-based commerce info above a full-width 48dp add-to-cart button.
 */
@Composable
private fun ProductInfoCommerce(
    commerce: Product.Commerce,
    scope: CoroutineScope,
    specialSaleInfo: Product.SpecialSaleInfo?,
    onClickOrderExtraLink: (Category) -> Unit,
    onClickAddToCart: () -> Unit,
) {
    // setup runs only in the factory and update is empty, so the view keeps the commerce and
    // time-sale values from when it was created.
    AndroidView(
        factory = { context ->
            ProductInfoCommerceView(context).apply {
                // Only the timeSale part of specialSaleInfo reaches the view; a null
                // specialSaleInfo passes null.
                setup(commerce, specialSaleInfo?.timeSale, scope) { onClickOrderExtraLink(it) }
            }
        },
        modifier = Modifier.fillMaxWidth(),
        update = {}
    )
    CommerceButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        commerce = commerce,
        onClick = { onClickAddToCart.invoke() }
    )
}


/**
 * Icon over label, both tinted accent when selected and textSub otherwise; the action enum
 * supplies the icon, label and description resources.
 */
@Composable
private fun ProductActionButton(
    modifier: Modifier = Modifier,
    action: ProductAction,
    selected: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        val color = if (selected) LipsTheme.colors.accent else LipsTheme.colors.textSub
        Icon(
            painter = painterResource(action.iconRes),
            contentDescription = stringResource(action.contentDescriptionRes),
            modifier = Modifier.size(32.dp),
            tint = color
        )
        Text(
            text = stringResource(action.labelRes),
            color = color,
            style = LipsTheme.typography.small
        )
    }

}

/**
 * Emits the title, a divider and the brand row into the caller's Column without a wrapper.
 */
@Composable
private fun ProductInfoSection(
    product: Product,
    onHelpTapped: () -> Unit,
) {
    ProductTitle(title = product.name)
    BaseDivider()
    // The brand row gets product.brand?.id, so a product without a brand object shows no brand
    // name.
    BrandAndRatingSection(
        brandName = product.brandName,
        brandId = product.brand?.id,
        rate = product.rate,
        postCount = product.postCount,
        onHelpTapped = onHelpTapped
    )
}

@Composable
private fun ProductTitle(title: String) {
    // The 64dp side padding narrows the title, and long names end in an ellipsis on a single line.
    Box(
        modifier = Modifier
            .height(56.dp)
            .padding(horizontal = 64.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LipsTheme.typography.title
        )
    }
}

/**
 * String.format uses the default locale, so the decimal mark follows the device; for example 4.5f
 * with 2 decimals gives "4.50" where the mark is a dot.
 */
private fun Float.format(decimals: Int): String = String.format("%.${decimals}f", this)
