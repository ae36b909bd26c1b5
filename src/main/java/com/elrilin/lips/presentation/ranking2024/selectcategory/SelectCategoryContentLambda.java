/*
 * Function object that stores the select-category ui state, a modifier and three callbacks when it
 * is constructed. When invoked with padding, a Composer and an Integer, it forwards everything to
 * SelectCategoryScreenKt.selectCategoryContentBody.
 */
package com.elrilin.lips.presentation.ranking2024.selectcategory;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectCategoryContentLambda implements Function3 {
    /**
     * Captured once at construction and reused on every invoke, so showing a new state needs a new
     * instance.
     */
    public final SelectCategoryViewModel.SelectCategoryUiState uiState;
    public final Modifier modifier;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function1 onConfirm;

    public SelectCategoryContentLambda(SelectCategoryViewModel.SelectCategoryUiState selectCategoryUiState, Modifier modifier, Function0 function0, Function1 function1, Function1 function12) {
        this.uiState = selectCategoryUiState;
        this.modifier = modifier;
        this.onBack = function0;
        this.onSelect = function1;
        this.onConfirm = function12;
    }

    /**
     * Casts the three untyped arguments to PaddingValues, Composer and Integer; any other argument
     * types throw ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return SelectCategoryScreenKt.selectCategoryContentBody(this.uiState, this.modifier, this.onBack, this.onSelect, this.onConfirm, (PaddingValues) obj, (Composer) obj2, (Integer) obj3);
    }
}
