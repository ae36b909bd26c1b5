/*
 * Holds fixed composable lambdas that render search filter pieces with sample data and no-op
 * callbacks, one lambda per visual state. Each value calls CtaButtons, toggleSwitch, brandCard or
 * suggestionList once, and the lambdas differ only in the flag or data they pass.
 */
package com.elrilin.lips.presentation.search.filter

import androidx.compose.runtime.Composable
import com.elrilin.lips.core.ui.common.bottomsheet.CtaButtons
import com.elrilin.lips.data.model.SearchConditionSuggestionItem
import com.elrilin.lips.domain.model.Brand

/**
 * Sample content for the parts of the search filter bottom sheet.
 */
internal object ComposableSingletonsSearchFilterBottomSheetRouteKt {
  /**
   * The enabled and disabled variants differ only in the first CtaButtons argument.
   */
  val ctaButtonsEnabled: @Composable () -> Unit = {
    CtaButtons(true, {}, {})
  }

  val ctaButtonsDisabled: @Composable () -> Unit = {
    CtaButtons(false, {}, {})
  }

  val toggleSwitchChecked: @Composable () -> Unit = {
    toggleSwitch(true, {})
  }

  val toggleSwitchUnchecked: @Composable () -> Unit = {
    toggleSwitch(false, {})
  }

  val brandCardWithName: @Composable () -> Unit = {
    val data = Brand(1L, "ブランド名", "imageUrl", "coverImageUrl", "description", "officialUrl")
    brandCard(data, {}, {})
  }

  /**
   * Same Brand as the first sample except for a far longer name, to show how brandCard lays out a
   * long name.
   */
  val brandCardWithLongName: @Composable () -> Unit = {
    val data = Brand(
        1L,
        "とても長いブランド名が入った場合このエリアは丸める",
        "imageUrl",
        "coverImageUrl",
        "description",
        "officialUrl"
    )
    brandCard(data, {}, {})
  }

  /**
   * Passing null covers brandCard's no-brand state.
   */
  val brandCardWithoutBrand: @Composable () -> Unit = {
    brandCard(null, {}, {})
  }

  /**
   * Five suggestions with the fourth selected; the selected entry is a new object built from the
   * same arguments, so whether it matches depends on how suggestionList compares items.
   */
  val suggestionListContent: @Composable () -> Unit = {
    val conditions: List<SearchConditionSuggestionItem> = listOf(
        SearchConditionSuggestionItem("contentType 01", "敏感肌に人気", "敏感肌に人気", emptyList()),
        SearchConditionSuggestionItem("contentType 02", "お気に入りブランド", "お気に入りブランド", emptyList()),
        SearchConditionSuggestionItem("contentType 03", "高ポイント還元率", "高ポイント還元率", emptyList()),
        SearchConditionSuggestionItem("contentType 04", "LIPSベストコスメ入賞", "LIPSベストコスメ入賞", emptyList()),
        SearchConditionSuggestionItem("contentType 05", "30代に人気", "30代に人気", emptyList())
    )
    val selectedSuggestionItems: List<SearchConditionSuggestionItem> = listOf(
        SearchConditionSuggestionItem("contentType 04", "LIPSベストコスメ入賞", "LIPSベストコスメ入賞", emptyList())
    )
    suggestionList(conditions, selectedSuggestionItems, {})
  }
}
