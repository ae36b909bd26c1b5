/*
 * Shows a "count/max" character counter and a button that hides the keyboard. When keyboard
 * tracking is on, attaching to a window registers a global layout listener, so on every layout
 * pass the counter's visibility follows whether the keyboard is shown. Detaching removes that
 * listener. The owner must call updateCount with the current text and limit to refresh the label
 * and its colour.
 */
package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.elrilin.lips.legacy.R
import com.elrilin.lips.legacy.databinding.ViewTextCounterBinding
import com.elrilin.lips.util.KeyboardUtils
import com.elrilin.lips.util.animateVisibility
import android.view.View
import android.view.ViewTreeObserver

/** 텍스트 키보드 열림시 표시되는 글자 수 */
class TextCounterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTextCounterBinding.inflate(LayoutInflater.from(context), this, true)

    private var trackKeyboard = false

    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        updateVisibilityFromKeyboard()
    }

    init {
        // The attribute defaults to true, so tracking is off only when the XML sets it to false.
        context.obtainStyledAttributes(attrs, R.styleable.g).apply {
            if (getBoolean(R.styleable.g_trackKeyboard, true)) {
                trackKeyboard = true
            }
            recycle()
        }
        binding.button.setOnClickListener {
            hideKeyboardOnClick(context, it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (trackKeyboard) {
            viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        }
    }

    override fun onDetachedFromWindow() {
        // This runs whatever trackKeyboard is, so the listener never stays registered after the
        // view leaves its window.
        viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        super.onDetachedFromWindow()
    }

    private fun hideKeyboardOnClick(context: Context, view: View) {
        KeyboardUtils.hideKeyboard(context, binding.root)
    }

    private fun updateVisibilityFromKeyboard() {
        visible = KeyboardUtils.isKeyboardVisible(binding.root)
    }

    /**
     * @param maxLength 최대 글자수. 예)9/30
     */
    fun updateCount(updatedText: String, maxLength: Int) {
        val color = ContextCompat.getColor(
            binding.root.context, when {
                // For example, 9 characters with a maximum of 30 gives colour n, while 30 or more
                // characters gives colour I.
                updatedText.length < maxLength -> com.elrilin.lips.resource.R.color.n
                else -> com.elrilin.lips.resource.R.color.I
            }
        )
        // The string r1 is formatted with the length and the maximum, as in 9/30.
        binding.counterTextView.text = binding.root.context.getString(
            com.elrilin.lips.resource.R.string.r1, updatedText.length, maxLength
        )
        binding.counterTextView.setTextColor(color)
    }

    var visible: Boolean
        get() = binding.counterLayout.visibility == VISIBLE
        set(value) {
            // Animating only on a real change stops every layout pass from restarting the
            // animation.
            if ((binding.counterLayout.visibility == VISIBLE) != value) {
                binding.counterLayout.animateVisibility(value)
            }
        }
}
