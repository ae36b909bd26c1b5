/*
 * Pairs an untyped feature list with its dialog type; subscribers cast elements themselves.
 */
package com.elrilin.lips.domain.event

import com.elrilin.lips.domain.enums.SelectUserFeatureDialogType

data class UserFeatureChangeEvent(
    val userFeature: List<*>,
    val type: SelectUserFeatureDialogType,
)
