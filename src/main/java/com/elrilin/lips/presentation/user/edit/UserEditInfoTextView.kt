/*
 * Inflates a read-only info row with three text views and a group, fills its placeholder and label
 * from XML attributes, and exposes the middle value through text. Setting text both shows the
 * value and toggles the group. Change the value only through this property so the two stay in
 * step.
 */
package com.elrilin.lips.presentation.user.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ViewUserEditInfoTextBinding

class UserEditInfoTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewUserEditInfoTextBinding = run {
        val view = ViewUserEditInfoTextBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        context.obtainStyledAttributes(
            attrs,
            R.styleable.UserEditInfoTextView,
            0,
            0,
        ).run {
            // The placeholder goes to the first view and the label to the third. The second view
            // holds the value assigned later through text.
            view.firstTextView.text = getString(R.styleable.UserEditInfoTextView_placeholder)
            view.thirdTextView.text = getString(R.styleable.UserEditInfoTextView_label)
            recycle()
        }
        view
    }
    var text: CharSequence? = null
        get() = binding.secondTextView.text
        set(value) {
            field = value
            binding.secondTextView.text = value
            // The hint is shown only while there is no value
            binding.group.visibility = if (value.isNullOrBlank()) View.VISIBLE else View.GONE
        }

}
