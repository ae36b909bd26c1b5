/*
 * Parcelable copy of a Brand's id and name, so checked brands can go into a Bundle or saved state.
 */
package com.elrilin.lips.presentation.onboarding.brands

import com.elrilin.lips.domain.model.Brand

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class OnboardingCheckedBrand(
    val id: Long,
    val name: String?,
) : Parcelable {
    companion object {
        fun fromBrand(brand: Brand) = OnboardingCheckedBrand(
            id = brand.id,
            name = brand.name,
        )

        /**
         * A null list yields an empty list.
         */
        fun fromBrands(brands: List<Brand>?): List<OnboardingCheckedBrand> =
            brands?.map { fromBrand(it) } ?: emptyList()
    }
}
