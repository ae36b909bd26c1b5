/*
 * Captures the product-rate screen's UI state, callbacks and modifier so they can be passed on as
 * one three-argument function that draws ProductRateComposeContent. invoke passes the seven
 * captured values first and then the PaddingValues, Composer and Integer it receives, in that
 * order.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProductRateComposeContentLambda implements Function3 {
    public final ProductRateComposeViewModel.ProductRateComposeUiState $state;
    public final Function0 $onBack;
    public final Modifier $modifier;
    public final Function1 $onItemSelect;
    public final Function1 $onItemRate;
    public final Function1 $onSubmit;
    public final Function1 $onDismiss;

    public ProductRateComposeContentLambda(ProductRateComposeViewModel.ProductRateComposeUiState $state, Function0 $onBack, Modifier $modifier, Function1 $onItemSelect, Function1 $onItemRate, Function1 $onSubmit, Function1 $onDismiss) {
        this.$state = $state;
        this.$onBack = $onBack;
        this.$modifier = $modifier;
        this.$onItemSelect = $onItemSelect;
        this.$onItemRate = $onItemRate;
        this.$onSubmit = $onSubmit;
        this.$onDismiss = $onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return ProductRateComposeScreenKt.ProductRateComposeContent(this.$state, this.$onBack, this.$modifier, this.$onItemSelect, this.$onItemRate, this.$onSubmit, this.$onDismiss, (PaddingValues) o, (Composer) o1, (Integer) o2);
    }
}
