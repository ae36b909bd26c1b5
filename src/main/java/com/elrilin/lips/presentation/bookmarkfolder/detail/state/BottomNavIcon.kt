package com.elrilin.lips.presentation.bookmarkfolder.detail.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.elrilin.lips.resource.R

/**
 * Whether a footer button of the folder detail shows, and whether it takes taps.
 */
@Immutable
sealed class BottomNavIconVisibility {
    abstract val isVisible: Boolean
    abstract val isEnabled: Boolean

    data class Visible(override val isEnabled: Boolean) : BottomNavIconVisibility() {
        override val isVisible: Boolean
            get() = true
    }

    data object Hidden : BottomNavIconVisibility() {
        override val isVisible: Boolean
            get() = false
        override val isEnabled: Boolean
            get() = false
    }
}

/**
 * A button of the folder detail footer: share the folder, or edit it (the owner only).
 */
@Immutable
sealed class BottomNavIcon(
    @param:DrawableRes val icon: Int,
    @param:StringRes val label: Int,
) {
    abstract val visibility: BottomNavIconVisibility

    data class Share(override val visibility: BottomNavIconVisibility) : BottomNavIcon(R.drawable.ic_share, R.string.share)

    data class Edit(override val visibility: BottomNavIconVisibility) : BottomNavIcon(R.drawable.ic_user_edit_item, R.string.edit)
}
