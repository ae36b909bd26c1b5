package com.elrilin.lips.data.model

/**
 * One age group whose posts the user can mute; isMuted is toggled in place by the settings
 * screen before it is sent back.
 */
data class MuteAge(
    val ageType: Int = 0,
    val ageTypeName: String = "",
    var isMuted: Boolean = false,
)
