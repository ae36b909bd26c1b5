/*
 * Packs the arguments of a multi-expandable list into a Kotlin one-argument function. The
 * constructor captures the items, two MutableState holders, the spacing, an enabled flag and two
 * content lambdas; invoke later receives a LazyListScope and forwards all of them to
 * MultiExpandableColumnKt.addMultiExpandableItems.
 */
package com.elrilin.lips.core.ui.common.list;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiExpandableColumnLambda implements Function1 {
    public final boolean $enabled;
    public final MutableState $expandedState;
    public final Function3 $itemContent;
    public final List $items;
    public final Function2 $selectedItemContent;
    public final MutableState $selectedState;
    public final long $spacing;

    public MultiExpandableColumnLambda(List items, MutableState expandedState, MutableState selectedState, long spacing, boolean enabled, Function2 selectedItemContent, Function3 itemContent) {
        this.$items = items;
        this.$expandedState = expandedState;
        this.$selectedState = selectedState;
        this.$spacing = spacing;
        this.$enabled = enabled;
        this.$selectedItemContent = selectedItemContent;
        this.$itemContent = itemContent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        // The argument is cast to LazyListScope, so any other type throws ClassCastException.
        // Captured values are passed in constructor parameter order, not field declaration order.
        return MultiExpandableColumnKt.addMultiExpandableItems(this.$items, this.$expandedState, this.$selectedState, this.$spacing, this.$enabled, this.$selectedItemContent, this.$itemContent, (LazyListScope) scope);
    }
}
