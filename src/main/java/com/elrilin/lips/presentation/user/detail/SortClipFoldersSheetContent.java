/*
 * Wraps a fixed set of sheet arguments so that a caller holding only a two-argument function can
 * render SortClipFoldersBottomSheetContent. The constructor captures the UI state, the callbacks,
 * the height, the inner content and the expanded flag. invoke later supplies only the Composer and
 * an Integer, then forwards everything in one call.
 */
package com.elrilin.lips.presentation.user.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds no mutable state of its own; expandedState is a shared reference, so changes made through
 * it are seen by whoever else holds that same state object.
 */
public final class SortClipFoldersSheetContent implements Function2 {
    public final BottomSheetClipFoldersUiState uiState;
    public final Function0<Unit> onDismiss;
    public final float sheetHeight;
    public final Function2<Composer, Integer, Unit> sheetContent;
    public final Function1 onFolderSelected;
    public final Function0<Unit> onCreateFolder;
    public final Function0<Unit> onEditFolders;
    public final MutableState<Boolean> expandedState;

    public SortClipFoldersSheetContent(BottomSheetClipFoldersUiState uiState, Function0<Unit> onDismiss, float sheetHeight,
                                Function2<Composer, Integer, Unit> sheetContent,
                                Function1 onFolderSelected, Function0<Unit> onCreateFolder,
                                Function0<Unit> onEditFolders, MutableState<Boolean> expandedState) {
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.sheetHeight = sheetHeight;
        this.sheetContent = sheetContent;
        this.onFolderSelected = onFolderSelected;
        this.onCreateFolder = onCreateFolder;
        this.onEditFolders = onEditFolders;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer $composer = (Composer) p1;
        // The argument order must match the callee's parameter list. The Integer is passed on as
        // received, and the callee's return value is handed back unchanged as the result of
        // invoke.
        return SortClipFoldersBottomSheetDialogFragmentKt.SortClipFoldersBottomSheetContent(uiState, onDismiss,
                sheetHeight, sheetContent, onFolderSelected, onCreateFolder, onEditFolders, expandedState,
                $composer, (Integer) p2);
    }
}
