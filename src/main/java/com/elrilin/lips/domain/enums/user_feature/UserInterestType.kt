package com.elrilin.lips.domain.enums.user_feature

import androidx.annotation.StringRes
import com.elrilin.lips.resource.R

/**
 * The group of a user interest; value is the API string and textId the group title.
 */
enum class UserInterestType(val value: String, @StringRes val textId: Int) {
    INTEREST("interest", R.string.user_interest_type_interest),
    TROUBLE("trouble", R.string.user_interest_type_trouble),
    DEFAULT("", R.string.user_interest_type_interest);

    companion object {
        fun fromValue(value: String?): UserInterestType = entries.firstOrNull { it.value == value } ?: DEFAULT
    }
}
