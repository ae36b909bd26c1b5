/*
 * Serializable route object carrying the user feature filter that the detail screen shows.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile.detail.navigation

import com.elrilin.lips.presentation.ranking2024.UserFeatureFilter
import kotlinx.serialization.Serializable

@Serializable
data class RegisterUserFeatureDetailNavigation(val type: UserFeatureFilter)
