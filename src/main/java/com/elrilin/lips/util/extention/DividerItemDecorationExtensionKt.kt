/*
 * Loads a drawable resource through AppCompatResources, sets it as the divider and returns the
 * same decoration for chaining.
 */
package com.elrilin.lips.util.extention

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration

fun DividerItemDecoration.setDividerDrawable(
    context: Context,
    drawableRes: Int
): DividerItemDecoration {
    // A null drawable leaves the existing divider unchanged.
    AppCompatResources.getDrawable(context, drawableRes)?.let {
        setDrawable(it)
    }
    return this
}
