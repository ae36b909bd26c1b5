/*
 * Carries a fixed set of ranking-screen inputs, captured once at construction, into a
 * three-argument function call. Each invoke combines them with the padding, composer and change
 * flags supplied at call time and passes all of them to
 * ProductRankingScreenKt.productRankingContent, returning that call's result.
 */
package app.ranking.screen;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elrilin.lips.presentation.ranking2024.ProductRankingFragmentViewModel;
import com.elrilin.lips.presentation.ranking2024.RankingFiltersState;
import com.elrilin.lips.presentation.ranking2024.categoryranking.CategoryRankingViewModel;
import com.elrilin.lips.presentation.ranking2024.top.ProductRankingScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable content lambda that forwards its captured arguments to the ranking screen content.
public final class ProductRankingContent implements Function3 {
    public final ProductRankingFragmentViewModel viewModel;
    public final RankingFiltersState filtersState;
    /**
     * Boxed Long rather than long, so this field can hold null.
     */
    public final Long categoryId;
    public final Function1 onProductClick;
    public final Function1 onFilterClick;
    public final Modifier modifier;
    public final CategoryRankingViewModel categoryViewModel;

    /**
     * Stores each reference as given, with no null checks or copying.
     */
    public ProductRankingContent(ProductRankingFragmentViewModel viewModel,
            RankingFiltersState filtersState, Long categoryId,
            Function1 onProductClick,
            Function1 onFilterClick, Modifier modifier,
            CategoryRankingViewModel categoryViewModel) {
        this.viewModel = viewModel;
        this.filtersState = filtersState;
        this.categoryId = categoryId;
        this.onProductClick = onProductClick;
        this.onFilterClick = onFilterClick;
        this.modifier = modifier;
        this.categoryViewModel = categoryViewModel;
    }

    /**
     * Untyped parameters satisfy the raw Function3 interface, so the casts below throw
     * ClassCastException if a caller passes other types.
     */
    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {

        // Captured fields come first, in constructor order, followed by the three call-time
        // values.
        return ProductRankingScreenKt.productRankingContent(viewModel, filtersState, categoryId, onProductClick, onFilterClick, modifier, categoryViewModel, (PaddingValues) paddingValues, (Composer) composer, (Integer) changed);
    }
}
