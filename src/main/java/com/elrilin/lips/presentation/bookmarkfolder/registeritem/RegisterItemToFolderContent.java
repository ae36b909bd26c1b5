/*
 * Holds the twelve arguments of the register-to-folder screen and, when invoked with padding, a
 * Composer and an Integer, passes all fifteen in a fixed order to
 * RegisterItemToFolderRouteKt.buildScaffoldBodyPublic.
 */
package com.elrilin.lips.presentation.bookmarkfolder.registeritem;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder;
import com.elrilin.lips.presentation.bookmarkfolder.registeritem.state.RegisterItemToFolderUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Scaffold content lambda forwarding the captured arguments and the content padding.
public final class RegisterItemToFolderContent implements Function3 {

  public final Modifier modifier;

  public final RegisterItemToFolderUiState uiState;

  public final Function0 onBackClick;

  public final Function0 onCloseClick;

  public final PagerState pagerState;

  public final BookmarkFolder folder;

  /**
   * onTabSelected and onFolderChanged take one argument; the other callbacks take none.
   */
  public final Function1 onTabSelected;

  public final Function0 onCreateFolderClick;

  /**
   * The constructor takes the twelve values in the same order that invoke forwards them, and the
   * three invoke arguments come after them.
   */
  public RegisterItemToFolderContent (Modifier modifier,
  RegisterItemToFolderUiState uiState,
  Function0 onBackClick,
  Function0 onCloseClick,
  PagerState pagerState,
  BookmarkFolder folder,
  Function1 onTabSelected,
  Function0 onCreateFolderClick,
  Function0 onRegisterClick,
  Function1 onFolderChanged,
  Function0 onDismiss,
  Function0 onConfirm) {
    this.modifier = modifier;
    this.uiState = uiState;
    this.onBackClick = onBackClick;
    this.onCloseClick = onCloseClick;
    this.pagerState = pagerState;
    this.folder = folder;
    this.onTabSelected = onTabSelected;
    this.onCreateFolderClick = onCreateFolderClick;
    this.onRegisterClick = onRegisterClick;
    this.onFolderChanged = onFolderChanged;
    this.onDismiss = onDismiss;
    this.onConfirm = onConfirm;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // Arguments are passed by position, so this order must match buildScaffoldBodyPublic's
    // parameters; swapping two Function0 callbacks such as onDismiss and onConfirm would still
    // compile but would wire the wrong actions.
    return RegisterItemToFolderRouteKt.buildScaffoldBodyPublic(this.modifier, this.uiState, this.onBackClick, this.onCloseClick, this.pagerState, this.folder, this.onTabSelected, this.onCreateFolderClick, this.onRegisterClick, this.onFolderChanged, this.onDismiss, this.onConfirm, (PaddingValues) p1, (Composer) p2, (Integer) p3);
  }

  public final Function0 onRegisterClick;

  public final Function1 onFolderChanged;

  public final Function0 onDismiss;

  public final Function0 onConfirm;
}
