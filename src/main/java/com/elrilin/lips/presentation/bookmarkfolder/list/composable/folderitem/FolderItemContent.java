/*
 * Captures a folder row's data and its four click callbacks so the row can call
 * FolderItemKt.GeneralFolderDescription again with the same values plus the Composer and Integer
 * passed to invoke.
 */
package com.elrilin.lips.presentation.bookmarkfolder.list.composable.folderitem;

import androidx.compose.runtime.Composer;

import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes the composable with the captured arguments on recomposition.
public final class FolderItemContent implements Function2 {

  public final BookmarkFolder folder;

  public final boolean selected;

  public final Function0 onClick;

  public final Function0 onLongClick;

  public FolderItemContent (BookmarkFolder folder,
  boolean selected,
  Function0 onClick,
  Function0 onLongClick,
  Function0 onEditClick,
  Function0 onDeleteClick) {
    this.folder = folder;
    this.selected = selected;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.onEditClick = onEditClick;
    this.onDeleteClick = onDeleteClick;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 must be a Composer and p2 an Integer; any other type throws ClassCastException at the
    // cast, before the composable runs.
    return FolderItemKt.GeneralFolderDescription(this.folder, this.selected, this.onClick, this.onLongClick, this.onEditClick, this.onDeleteClick, (Composer) p1, (Integer) p2);
  }

  public final Function0 onEditClick;

  public final Function0 onDeleteClick;
}
