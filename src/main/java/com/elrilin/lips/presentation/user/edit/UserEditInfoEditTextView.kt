/*
 * Inflates a labelled text field into this frame and fills its label text and input hint from the
 * UserEditInfoEditTextView XML attributes. Callers read and edit the input through editText.
 */
package com.elrilin.lips.presentation.user.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ViewUserEditInfoEditTextBinding

class UserEditInfoEditTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewUserEditInfoEditTextBinding = run {
        val view = ViewUserEditInfoEditTextBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        // Both values come only from the layout XML, with no default style. A missing attribute
        // reads as null, which leaves the label or hint empty. recycle runs after both reads.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.UserEditInfoEditTextView,
            0,
            0,
        ).run {
            view.textView.text = getString(R.styleable.UserEditInfoEditTextView_label)
            view.editText.hint = getString(R.styleable.UserEditInfoEditTextView_hint)
            recycle()
        }
        view
    }

    val editText: EditText = binding.editText
}
