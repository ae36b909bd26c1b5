/*
 * Builds a sign-in error alert whose buttons depend on whether a caller supplied a listener.
 * show() resolves the error to a message string, writes it and a retry flag into the arguments,
 * and stores the listener on the new instance; onCreateDialog reads both back when the dialog is
 * built. Because the message is already a plain string, a recreated dialog keeps its text even
 * though the listener is lost.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrilin.lips.domain.model.error.LoginError
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.showDialogFragmentSafe

/**
 * Tells why the start-up sign-in failed. With a listener the dialog offers retry (positive) and
 * cancel (negative); without one it only has OK, which closes it.
 */
class LoginErrorDialogFragment : DialogFragment() {

    /**
     * Held only in memory, like CustomDialogFragment's: after recreation the buttons call nothing.
     */
    private var listener: CustomDialogFragment.Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = arguments?.getString(MESSAGE_KEY)
        // With no arguments, or no stored flag, canRetry is false and only the single button is
        // offered.
        val canRetry = arguments?.getBoolean(CAN_RETRY_KEY) ?: false

        return AlertDialogWrapper
            .createBuilder(requireActivity())
            .apply {
                message?.let(::setMessage)
                if (canRetry) {
                    setPositiveButton(getString(R.string.retry)) { _, _ -> listener?.onPositiveClick() }
                    setNegativeButton(getString(R.string.v0)) { _, _ -> listener?.onNegativeClick() }
                } else {
                    setPositiveButton(getString(R.string.O7)) { _, _ -> Unit }
                }
            }.create()
    }

    companion object {
        private val tag: String = LoginErrorDialogFragment::class.java.name
        private const val MESSAGE_KEY = "message"
        private const val CAN_RETRY_KEY = "can_retry"

        fun show(
            error: LoginError,
            activity: FragmentActivity,
            listener: CustomDialogFragment.Listener? = null,
        ) {
            val fragment = LoginErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE_KEY, error.message(activity))
                    // The retry flag is derived from the listener alone, so passing null gives the
                    // single-button form.
                    putBoolean(CAN_RETRY_KEY, listener != null)
                }
                this.listener = listener
            }
            activity.showDialogFragmentSafe(fragment, tag)
        }
    }
}
