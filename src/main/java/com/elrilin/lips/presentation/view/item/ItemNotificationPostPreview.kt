package com.elrilin.lips.presentation.view.item

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elrilin.lips.data.model.Post
import com.elrilin.lips.util.ImageUtils

/**
 * The thumbnail of the post a notification is about, at the end of its row.
 */
class ItemNotificationPostPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setPost(post: Post) {
        ImageUtils.loadCenterCrop(this, post.thumbnailUrl)
    }
}
