/*
 * Renders a product's ingredient page from the summary its view model holds. It draws a top bar
 * whose back action finishes the hosting activity, then one titled section per element list, then
 * the caution text last. The summary's element builds the sections and their order through
 * getElementListTagMap, given the reader's skin type. elementListTitle names each section from its
 * tag, and ElementListSection is shared with the ingredient sheet.
 */
package com.elrilin.lips.presentation.product.element

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elrilin.lips.core.ui.common.LipsTopAppBarFull
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.product.element.BaseElementList
import com.elrilin.lips.domain.model.product.element.ElementFeatureCategoryList
import com.elrilin.lips.domain.model.product.element.ElementListTag
import com.elrilin.lips.presentation.product.ProductElementSummary
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.findActivity

/**
 * The ingredients page of a product: every list the product has (all ingredients, the feature
 * categories, those that may cause allergies, those good or bad for each skin type, the reader's
 * own skin type first), then the caution.
 */
@Composable
internal fun ProductElementSummaryRoute(
    viewModel: ProductElementSummaryViewModel = hiltViewModel(),
) {
    // When findActivity yields no activity, the back tap does nothing.
    val context = LocalContext.current
    ProductElementSummaryScreen(
        summary = viewModel.productElementSummary,
        onNavigationClick = { context.findActivity()?.finish() },
    )
}

@Composable
private fun ProductElementSummaryScreen(
    summary: ProductElementSummary?,
    onNavigationClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        LipsTopAppBarFull(
            title = stringResource(R.string.product_elements_title),
            menuText = "",
            onNavigationClick = onNavigationClick,
            onMenuClick = {},
            hasMenuIcon = false,
        )
        // A null summary or a null element gives an empty list, so the page shows only the top
        // bar. The order of the map's entries sets the order of the sections.
        val lists = summary?.element?.getElementListTagMap(summary.skinType)?.toList().orEmpty()
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(lists) { (tag, list) ->
                ElementListSection(title = elementListTitle(tag, list), elements = list.elementList)
            }
            // The caution is appended as a final item only when it has non-blank text.
            summary?.element?.caution?.takeIf { it.isNotBlank() }?.let { caution ->
                item {
                    Text(
                        text = caution,
                        style = LipsTheme.typography.body5,
                        color = LipsTheme.colors.objectSecondary,
                        modifier = Modifier.padding(16.dp),
                    )
                }
            }
        }
    }
}

@Composable
internal fun ElementListSection(title: String, elements: List<String>) {
    // The element names are joined with "、" into one text block, so ["A", "B", "C"] renders as the
    // single wrapped paragraph "A、B、C". An empty list leaves empty text under the title.
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(text = title, style = LipsTheme.typography.body4Bold, color = LipsTheme.colors.objectMain)
        Text(
            text = elements.joinToString("、"),
            style = LipsTheme.typography.body5,
            color = LipsTheme.colors.objectMain,
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}

/**
 * The heading of a list: its feature category's name, or what the tag stands for.
 */
@Composable
internal fun elementListTitle(tag: ElementListTag, list: BaseElementList): String = when (tag) {
    // All and AllergyCaused use fixed strings. A PrimaryCategory tag takes its name from the list
    // and gets an empty title when the list is not an ElementFeatureCategoryList. Skin-type tags
    // insert the skin type's label into a good-for or bad-for string.
    ElementListTag.All -> stringResource(R.string.product_elements_all)
    ElementListTag.AllergyCaused -> stringResource(R.string.product_elements_allergy)
    is ElementListTag.PrimaryCategory -> (list as? ElementFeatureCategoryList)?.name.orEmpty()
    is ElementListTag.ForSkinType.Positive -> stringResource(R.string.product_elements_good_for, skinTypeName(tag.skinType))
    is ElementListTag.ForSkinType.Negative -> stringResource(R.string.product_elements_bad_for, skinTypeName(tag.skinType))
}

/**
 * The skin type's label comes from its textId resource.
 */
@Composable
private fun skinTypeName(skinType: SkinType): String = stringResource(skinType.textId)
