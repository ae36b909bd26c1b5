/*
 * Intro dialog with a single button that shows a fixed image, and its OK button closes the dialog.
 * The dialog_with_image layout is inflated and bound with DialogWithImageBinding. Its image and
 * the right button are filled, the left button is hidden, and the view becomes the content of an
 * alert dialog.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.DialogWithImageBinding

class PostCreateIntroDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with no parent, and setView later places it inside the alert
        // dialog.
        val view = View.inflate(activity, R.layout.dialog_with_image, null).let(DialogWithImageBinding::bind)
        // The image and the text come from the resource module's R, while the layout comes from
        // the legacy R, so these names are written out in full.
        view.ShareImage.setImageResource(com.elrilin.lips.resource.R.drawable.post_create_intro)
        view.Right.setOnClickListener { onDismissClick(it) }
        view.Right.setText(com.elrilin.lips.resource.R.string.ok)
        // Only one button is shown. The layout's negative button is hidden, and the positive one
        // dismisses the dialog.
        view.Left.isVisible = false

        return AlertDialogWrapper
                .createBuilder(requireActivity())
                .setView(view.root)
                .create()
    }

    /**
     * The clicked view is ignored, and dismiss closes the dialog.
     */
    private fun onDismissClick(view: View) {
        dismiss()
    }

    companion object {
        private val className = PostCreateIntroDialogFragment::class.java.name
    }
}
