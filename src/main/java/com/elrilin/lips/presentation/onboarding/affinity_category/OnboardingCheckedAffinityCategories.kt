/*
 * Holds the checked category ids and the minimum count needed, and flags whether that minimum is
 * met.
 */
package com.elrilin.lips.presentation.onboarding.affinity_category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingCheckedAffinityCategories(
    val lowerLimit: Int = 0,
    val checkedIds: List<Int> = listOf()
) : Parcelable {

    /**
     * Computed once at construction; with lowerLimit 3, two ids give false and three give true.
     */
    val isLimitReached: Boolean = checkedIds.size >= lowerLimit
}
