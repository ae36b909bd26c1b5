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
        val view = View.inflate(activity, R.layout.dialog_with_image, null).let(DialogWithImageBinding::bind)
        view.image.setImageResource(com.elrilin.lips.resource.R.drawable.post_create_intro)
        view.positiveButton.setOnClickListener { onDismissClick(it) }
        view.positiveButton.setText(com.elrilin.lips.resource.R.string.ok)
        // Only one button is shown. The layout's negative button is hidden, and the positive one
        // calls a1.
        view.negativeButton.isVisible = false

        // The inflated layout carries its own buttons, so the builder is given none.
        return requireActivity()
                .createAlertDialogBuilder()
                .setView(view.root)
                .create()
    }

    private fun onDismissClick(view: View) {
        a1()
    }

    companion object {
        private val className = PostCreateIntroDialogFragment::class.java.name
    }
}
