package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager whose height follows its width: [setHeightRatio] sets height / width, e.g. that of the
 * image it shows; 0 leaves the height to the layout.
 */
class ChangeableRatioViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    private var heightRatio = 0f

    fun setHeightRatio(ratio: Float) {
        if (heightRatio != ratio) {
            heightRatio = ratio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (heightRatio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val height = (MeasureSpec.getSize(widthMeasureSpec) * heightRatio).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}
