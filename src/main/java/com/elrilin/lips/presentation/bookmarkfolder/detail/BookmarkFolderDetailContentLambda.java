/*
 * Packages six captured values as a two-argument Kotlin function. Each invoke passes those values,
 * followed by the Composer and Integer arguments it receives, to BookmarkFolderDetailRouteKt.m and
 * returns that call's result unchanged. The captured fields are final and set only in the
 * constructor, so every invocation sees the same objects.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder;
import com.elrilin.lips.presentation.bookmarkfolder.detail.state.BookmarkFolderDetailUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookmarkFolderDetailContentLambda implements Function2 {
    public final BookmarkFolderDetailUiState $uiState;
    public final Function1 $onFolderClick;
    public final BookmarkFolder $folder;
    public final Function1 $onEditClick;
    public final Function1 $onDeleteClick;
    /**
     * This MutableState object is shared with whoever created the lambda, so any writes to it are
     * visible on later invocations.
     */
    public final MutableState $showDialogState;

    public BookmarkFolderDetailContentLambda(BookmarkFolderDetailUiState bookmarkFolderDetailUiState, Function1 function1, BookmarkFolder bookmarkFolder, Function1 function12, Function1 function13, MutableState mutableState) {
        this.$uiState = bookmarkFolderDetailUiState;
        this.$onFolderClick = function1;
        this.$folder = bookmarkFolder;
        this.$onEditClick = function12;
        this.$onDeleteClick = function13;
        this.$showDialogState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not an Integer; null arguments pass the casts.
        result = BookmarkFolderDetailRouteKt.m(this.$uiState, this.$onFolderClick, this.$folder, this.$onEditClick, this.$onDeleteClick, this.$showDialogState, (Composer) obj, (Integer) obj2);
        return result;
    }
}
