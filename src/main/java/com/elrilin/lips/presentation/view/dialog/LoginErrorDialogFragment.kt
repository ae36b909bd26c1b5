package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrilin.lips.domain.model.error.LoginError
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.showDialogFragmentSafe

/**
 * Tells why the start-up sign-in failed. With a listener, the positive button retries and the
 * negative one closes; without one, there is a single button that only closes.
 */
class LoginErrorDialogFragment : DialogFragment() {

    /**
     * Held only in memory, like CustomDialogFragment's: after recreation the buttons only close.
     */
    private var listener: CustomDialogFragment.Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = arguments?.getString(messageKey)
        val retryable = arguments?.getBoolean(retryableKey) ?: false

        return AlertDialogWrapper
            .createBuilder(requireActivity())
            .apply {
                message?.let(::setMessage)
                if (retryable) {
                    setPositiveButton(getString(R.string.retry)) { _, _ -> listener?.onPositiveClick() }
                    setNegativeButton(getString(R.string.v0)) { _, _ -> listener?.onNegativeClick() }
                } else {
                    setPositiveButton(getString(R.string.ok), null)
                }
            }.create()
    }

    companion object {
        private val tag: String = LoginErrorDialogFragment::class.java.name
        private const val messageKey = "message"
        private const val retryableKey = "retryable"

        fun show(
            error: LoginError,
            activity: FragmentActivity,
            listener: CustomDialogFragment.Listener? = null,
        ) {
            val fragment = LoginErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(messageKey, error.message(activity))
                    putBoolean(retryableKey, listener != null)
                }
                this.listener = listener
                // The user must answer; a tap outside does not dismiss it.
                isCancelable = false
            }
            activity.showDialogFragmentSafe(fragment, tag)
        }
    }
}
