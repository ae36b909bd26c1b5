/*
 * Adapts the product-pattern screen content to a three-argument Kotlin function. The constructor
 * captures the UI state, callbacks, modifier and title. invoke forwards them, together with the
 * padding, Composer and change flags, to SelectProductPatternForPostCreateContent.
 */
package com.elrilin.lips.presentation.post.create.rate.select.productpattern;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectProductPatternScreenLambda implements Function3 {
    public final SelectProductPatternForPostCreateViewModel.UiState uiState;
    public final Function1 onItemSelected;
    public final Function0 onBackClick;
    public final Function0 onNextClick;
    public final Modifier modifier;
    public final String title;
    public final Function1 onValueChange;

    public SelectProductPatternScreenLambda(SelectProductPatternForPostCreateViewModel.UiState uiState, Function1 onItemSelected, Function0 onBackClick, Function0 onNextClick, Modifier modifier, String title, Function1 onValueChange) {
        this.uiState = uiState;
        this.onItemSelected = onItemSelected;
        this.onBackClick = onBackClick;
        this.onNextClick = onNextClick;
        this.modifier = modifier;
        this.title = title;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        return SelectProductPatternForPostCreateScreenKt.SelectProductPatternForPostCreateContent(this.uiState, this.onItemSelected, this.onBackClick, this.onNextClick, this.modifier, this.title, this.onValueChange, (PaddingValues) paddingValues, (Composer) composer, ((Integer) changed).intValue());
    }
}
