/*
 * Adds no behaviour of its own to ConstraintLayout; @JvmOverloads generates the one-, two- and
 * three-argument constructors used for XML inflation.
 */
package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SwipeSensitivitySuppressionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
