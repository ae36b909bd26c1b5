/*
 * Two-argument function that keeps an owner id, a filter map, a list tag and a list state, and
 * hands them with its call arguments to recomposeElementList.
 */
package com.elrilin.lips.presentation.product.element;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import com.elrilin.lips.domain.model.product.element.ElementListTag;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so the argument types are not checked at compile time and are cast
 * at run time in invoke.
 */
public final class ProductElementDetailRouteLambda implements Function2 {
    public final long ownerId;

    public final Map filters;

    public final ElementListTag listTag;

    public final LazyListState listState;

    public ProductElementDetailRouteLambda(long ownerId, Map filters, ElementListTag listTag, LazyListState listState) {
        this.ownerId = ownerId;
        this.filters = filters;
        this.listTag = listTag;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Every call passes the same captured values; o1 must be a Composer and o2 an Integer, or
        // the casts throw ClassCastException.
        return ProductElementDetailRouteKt.recomposeElementList(
                this.ownerId,
                this.filters,
                this.listTag,
                this.listState,
                (Composer) o1,
                (Integer)o2
        );
    }
}
