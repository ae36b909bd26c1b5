package com.elrilin.lips.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.elrilin.lips.util.ImageUtils

/**
 * A strip of post thumbnails side by side, each a square of equal width: [setup] shows one per url.
 */
class ImageCombinationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setup(urls: List<String>) {
        while (childCount > urls.size) removeViewAt(childCount - 1)
        while (childCount < urls.size) {
            val gap = (2 * resources.displayMetrics.density).toInt()
            addView(
                SquareImage(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP },
                LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { if (childCount > 0) marginStart = gap },
            )
        }
        urls.forEachIndexed { index, url -> ImageUtils.loadCenterCrop(getChildAt(index) as ImageView, url) }
    }

    private class SquareImage(context: Context) : ImageView(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            setMeasuredDimension(measuredWidth, measuredWidth)
        }
    }
}
