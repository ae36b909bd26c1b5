package com.elrilin.lips.domain.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elrilin.lips.resource.R

/**
 * A badge shown beside a user name, with its small image and the description read for it; null
 * for an unknown string.
 */
enum class UserBadge(
    val value: String,
    @DrawableRes val smallBadgeImageRes: Int,
    @StringRes val contentDescription: Int,
) {
    OFFICIAL("official", R.drawable.ic_user_badge_official, R.string.badge_official),
    BRAND("brand", R.drawable.ic_user_badge_brand, R.string.badge_brand),
    CREATOR("creator", R.drawable.ic_user_badge_creator, R.string.badge_creator),
    UNDEFINED("", R.drawable.ic_user_badge_undefined, R.string.badge_undefined);

    companion object {
        fun fromValue(value: String?): UserBadge? = entries.firstOrNull { it.value == value }
    }
}
