/*
 * Compose lambdas for the saved-search screen, kept as fields of plain objects: a 20dp menu icon,
 * a category label, and previews that render SavedSearchResultsLine and SavedSearchSingleLine with
 * fixed sample data. Object fields initialize in declaration order, so previewSurface, which wraps
 * previewContent in a Surface, must stay declared after previewContent or it would capture a value
 * not yet set.
 */
package com.elrilin.lips.presentation.search.saved

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.PriceRange
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.domain.model.search.SavedSearch
import com.elrilin.lips.domain.usecase.search.SearchType
import com.elrilin.lips.resource.R

val savedSearchResultsLineContents = object {

	val menuIcon: @Composable () -> Unit = @Composable { Icon(
			painterResource(R.drawable.ic_menu), "menu", Modifier.size(20.dp)) }

	val labelText: @Composable () -> Unit = @Composable { Text(
			stringResource(R.string.aboutCategory), style = LipsTheme.typography.body6) }

	// The trailing lambdas are no-op callbacks; the last takes two arguments and ignores both.
	val previewContent: @Composable () -> Unit = @Composable { SavedSearchResultsLine(Modifier,
			SavedSearch(0L, "keyword", SavedSearch.SortAndCondition(
				SearchType.Products, SortType.Latest, SearchConditions("keyword")),
				List<SavedSearch.Result>(10) {
				// Each of the ten results is built the same way from id 0L and an empty string, so
				// the list holds ten equal entries.
				SavedSearch.Result(0L, "")
			}), {}, {}, { _, _ ->}) }

	val previewSurface: @Composable () -> Unit = @Composable { Surface(content = previewContent) }
}

val savedSearchSingleLineContents = object {

	// Unlike the results-line preview, this one also sets a category and a 0 to 10000 price range.
	val previewContent: @Composable () -> Unit = @Composable { SavedSearchSingleLine(Modifier,
			SavedSearch(0L, "keyword", SavedSearch.SortAndCondition(
				SearchType.Products, SortType.Latest, SearchConditions(keyword =
				"keyword", category = CategoryDto(0L, "アイシャドウ", "アイシャドウ",
				0, null, null, emptyList()
			), priceRange = PriceRange(0, 10000))),
				List<SavedSearch.Result>(10) {
				// The single-line variant takes two callbacks where the results line takes three.
				SavedSearch.Result(0L, "")
			}), {}, {}) }
}
