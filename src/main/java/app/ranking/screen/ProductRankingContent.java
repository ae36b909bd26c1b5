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
     * Boxed Long, so a null category id is captured and forwarded unchanged.
     */
    public final Long categoryId;
    public final Function1 onProductClick;
    public final Function1 onFilterClick;
    public final Modifier modifier;
    public final CategoryRankingViewModel categoryViewModel;

    /**
     * All fields are final: every invoke reuses these same captured references, so different
     * values need a new instance.
     */
    public ProductRankingContent(ProductRankingFragmentViewModel productRankingFragmentViewModel,
            RankingFiltersState rankingFiltersState, Long categoryId,
            Function1 function1,
            Function1 function12, Modifier modifier,
            CategoryRankingViewModel categoryRankingViewModel) {
        this.viewModel = productRankingFragmentViewModel;
        this.filtersState = rankingFiltersState;
        this.categoryId = categoryId;
        this.onProductClick = function1;
        this.onFilterClick = function12;
        this.modifier = modifier;
        this.categoryViewModel = categoryRankingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        // The three arguments arrive untyped and are cast in place, so they must be a
        // PaddingValues, a Composer and an Integer in that order, or invoke throws
        // ClassCastException.
        return ProductRankingScreenKt.productRankingContent(viewModel, filtersState, categoryId, onProductClick, onFilterClick, modifier, categoryViewModel, (PaddingValues) obj, (Composer) obj2, (Integer) obj3);
    }
}
