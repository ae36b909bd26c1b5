/*
 * Holds the Discovery route's UI state, callbacks, modifier, loading flag and events flow for a
 * three-argument Compose content call. invoke adds the PaddingValues, the Composer and the Integer
 * it receives to the eleven stored values and passes them all to DiscoveryRouteKt.i. Unlike the
 * body holder, it stores no int values of its own.
 */
package com.elrilin.lips.presentation.discovery;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.SharedFlow;

public final class DiscoveryRouteContentLambda implements Function3 {
    public final DiscoveryViewModel.DiscoveryUiState $uiState;
    public final Function0 $onBackClick;
    public final Function0 $onLoadMore;
    public final Function1 $onLikeClick;
    public final Function1 $onPostClick;
    public final Function1 $onSearchClick;
    public final Function0 $onRefresh;
    public final Function0 $onRetryClick;
    public final Modifier $modifier;
    public final boolean $isLoading;
    public final SharedFlow $events;

    /**
     * The parameter order matches the argument order used in invoke (uiState, onRefresh, modifier,
     * isLoading and so on). Several parameters share the types Function0 or Function1, so a wrong
     * assignment still compiles and only swaps behavior.
     */
    public DiscoveryRouteContentLambda(DiscoveryViewModel.DiscoveryUiState uiState, Function0 function0, Modifier modifier, boolean z, Function0 function02, Function1 function1, Function1 function12, Function0 function03, SharedFlow sharedFlow, Function0 function04, Function1 function13) {
        this.$uiState = uiState;
        this.$onRefresh = function0;
        this.$modifier = modifier;
        this.$isLoading = z;
        this.$onLoadMore = function02;
        this.$onPostClick = function1;
        this.$onLikeClick = function12;
        this.$onRetryClick = function03;
        this.$events = sharedFlow;
        this.$onBackClick = function04;
        this.$onSearchClick = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a PaddingValues, the second a Composer and the third an
        // Integer. Any mismatch throws ClassCastException at these casts.
        return DiscoveryRouteKt.i(this.$uiState, this.$onRefresh, this.$modifier, this.$isLoading, this.$onLoadMore, this.$onPostClick, this.$onLikeClick, this.$onRetryClick, this.$events, this.$onBackClick, this.$onSearchClick, (PaddingValues) obj, (Composer) obj2, (Integer) obj3);
    }
}
