/*
 * Renders one ranking section as a vertical stack of section items: titles, category ad banners,
 * three-cell product rows and link-category lists, each drawn according to its item subtype.
 * ProductRankingSection opens a BoxWithConstraints so that renderSectionItems can read the
 * available width. Link-category cells get half of that width. Each product row opens its own
 * BoxWithConstraints and splits its width into three fixed cells. Caller callbacks pass down
 * unchanged, and the ad load state for each banner is looked up by its request in adLoadStates.
 */
package com.elrilin.lips.presentation.ranking2024.categoryranking.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.analytics.impression.ViewableImpressionResource
import com.elrilin.lips.data.model.CategoryJackAdRequest
import com.elrilin.lips.domain.enums.ProductSourceType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderItemState
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.product.toClipFolderProduct
import com.elrilin.lips.domain.model.ranking.ProductRankingSectionItem
import com.elrilin.lips.presentation.compose.common.impression
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.CategoryJackItemBanner
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.LinkCategoryList
import com.elrilin.lips.presentation.ranking2024.categoryranking.section.internal.SectionHeader
import com.elrilin.lips.presentation.view.item.ProductCellLayout

/**
 * Serves as both the Arrangement.spacedBy gap and a term in the cell-width formula, so cells plus
 * gaps fill the row exactly only while the two uses share this value.
 */
private val itemSpacing = 4.dp
/**
 * Applied on both sides of the row, so the width formula subtracts it twice.
 */
private val horizontalPadding = 4.dp

/**
 * Measures the width actually given to the row and hands its constraints scope to the content
 * function, which sizes the cells from it.
 */
@Composable
private fun ProductRankingItemRow(
    row: ProductRankingSectionItem.ProductRankingItemRow,
    isLoading: Boolean,
    showProduct: (Product) -> Unit,
    showProductBookmark: (Product) -> Unit,
) = BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        productRankingItemRowContent(
            row = row,
            isLoading = isLoading,
            showProduct = showProduct,
            showProductBookmark = showProductBookmark,
            scope = this,
        )
    }

@Composable
private fun productRankingItemRowContent(
    row: ProductRankingSectionItem.ProductRankingItemRow,
    isLoading: Boolean,
    showProduct: (Product) -> Unit,
    showProductBookmark: (Product) -> Unit,
    scope: BoxWithConstraintsScope,
) {
    // Three cells share the row width left after the outer padding and the gaps between cells.
    val columns = 3
    // With three columns there are two gaps, so 8.dp in total.
    val totalSpacing = itemSpacing * (columns - 1)
    // Example: maxWidth 360.dp gives (360 − 8 − 8) / 3 ≈ 114.67.dp per cell; a row with fewer
    // items keeps this width and leaves empty space at the end.
    val itemWidth = (scope.maxWidth - horizontalPadding * 2 - totalSpacing) / columns

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Each item becomes one cell, in list order, so the item's position in the row follows the
        // list.
        row.items.forEach { item ->
            val clipFolderProduct = item.product.toClipFolderProduct(ClipFolderItemState.Show)
            // The width is fixed so cells align across rows, while heightIn only sets a 196.dp
            // floor and lets taller content grow.
            val cellModifier =
                Modifier
                    .width(itemWidth)
                    .heightIn(min = 196.dp)
            // The logged screen view comes from the item's source type for the current isLoading
            // value, so loading and loaded rows can report different names.
            val impressionResource =
                ViewableImpressionResource(
                    id = item.product.impressionResourceId,
                    type = ViewableImpressionResource.Type.ProductlistProduct,
                    screenView = item.productSourceType(isLoading).logName,
                    uuid = item.product.impressionResourceUUID,
                )
            val impressionAdditionalParameter = item.createImpAdditionalParameter()
            // Opening a product is wired through this impression modifier, passed as
            // clickModifier, because onClickRoot below is an empty lambda.
            val impressionModifier =
                Modifier.impression(impressionResource, impressionAdditionalParameter) {
                    showProduct(item.product)
                }

            // The source is always MONTHLY_RANKING here, independent of the productSourceType used
            // for the impression log.
            ProductCellLayout(
                modifier = cellModifier,
                clickModifier = impressionModifier,
                product = item.product,
                clipFolderProduct = clipFolderProduct,
                rankingLabelType = item.rank,
                source = ProductSourceType.MONTHLY_RANKING,
                showClip = true,
                onClickRoot = { },
                onClickClip = showProductBookmark,
            )
        }
    }
}

/**
 * Public entry point; every on-click callback is forwarded under its show name, and the ad
 * parameters default to an empty state and a no-op so callers without banners can omit them.
 */
@Composable
fun ProductRankingSection(
    modifier: Modifier = Modifier,
    category: Category?,
    productRankingSectionItems: List<ProductRankingSectionItem>,
    isLoading: Boolean,
    isShowHeader: Boolean,
    isScreenDestination: Boolean,
    onClickProduct: (Product) -> Unit,
    onClickProductBookmark: (Product) -> Unit,
    onClickLinkCategory: (Category) -> Unit,
    adLoadStates: com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryJackAdLoadStates =
        com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryJackAdLoadStates.empty(),
    showCategoryJackBanner: (CategoryJackAdRequest) -> Unit = {},
    showTitle: ((Category) -> Unit)? = null,
) {
    // Supplies the BoxWithConstraintsScope receiver that renderSectionItems needs for maxWidth.
    BoxWithConstraints(modifier = modifier) {
        renderSectionItems(
            sections = productRankingSectionItems,
            category = category,
            isShowHeader = isShowHeader,
            showTitle = showTitle,
            adLoadStates = adLoadStates,
            showCategoryJackBanner = showCategoryJackBanner,
            isLoading = isLoading,
            showProduct = onClickProduct,
            showProductBookmark = onClickProductBookmark,
            isScreenDestination = isScreenDestination,
            showLinkCategory = onClickLinkCategory,
        )
    }
}

@Composable
private fun BoxWithConstraintsScope.renderSectionItems(
    sections: List<ProductRankingSectionItem>,
    category: Category?,
    isShowHeader: Boolean,
    showTitle: ((Category) -> Unit)?,
    adLoadStates: com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryJackAdLoadStates,
    showCategoryJackBanner: (CategoryJackAdRequest) -> Unit,
    isLoading: Boolean,
    showProduct: (Product) -> Unit,
    showProductBookmark: (Product) -> Unit,
    isScreenDestination: Boolean,
    showLinkCategory: (Category) -> Unit,
) {
    // Each link category gets half the section width, e.g. 180.dp when maxWidth is 360.dp.
    val halfMaxWidth = maxWidth / 2

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Items are drawn strictly in list order, so the caller's list decides where titles,
            // banners and rows appear.
            sections.forEach { item ->
                when (item) {
                    is ProductRankingSectionItem.Title ->
                        Title(
                            title = item,
                            category = category,
                            isShowHeader = isShowHeader,
                            showTitle = showTitle,
                        )

                    is ProductRankingSectionItem.CategoryJackRow -> {
                        val request = item.request
                        // The state is looked up again for each request on every recomposition, so
                        // the banner follows changes to adLoadStates.
                        val state = adLoadStates.stateOf(request)
                        // onAppear reports the request to the caller each time the banner signals
                        // it has appeared.
                        CategoryJackItemBanner(
                            request = request,
                            loadState = state,
                            onAppear = { showCategoryJackBanner(request) },
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .padding(4.dp),
                        )
                    }
                    is ProductRankingSectionItem.ProductRankingItemRow ->
                        ProductRankingItemRow(
                            row = item,
                            isLoading = isLoading,
                            showProduct = showProduct,
                            showProductBookmark = showProductBookmark,
                        )
                    is ProductRankingSectionItem.LinkCategoriesRow ->
                        LinkCategoryList(
                            isExpanded = isShowHeader,
                            isScrollable = isScreenDestination,
                            linkCategories = item.items,
                            itemWidth = halfMaxWidth,
                            onClickLinkCategory = showLinkCategory,
                        )
                }
            }
        }
    }
}

/**
 * Draws a section header and logs its impression; it becomes tappable only when a category is
 * known.
 */
@Composable
private fun Title(
    title: ProductRankingSectionItem.Title,
    category: Category?,
    isShowHeader: Boolean,
    showTitle: ((Category) -> Unit)?,
) {
    // The arrow is shown only when both a callback and a category exist; if either is null the
    // header looks static.
    val isActionEnabled = showTitle != null && category != null
    // Resolution order: the title's own category name, then its string resource, else an empty
    // string.
    val resolvedTitle = title.category?.name ?: title.title?.let { stringResource(id = it) } ?: ""
    // The screen view is left empty for headers, unlike product cells.
    val impressionResource =
        ViewableImpressionResource(
            id = title.impressionResourceId,
            type = ViewableImpressionResource.Type.ProductRankingHeader,
            screenView = "",
            uuid = title.impressionResourceUUID,
        )
    // The resolved text and the header flag are logged with the impression, so an empty title is
    // reported as empty.
    val impressionAdditionalParameter =
        title.createImpAdditionalParameter(resolvedTitle, isShowHeader)
    // A null category passes no click action at all; with a category but no showTitle, the action
    // exists but does nothing.
    val modifier =
        Modifier
            .impression(impressionResource, impressionAdditionalParameter, category?.let { { showTitle?.invoke(it) } })
    // Padding is chained after the impression modifier, so it is added around the area that
    // modifier covers.
    SectionHeader(
        title = resolvedTitle,
        showArrow = isActionEnabled,
        modifier =
            modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 8.dp,
            ),
    )
}
