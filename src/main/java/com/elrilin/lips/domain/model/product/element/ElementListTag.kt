package com.elrilin.lips.domain.model.product.element

import android.os.Parcelable
import com.elrilin.lips.domain.enums.user_feature.SkinType
import kotlinx.parcelize.Parcelize

/**
 * A tab of the element detail: all elements, a primary feature category, the allergy-causing
 * ones, or those good or bad for a skin type.
 */
sealed class ElementListTag : Parcelable {
    @Parcelize
    data object All : ElementListTag()

    @Parcelize
    data object AllergyCaused : ElementListTag()

    @Parcelize
    data class PrimaryCategory(val index: Int) : ElementListTag()

    sealed class ForSkinType : ElementListTag() {
        abstract val skinType: SkinType

        @Parcelize
        data class Positive(override val skinType: SkinType) : ForSkinType()

        @Parcelize
        data class Negative(override val skinType: SkinType) : ForSkinType()
    }
}
