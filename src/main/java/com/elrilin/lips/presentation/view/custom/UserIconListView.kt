package com.elrilin.lips.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.util.ImageUtils

/**
 * A row of user icons in a notification, each laid over the previous one by a third of its width.
 */
class UserIconListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Shows the icons of the first [MAX_ICONS] of [users]. */
    fun setUsers(users: List<User>) {
        removeAllViews()
        val size = (32 * resources.displayMetrics.density).toInt()
        users.take(MAX_ICONS).forEach { user ->
            val icon = ImageView(context)
            addView(icon, LayoutParams(size, size))
            ImageUtils.loadCenterCropCircle(icon, user.profileImgUrl)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        val index = indexOfChild(child)
        if (index > 0) {
            val params = child.layoutParams as LayoutParams
            params.marginStart = -(params.width.coerceAtLeast(0) / 3)
            child.layoutParams = params
        }
    }

    private companion object {
        const val MAX_ICONS = 5
    }
}
