package com.elrilin.lips.data.model

/**
 * A keyword whose posts the user mutes.
 */
data class MuteKeyword(
    val keyword: String,
)
