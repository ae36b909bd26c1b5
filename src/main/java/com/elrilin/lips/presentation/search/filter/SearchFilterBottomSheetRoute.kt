/*
 * Draws the search filter sheet from the view model's inputState. Each entry of filters that is a
 * SearchFilterRowKind becomes one row, with a divider after it, in a scrolling column above the
 * reset and apply buttons. SearchFilterRow picks the layout for each kind: a switch for the two
 * flag kinds, a brand card, a wrapping chip list for suggestions, and FilterRow for the rest.
 * Picker taps go out to the host through onRowClick. Clears, switch changes and chip toggles call
 * the view model's setters directly, and every state change redraws the sheet from inputState.
 */
package com.elrilin.lips.presentation.search.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsSwitch
import com.elrilin.lips.core.ui.common.SelectableChip
import com.elrilin.lips.core.ui.common.bottomsheet.BaseBottomSheet
import com.elrilin.lips.core.ui.common.bottomsheet.CtaButtons
import com.elrilin.lips.core.ui.common.list.FilterRow
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.SearchConditionSuggestionItem
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.resource.R

/**
 * The search filter sheet: one row per filter of the page, in the order the view model builds
 * them, over the reset and apply buttons. Picker rows report their tap through [onRowClick]; the
 * clear icons, switches and suggestion chips change the view model directly.
 */
@Composable
internal fun SearchFilterBottomSheetRoute(
    viewModel: SearchFilterBottomSheetViewModel,
    onRowClick: (SearchFilterRowKind) -> Unit,
    onApply: () -> Unit,
) {
    // The state is collected as Compose state, so each new inputState recomposes the rows.
    val inputState by viewModel.inputState.collectAsState()
    // filterIsInstance keeps only the row kinds, drops any other entries and keeps their order.
    val rows = inputState.filters.filterIsInstance<SearchFilterRowKind>()

    BaseBottomSheet(title = stringResource(R.string.filter)) {
        // fill = false lets the scrolling part shrink to its content when there are few rows, so
        // the sheet does not stretch to full height.
        Column {
            // The rows scroll on their own, so the buttons stay at the bottom of the sheet.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Each onClick captures its own row, so the host receives the tapped kind together
                // with its current value.
                rows.forEach { row ->
                    SearchFilterRow(
                        row = row,
                        viewModel = viewModel,
                        onClick = { onRowClick(row) },
                    )
                    // A divider follows every row, including the last one.
                    LipsDivider()
                }
            }
            // Reset is offered only while some filter is set.
            CtaButtons(
                enabled = rows.any { it.isActive },
                onNegativeButtonClicked = viewModel::resetConditions,
                onDoneClicked = onApply,
            )
        }
    }
}

/**
 * Maps one row kind to its composable. Only picker rows and the brand card use onClick; switch and
 * suggestion rows go to the view model.
 */
@Composable
private fun SearchFilterRow(
    row: SearchFilterRowKind,
    viewModel: SearchFilterBottomSheetViewModel,
    onClick: () -> Unit,
) {
    // A subtitle is null when nothing is chosen. The price range subtitle reuses
    // getPriceRangeString by wrapping the range in a new SearchConditions, and gender shows its
    // label only while the row is active. Clearing sets the value to null or an empty list, except
    // gender, which calls setGender with no argument.
    when (row) {
        is SearchFilterRowKind.OnlyBuyProduct -> SwitchRow(
            title = stringResource(R.string.jc),
            checked = row.enabled,
            onCheckedChange = viewModel::setFlagFilter,
        )

        is SearchFilterRowKind.OnlyCommerceProduct -> SwitchRow(
            title = stringResource(R.string.u0),
            checked = row.enabled,
            onCheckedChange = viewModel::setOnlyCommerceProduct,
        )

        is SearchFilterRowKind.BrandFilter -> brandCard(
            brand = row.brand,
            onClick = onClick,
            onClear = { viewModel.setBrand(null) },
        )

        is SearchFilterRowKind.SuggestedSearchConditions -> Column {
            // The heading is padded only on its top and sides, because the chip list below adds
            // its own 16 dp padding.
            Text(
                text = stringResource(R.string.search_filter_suggested_conditions),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                fontWeight = FontWeight.Bold,
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.body5,
            )
            // A chip tap toggles the item through the view model, and the new selection comes back
            // in the row on the next recomposition.
            suggestionList(
                conditions = row.suggestedSearchCondition,
                selectedConditions = row.selectedSuggestedSearchCondition,
                onClick = viewModel::toggleSuggestedCondition,
            )
        }

        is SearchFilterRowKind.CategoryFilter -> FilterRow(
            title = stringResource(R.string.search_filter_category),
            subtitle = row.category?.name,
            onClick = onClick,
            onClear = { viewModel.setCategory(null) },
        )

        is SearchFilterRowKind.ProductRateFilter -> FilterRow(
            title = stringResource(R.string.search_filter_product_rate),
            subtitle = row.productRateType?.let { stringResource(R.string.za, it.value) },
            onClick = onClick,
            onClear = { viewModel.setProductRateType(null) },
        )

        is SearchFilterRowKind.PriceRangeFilter -> FilterRow(
            title = stringResource(R.string.search_filter_price_range),
            subtitle = SearchConditions(priceRange = row.priceRange).getPriceRangeString(),
            onClick = onClick,
            onClear = { viewModel.setPriceRange(null) },
        )

        is SearchFilterRowKind.AgeFilter -> FilterRow(
            title = stringResource(R.string.j),
            subtitle = featureText(row.ageTypes),
            onClick = onClick,
            onClear = { viewModel.setAgeTypes(emptyList()) },
        )

        is SearchFilterRowKind.SkinTypeFilter -> FilterRow(
            title = stringResource(R.string.Tc),
            subtitle = featureText(row.skinTypes),
            onClick = onClick,
            onClear = { viewModel.setSkinTypes(emptyList()) },
        )

        is SearchFilterRowKind.HairTypeFilter -> FilterRow(
            title = stringResource(R.string.search_filter_hair_type),
            subtitle = featureText(row.hairTypes),
            onClick = onClick,
            onClear = { viewModel.setHairTypes(emptyList()) },
        )

        is SearchFilterRowKind.PersonalColorFilter -> FilterRow(
            title = stringResource(R.string.v8),
            subtitle = featureText(row.personalColors),
            onClick = onClick,
            onClear = { viewModel.setPersonalColors(emptyList()) },
        )

        is SearchFilterRowKind.GenderFilter -> FilterRow(
            title = stringResource(R.string.ic),
            subtitle = if (row.isActive) stringResource(row.gender.titleForSearch) else null,
            onClick = onClick,
            onClear = { viewModel.setGender() },
        )
    }
}

/**
 * The chosen values' labels joined with commas; null when none is chosen, so the row shows its
 * not-selected form.
 */
@Composable
private fun featureText(values: List<UserFeatureTypeInterface>): String? =
    values.takeIf { it.isNotEmpty() }?.map { stringResource(it.textId) }?.joinToString(",")

/**
 * Lays out a title at the start and a switch at the end, in a row at least 48 dp tall.
 */
@Composable
private fun SwitchRow(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // SpaceBetween keeps the switch at the end edge whatever the length of the title.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5,
        )
        // The switch reports each change straight to the caller's setter and keeps no state of its
        // own.
        toggleSwitch(checked, onCheckedChange)
    }
}

@Composable
internal fun toggleSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Both arguments pass straight to LipsSwitch, so a switch used outside this file looks the
    // same.
    LipsSwitch(
        checked = checked,
        onCheckedChange = onCheckedChange,
    )
}

/**
 * The brand row: the chosen brand's logo and name with a clear icon, or the not-selected hint.
 * Tapping anywhere but the clear icon opens the brand picker.
 */
@Composable
internal fun brandCard(
    brand: Brand?,
    onClick: () -> Unit,
    onClear: () -> Unit,
) {
    // With no brand, the shared FilterRow draws the row with a null subtitle, and the return skips
    // the logo layout below.
    if (brand == null) {
        FilterRow(
            title = stringResource(R.string.search_filter_brand),
            subtitle = null,
            onClick = onClick,
            onClear = onClear,
        )
        return
    }
    // clickable comes before the padding in the chain, so taps on the padded area also open the
    // picker.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .defaultMinSize(minHeight = 48.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.search_filter_brand),
            fontWeight = FontWeight.Bold,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The logo is cropped into a 32 dp rounded square. Its inactive background stays visible
        // whenever no image is drawn.
        AsyncImage(
            model = brand.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(LipsTheme.colors.background.inactive),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A long name shrinks to one ellipsized line so the clear icon stays in view.
        Text(
            text = brand.name.orEmpty(),
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.body5,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // clickable comes after size in the chain, so the icon's tap area is just its 16 dp
        // square.
        Icon(
            painter = painterResource(R.drawable.ic_clear),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clickable(onClick = onClear),
            tint = LipsTheme.colors.objectColors.main,
        )
    }
}

/**
 * The suggested conditions as chips that wrap onto new lines; a chip is selected when an equal
 * item is in [selectedConditions], and a tap toggles it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun suggestionList(
    conditions: List<SearchConditionSuggestionItem>,
    selectedConditions: List<SearchConditionSuggestionItem>,
    onClick: (SearchConditionSuggestionItem) -> Unit,
) {
    // Chips wrap onto new lines with 8 dp gaps both across and down, inside 16 dp of padding.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Selection is a linear scan of the selected list for each chip. With 10 suggestions and 3
        // selected, that is at most 30 equality checks per recomposition.
        conditions.forEach { item ->
            SelectableChip(
                selected = item in selectedConditions,
                onSelect = { onClick(item) },
            ) {
                // The chip label is the item's contentTypeJa text, with 12 by 6 dp of padding
                // inside the chip.
                Text(
                    text = item.contentTypeJa,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    style = LipsTheme.typography.body6,
                )
            }
        }
    }
}
