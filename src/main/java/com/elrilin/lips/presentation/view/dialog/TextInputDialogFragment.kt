/*
 * A dialog fragment that asks the user for one line of text and reports it to a listener found on
 * the host activity or parent fragment. Callers configure it through the nested Builder, which
 * packs the titles, message and hint into the arguments bundle. onCreateDialog unpacks them by the
 * same keys, inflates the input layout and adds only the buttons whose titles were set. While the
 * user types, and again on resume, the positive button is enabled according to the listener's
 * validateInput, or left enabled when no listener is found. A positive click hands the field's
 * current text to onPositive, and a negative click calls onNegativeClick.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrilin.lips.legacy.databinding.DialogInputBinding
import com.elrilin.lips.util.KeyboardUtils
import com.elrilin.lips.util.extention.showDialogFragmentSafe

class TextInputDialogFragment : DialogFragment() {
    /**
     * Created in onCreateDialog; onResume, onViewCreated and both click handlers read it, so they
     * rely on the framework calling onCreateDialog before them.
     */
    private lateinit var binding: DialogInputBinding

    companion object {
        private val TAG = TextInputDialogFragment::class.java.simpleName

        /**
         * Reachable only from this class, so in this file only Builder.createFragment calls it.
         * The configuration travels in arguments rather than fields because the framework keeps a
         * fragment's arguments when it recreates it.
         */
        private fun newInstance(args: Bundle?): TextInputDialogFragment {
            val fragment = TextInputDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // The host activity takes precedence over the parent fragment as listener.
    private fun findNegativeListener() = (requireActivity() as? NegativeActionListener) ?: (parentFragment as? NegativeActionListener)

    private fun findPositiveListener() = (requireActivity() as? PositiveActionListener) ?: (parentFragment as? PositiveActionListener)

    /**
     * Reads the field at click time, so the listener gets whatever text is shown when the button
     * is pressed, converted to a String.
     */
    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        (findPositiveListener())?.onPositive(binding.inputField.text.toString())
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        (findNegativeListener())?.onNegativeClick()
    }

    class Builder(private val activity: FragmentActivity) {
        private var title: String? = null
        private var message: String? = null
        private var positiveButtonTitle: String? = null
        private var negativeButtonTitle: String? = null
        private var editTextHint: String? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setEditTextHint(editTextHint: String): Builder {
            this.editTextHint = editTextHint
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setPositiveButtonTitle(title: String): Builder {
            this.positiveButtonTitle = title
            return this
        }

        fun setNegativeButtonTitle(title: String): Builder {
            this.negativeButtonTitle = title
            return this
        }

        fun show(tag: String? = null) {
            activity.showDialogFragmentSafe(createFragment(), tag ?: TAG)
        }

        /**
         * These keys must match the ones read in onCreateDialog. Unset values go in as null, which
         * onCreateDialog treats like a missing entry.
         */
        private fun createFragment(): TextInputDialogFragment {
            return newInstance(
                bundleOf(
                    "title" to this.title,
                    "message" to this.message,
                    "positiveButtonTitle" to this.positiveButtonTitle,
                    "negativeButtonTitle" to this.negativeButtonTitle,
                    "editTextHint" to this.editTextHint
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString("title")
        val message = arguments?.getString("message")
        val positiveTitle = arguments?.getString("positiveButtonTitle")
        val negativeTitle = arguments?.getString("negativeButtonTitle")
        val hint = arguments?.getString("editTextHint")

        val builder = AlertDialogWrapper.createBuilder(requireActivity())

        binding = DialogInputBinding.inflate(requireActivity().layoutInflater)
        binding.let {
            builder.setView(it.root)

            it.titleText.run {
                // A null or empty title hides the view; for example, a Builder without setTitle
                // shows no title row.
                visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = title
            }

            it.messageText.run {
                visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = message
            }

            it.inputField.hint = hint

            it.inputField.requestFocus()

            it.inputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val positiveButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                    // Without a PositiveActionListener the elvis falls back to true, so any text,
                    // including empty text, leaves the button enabled.
                    positiveButton.isEnabled = findPositiveListener()?.validateInput(s) ?: true
                }

                override fun afterTextChanged(s: Editable) {}
            })

            // A button is added only when its title was set, so a dialog built without
            // setPositiveButtonTitle has no positive button.
            positiveTitle?.let { builder.setPositiveButton(it) { dialog, which -> onPositiveClick(dialog, which) } }

            negativeTitle?.let { builder.setNegativeButton(it) { dialog, which -> onNegativeClick(dialog, which) } }
        }

        val dialog = builder.create()
        KeyboardUtils.showKeyboard(dialog)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // By onResume the dialog has been shown, so this applies validation to the initial or
        // restored text. For example, an empty field rejected by validateInput starts with the
        // button disabled.
        val positiveButton = (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.isEnabled = findPositiveListener()?.validateInput(binding.inputField.text) ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog as AlertDialog
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        binding.inputField.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                positiveButton.isEnabled = findPositiveListener()?.validateInput(s) ?: true
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    interface PositiveActionListener {
        fun onPositive(text: String)
        fun validateInput(text: CharSequence): Boolean
    }

    interface NegativeActionListener {
        fun onNegativeClick()
    }
}
