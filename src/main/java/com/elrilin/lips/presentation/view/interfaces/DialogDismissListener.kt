package com.elrilin.lips.presentation.view.interfaces

/**
 * An activity that hosts a selection dialog and hears when the dialog is dismissed.
 */
interface DialogDismissListener {
    fun onDialogDismiss()
}
