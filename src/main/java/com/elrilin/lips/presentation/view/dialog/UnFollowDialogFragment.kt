/*
 * Shows a confirmation dialog naming a user and signals a confirm through a PublishRelay instead
 * of a listener interface. Callers build it with newInstance or newInstanceForName, which put the
 * name into the arguments bundle. They subscribe to getRelay() to hear the positive click, and the
 * negative button only closes the dialog.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.data.model.User
import com.elrilin.lips.resource.R

class UnFollowDialogFragment : DialogFragment() {
    /**
     * A PublishRelay does not replay, so only subscribers present at click time receive the Unit.
     * Each instance, including one recreated by the framework, gets a fresh relay with no
     * subscribers.
     */
    private val relay = PublishRelay.create<Unit>()

    fun getRelay(): PublishRelay<Unit> {
        return relay
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: FragmentActivity = requireActivity()
        val userName = arguments?.getString(userNameKey)
        return AlertDialogWrapper.createBuilder(context)
            .setTitle(context.getString(R.string.P3))
            .setMessage(context.getString(R.string.N3, userName))
            .setPositiveButton(context.getString(R.string.O3)) { dialog, which -> onPositiveClick(dialog, which) }
            .setNegativeButton(context.getString(R.string.v0), null)
            .create()
    }

    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        relay.accept(Unit)
    }

    companion object {
        private val TAG = UnFollowDialogFragment::class.java.name
        private val userNameKey = "user_name"

        fun newInstance(user: User): UnFollowDialogFragment {
            return newInstanceForName(user.nickname)
        }

        fun newInstanceForName(name: String?): UnFollowDialogFragment {
            val dialog = UnFollowDialogFragment()
            val arguments = Bundle().apply {
                putString(userNameKey, name)
            }
            dialog.arguments = arguments
            return dialog
        }
    }
}
