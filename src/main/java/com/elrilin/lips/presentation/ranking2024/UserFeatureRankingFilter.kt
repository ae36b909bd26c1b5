/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.elrilin.lips.presentation.ranking2024

interface UserFeatureRankingFilter
