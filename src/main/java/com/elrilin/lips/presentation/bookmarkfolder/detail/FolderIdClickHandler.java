/*
 * Captures an activity, UI state, coroutine scope, view model, snackbar host and context as a
 * one-argument Kotlin function. Each invoke forwards all six, plus its argument cast to
 * BookmarkFolderId, to BookmarkFolderDetailRouteKt.k and returns that result. The constructor
 * parameters arrive in the same order that the call passes them on.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderId;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class FolderIdClickHandler implements Function1 {
    public final FragmentActivity $activity;
    public final Context $context;
    public final CoroutineScope $scope;
    public final SnackbarHostState $snackbarHostState;
    public final BookmarkFolderDetailViewModel $viewModel;
    /**
     * This State is passed on as the object itself, so the callee reads its current value at the
     * moment of each call.
     */
    public final State $uiState$delegate;

    public FolderIdClickHandler(FragmentActivity fragmentActivity, State state, CoroutineScope coroutineScope, BookmarkFolderDetailViewModel bookmarkFolderDetailViewModel, SnackbarHostState snackbarHostState, Context context) {
        this.$activity = fragmentActivity;
        this.$uiState$delegate = state;
        this.$scope = coroutineScope;
        this.$viewModel = bookmarkFolderDetailViewModel;
        this.$snackbarHostState = snackbarHostState;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object it) {
        Object result;
        // A non-null argument that is not a BookmarkFolderId throws ClassCastException here,
        // before k is reached.
        result = BookmarkFolderDetailRouteKt.k(this.$activity, this.$uiState$delegate, this.$scope, this.$viewModel, this.$snackbarHostState, this.$context, (BookmarkFolderId) it);
        return result;
    }
}
