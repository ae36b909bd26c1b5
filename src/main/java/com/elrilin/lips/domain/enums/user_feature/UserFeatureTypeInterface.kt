package com.elrilin.lips.domain.enums.user_feature

import androidx.annotation.StringRes

/**
 * A value of a user feature (gender, age, skin type, ...): value is the API number and textId
 * the label shown.
 */
interface UserFeatureTypeInterface {
    val value: Int

    @get:StringRes
    val textId: Int
}
