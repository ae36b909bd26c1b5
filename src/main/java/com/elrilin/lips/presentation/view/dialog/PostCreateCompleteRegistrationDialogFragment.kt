/*
 * Alert dialog that asks the user to confirm or decline, with the title, message and button texts
 * taken from resources. Each button reports to an optional Listener set through setListener. The
 * listener lives only in a field and is not in the arguments or saved state, so a recreated
 * fragment has no listener until setListener is called again.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.elrilin.lips.resource.R

class PostCreateCompleteRegistrationDialogFragment : DialogFragment() {

    /**
     * While this is null, pressing either button calls nothing in the listener.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        val builder = AlertDialogWrapper.createBuilder(context)

        val dialog = builder
            .setTitle(R.string.post_create_complete_registration_title)
            .setMessage(R.string.post_create_complete_registration_message)
            .setPositiveButton(context.getString(R.string.post_create_complete_registration_positive)) { dialog, which ->
                onPositiveClick(
                    this,
                    dialog,
                    which
                )
            }
            .setNegativeButton(context.getString(R.string.post_create_complete_registration_negative)) { dialog, which ->
                onNegativeClick(
                    this,
                    dialog,
                    which
                )
            }
            .create()

        return dialog

    }

    companion object {
        /**
         * Public name of the class.
         */
        val className = PostCreateCompleteRegistrationDialogFragment::class.java.name

        private fun onPositiveClick(fragment: PostCreateCompleteRegistrationDialogFragment, dialog: DialogInterface, which: Int) {
            // The positive button calls onConfirmed.
            fragment.listener?.onConfirmed()
        }

        private fun onNegativeClick(fragment: PostCreateCompleteRegistrationDialogFragment, dialog: DialogInterface, which: Int) {
            // The negative button calls onCancelled.
            fragment.listener?.onCancelled()
        }
    }

    /**
     * No method here runs when the dialog is closed with back or an outside touch, because only
     * the two buttons call the listener.
     */
    interface Listener {
        fun onConfirmed()
        fun onCancelled()
    }
}
