/*
 * Bundles the pattern-rating screen's UI state, callbacks, modifier and enabled flag into a
 * three-argument function that renders ProductRatePatternsContent. The captured values go first,
 * followed by the PaddingValues, Composer and Integer given to invoke.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProductRatePatternsContentLambda implements Function3 {
    public final ProductRatePatternsViewModel.ProductRatePatternsUiState $state;
    public final Function0 $onBack;
    public final Modifier $modifier;
    public final Function1 $onItemSelect;
    public final Function2 $onPatternChange;
    public final Function0 $onSubmit;
    /**
     * Passed straight on to ProductRatePatternsContent; because it is a primitive, the captured
     * value cannot be null.
     */
    public final boolean $enabled;

    public ProductRatePatternsContentLambda(ProductRatePatternsViewModel.ProductRatePatternsUiState $state, Function0 $onBack, Modifier $modifier, Function1 $onItemSelect, Function2 $onPatternChange, Function0 $onSubmit, boolean $enabled) {
        this.$state = $state;
        this.$onBack = $onBack;
        this.$modifier = $modifier;
        this.$onItemSelect = $onItemSelect;
        this.$onPatternChange = $onPatternChange;
        this.$onSubmit = $onSubmit;
        this.$enabled = $enabled;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        return ProductRatePatternsScreenKt.ProductRatePatternsContent(this.$state, this.$onBack, this.$modifier, this.$onItemSelect, this.$onPatternChange, this.$onSubmit, this.$enabled, (PaddingValues) o, (Composer) o2, (Integer) o3);
    }
}
