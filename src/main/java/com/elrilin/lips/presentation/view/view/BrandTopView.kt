package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The header of a brand page, holding the views its layout puts in it.
 */
class BrandTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
