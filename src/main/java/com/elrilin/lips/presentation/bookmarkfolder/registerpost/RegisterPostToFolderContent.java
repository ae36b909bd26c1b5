/*
 * Function object that captures the screen's UI state, pager state, coroutine scope, folder and
 * event callbacks. When invoked with padding, a composer and change flags, it forwards all of them
 * to registerPostToFolderScreenContent and returns that call's result.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registerpost;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder;
import com.elrilin.lips.presentation.bookmarkfolder.registerpost.state.RegisterPostToFolderUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class RegisterPostToFolderContent implements Function3 {
    public final RegisterPostToFolderUiState uiState;
    public final Function1 onUiEvent;
    public final PagerState pagerState;
    public final CoroutineScope coroutineScope;
    public final Function0 onNavigateBack;
    public final BookmarkFolder bookmarkFolder;
    public final Function1 onPostEvent;
    public final Function1 onFolderEvent;

    /**
     * Stores the references as given, with no checks, so a null argument reaches the content
     * function unchanged.
     */
    public RegisterPostToFolderContent(RegisterPostToFolderUiState uiState, Function1 onUiEvent, PagerState pagerState, CoroutineScope coroutineScope, Function0 onNavigateBack, BookmarkFolder bookmarkFolder, Function1 onPostEvent, Function1 onFolderEvent) {
        this.uiState = uiState;
        this.onUiEvent = onUiEvent;
        this.pagerState = pagerState;
        this.coroutineScope = coroutineScope;
        this.onNavigateBack = onNavigateBack;
        this.bookmarkFolder = bookmarkFolder;
        this.onPostEvent = onPostEvent;
        this.onFolderEvent = onFolderEvent;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        // The untyped arguments must be PaddingValues, a Composer and a boxed Integer in that
        // order, or the casts throw ClassCastException; a null changed value fails when unboxed.
        return RegisterPostToFolderRouteKt.registerPostToFolderScreenContent(this.uiState, this.onUiEvent, this.pagerState, this.coroutineScope, this.onNavigateBack, this.bookmarkFolder, this.onPostEvent, this.onFolderEvent, (PaddingValues) padding, (Composer) composer, ((Integer) changed).intValue());
    }
}
