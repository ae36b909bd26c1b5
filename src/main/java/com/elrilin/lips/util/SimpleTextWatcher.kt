/*
 * Gives every TextWatcher callback an empty body, so an open subclass overrides only the callbacks
 * it needs.
 */
package com.elrilin.lips.util

import android.text.Editable
import android.text.TextWatcher

open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
