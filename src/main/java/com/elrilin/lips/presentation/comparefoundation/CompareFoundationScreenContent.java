/*
 * Captures the compare-foundation UI state together with six function values, and when invoked
 * with PaddingValues, a Composer and an int forwards all of them, unchanged and in the same order,
 * to CompareFoundationScreenKt.screenBody. Holding everything in final fields lets the same bundle
 * be invoked repeatedly with fresh padding.
 */
package com.elrilin.lips.presentation.comparefoundation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CompareFoundationScreenContent implements Function3 {
    public final CompareFoundationUiState uiState;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final Function3 content;
    public final Function0 onThirdClick;
    public final Function2 onPairEvent;
    public final Function1 onEvent;

    public CompareFoundationScreenContent(CompareFoundationUiState uiState, Function0 onFirstClick, Function0 onSecondClick, Function3 content, Function0 onThirdClick, Function2 onPairEvent, Function1 onEvent) {
        this.uiState = uiState;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.content = content;
        this.onThirdClick = onThirdClick;
        this.onPairEvent = onPairEvent;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments are cast to PaddingValues, Composer and Number; the last
        // arrives boxed and is read with intValue, and a caller passing other types gets a
        // ClassCastException.
        return CompareFoundationScreenKt.screenBody(this.uiState, this.onFirstClick, this.onSecondClick, this.content, this.onThirdClick, this.onPairEvent, this.onEvent, (PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
    }
}
