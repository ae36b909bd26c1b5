package com.elrilin.lips.data.model

/**
 * An entry of api/rankings/{rankings_type}: a user and their place in the weekly or monthly user
 * ranking.
 */
data class Ranking(
    val rank: Int = 0,
    val user: User? = null,
)
