/*
 * Holds every argument of a Compose body call so the call can be run again later with the same
 * values. The constructor stores eleven values (seven callbacks, the UI state, the modifier, the
 * loading flag and the events flow) and three ints. invoke passes all of them to
 * DiscoveryRouteKt.k, followed by the Composer and the Integer it receives.
 */
package com.elrilin.lips.presentation.discovery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class DiscoveryRouteBodyLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$dirty;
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
    public final DiscoveryViewModel.DiscoveryUiState $uiState;

    /**
     * The constructor parameters come in exactly the order invoke passes them to
     * DiscoveryRouteKt.k (onRetryClick, onRefresh, isLoading, events and so on, ending with the
     * three ints). If a parameter is reordered without changing the matching field assignment, two
     * callbacks of the same function type are silently swapped.
     */
    public DiscoveryRouteBodyLambda(Function0 function0, Function0 function02, boolean z, SharedFlow sharedFlow, Function0 function03, Function1 function1, Function1 function12, Function0 function04, Function1 function13, DiscoveryViewModel.DiscoveryUiState discoveryUiState, Modifier modifier, int i, int i2, int i3) {
        this.$onRetryClick = function0;
        this.$onRefresh = function02;
        this.$isLoading = z;
        this.$events = sharedFlow;
        this.$onLoadMore = function03;
        this.$onPostClick = function1;
        this.$onLikeClick = function12;
        this.$onBackClick = function04;
        this.$onSearchClick = function13;
        this.$uiState = discoveryUiState;
        this.$modifier = modifier;
        // The three ints are stored as given and passed through unchanged. Nothing in this class
        // reads or changes them.
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$dirty = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume the first argument is a Composer and the second an Integer. Any other
        // type throws ClassCastException before DiscoveryRouteKt.k runs.
        return DiscoveryRouteKt.k(this.$onRetryClick, this.$onRefresh, this.$isLoading, this.$events, this.$onLoadMore, this.$onPostClick, this.$onLikeClick, this.$onBackClick, this.$onSearchClick, this.$uiState, this.$modifier, this.$$changed, this.$$changed1, this.$$dirty, (Composer) obj, (Integer) obj2);
    }
}
