/*
 * Shows a confirmation dialog naming a user and, when the positive button is pressed, calls the
 * Listener set through setListener. The user's name travels in the arguments bundle under the
 * user_name key and is formatted into the message. The negative button has no handler and only
 * closes the dialog.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elrilin.lips.data.model.User
import com.elrilin.lips.resource.R

@Deprecated("")
class UnBlockDialogFragment : DialogFragment() {
    /**
     * Held only in this field, not in arguments, so an instance recreated by the framework has no
     * listener until setListener runs again, and a confirm then does nothing.
     */
    private var listener: Listener? = null

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    interface Listener {
        fun onConfirm()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: FragmentActivity = requireActivity()

        val userName = arguments?.getString(userNameKey)

        return AlertDialogWrapper.createBuilder(context)
            .setTitle(context.getString(R.string.Sd))
            .setMessage(context.getString(R.string.Qd, userName))
            .setPositiveButton(context.getString(R.string.Rd)) { dialog, which -> onPositiveClick(dialog, which) }
            .setNegativeButton(context.getString(R.string.v0), null)
            .create()
    }

    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        // Null-safe call: with no listener set, pressing confirm only closes the dialog.
        listener?.onConfirm()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    companion object {
        private val TAG = UnBlockDialogFragment::class.java.name
        private val userNameKey = "user_name"

        fun newInstance(user: User): UnBlockDialogFragment {
            return newInstanceForName(user.nickname)
        }

        fun newInstanceForName(name: String?): UnBlockDialogFragment {
            val dialog = UnBlockDialogFragment()
            val arguments = Bundle().apply {
                putString(userNameKey, name)
            }
            dialog.arguments = arguments
            return dialog
        }
    }
}
