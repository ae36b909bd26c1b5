/*
 * Packages the state of a grid post page as a three-argument Kotlin function so it can serve as
 * box content in Compose. The constructor captures the page's modifier, both scroll connections,
 * list state, nested content, posts, source type, click and load-more callbacks, refresh flag,
 * padding and a visibility state. invoke forwards all of them unchanged to
 * GridPostPageKt.gridPostPageBoxContent, together with the box scope, composer and change mask it
 * receives.
 */
package com.elrilin.lips.presentation.posts.grid;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Dp;

import com.elrilin.lips.domain.enums.PostSourceType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GridPostPageContent implements Function3 {
    public final Modifier modifier;
    public final GridPostPageKt$GridPostPage$calculateScrollAmountConnection$1$1 scrollAmountConnection;
    public final NestedScrollConnection nestedScrollConnection;
    public final LazyListState listState;
    public final Function2 content;
    /**
     * The list and the callbacks are raw types, so their element and argument types are not
     * checked here and must match what gridPostPageBoxContent expects.
     */
    public final List posts;
    public final PostSourceType sourceType;
    public final Function1 onPostClick;
    public final Function1 onLoadMore;
    public final boolean isRefreshing;
    public final Dp gridPadding;
    /**
     * The MutableState is held by reference, so any writes made while rendering are seen by every
     * other holder of the same state object.
     */
    public final MutableState visibilityState;

    public GridPostPageContent(Modifier modifier, GridPostPageKt$GridPostPage$calculateScrollAmountConnection$1$1 scrollAmountConnection, NestedScrollConnection nestedScrollConnection, LazyListState listState, Function2 content, List posts, PostSourceType sourceType, Function1 onPostClick, Function1 onLoadMore, boolean isRefreshing, Dp gridPadding, MutableState visibilityState) {
        this.modifier = modifier;
        this.scrollAmountConnection = scrollAmountConnection;
        this.nestedScrollConnection = nestedScrollConnection;
        this.listState = listState;
        this.content = content;
        this.posts = posts;
        this.sourceType = sourceType;
        this.onPostClick = onPostClick;
        this.onLoadMore = onLoadMore;
        this.isRefreshing = isRefreshing;
        this.gridPadding = gridPadding;
        this.visibilityState = visibilityState;
    }

    /**
     * The three arguments are cast to BoxScope, Composer and Integer in that order, and an
     * argument of another type throws ClassCastException. Since every field is final, each call
     * renders with the values captured at construction, so a new instance is needed to pass
     * different posts or callbacks.
     */
    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        return GridPostPageKt.gridPostPageBoxContent(this.modifier, this.scrollAmountConnection, this.nestedScrollConnection, this.listState, this.content, this.posts, this.sourceType, this.onPostClick, this.onLoadMore, this.isRefreshing, this.gridPadding, this.visibilityState, (BoxScope) boxScope, (Composer) composer, (Integer) changed);
    }
}
