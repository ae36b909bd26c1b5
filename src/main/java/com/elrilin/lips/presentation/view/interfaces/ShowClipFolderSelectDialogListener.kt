package com.elrilin.lips.presentation.view.interfaces

import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode

/**
 * An activity that shows the clip folder selection for a post or product: the dialog itself, or
 * a snack bar (after a new clip) whose action opens the dialog.
 */
interface ShowClipFolderSelectDialogListener {
    fun onShowDialog(mode: ClipFolderSelectMode)

    fun onShowSnackBar(mode: ClipFolderSelectMode)
}
