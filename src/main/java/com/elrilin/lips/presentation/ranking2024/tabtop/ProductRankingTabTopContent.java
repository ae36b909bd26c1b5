/*
 * Stores the nine values that one ranking tab needs and acts as the tab's three-argument
 * composable body. When it is called with padding, a Composer and a change mask, it passes all
 * nine stored values unchanged to ProductRankingTabTopScreenKt.tabTopContent, adds those three
 * arguments, and returns that call's result.
 */
package com.elrilin.lips.presentation.ranking2024.tabtop;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.elrilin.lips.presentation.ranking2024.RankingFiltersState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProductRankingTabTopContent implements Function3 {
    public final Long $categoryId;
    public final RankingFiltersState $filtersState;
    public final Function3 $content;
    public final Function1 $onFilterChange;
    public final Function0 $onRetry;
    public final Function1 $onSortChange;
    public final Function1 $onTabSelected;
    public final Function1 $onProductClick;
    public final ProductRankingTabTopViewModel.TabState $tabState;

    /**
     * The parameters come in the same order that tabTopContent takes them, which differs from the
     * order the fields are declared in, so positional callers must follow this list.
     */
    public ProductRankingTabTopContent(ProductRankingTabTopViewModel.TabState tabState, Function0 onRetry,
            RankingFiltersState filtersState, Long categoryId, Function1 onTabSelected, Function3 content,
            Function1 onProductClick, Function1 onFilterChange, Function1 onSortChange) {
        this.$tabState = tabState;
        this.$onRetry = onRetry;
        this.$filtersState = filtersState;
        this.$categoryId = categoryId;
        this.$onTabSelected = onTabSelected;
        this.$content = content;
        this.$onProductClick = onProductClick;
        this.$onFilterChange = onFilterChange;
        this.$onSortChange = onSortChange;
    }

    // Renders the tab content with the padding handed in by the enclosing layout.
    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        // The three arguments are cast without checks. A non-null value of the wrong type throws
        // ClassCastException before tabTopContent runs. The $content function is forwarded as a
        // value and is not called here.
        return ProductRankingTabTopScreenKt.tabTopContent($tabState, $onRetry, $filtersState, $categoryId,
                $onTabSelected, $content, $onProductClick, $onFilterChange, $onSortChange,
                (PaddingValues) paddingValues, (Composer) composer, (Integer) changed);
    }
}
