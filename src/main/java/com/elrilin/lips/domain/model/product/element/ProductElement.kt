/*
 * Holds a product's ingredient lists and derives the views built on them. It pairs the positive
 * and negative list of each skin type, keeps the primary categories and their feature labels, and
 * builds an ordered map from tags to lists. getElementListTagMap calls
 * getArrangedSkinTypeElementList, so the user's skin type is put first in both results. Both
 * methods cache their first non-empty result in fields that are not parcelled.
 */
package com.elrilin.lips.domain.model.product.element

import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import com.elrilin.lips.domain.enums.user_feature.SkinType

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductElement(
    val allElementList: ElementList,
    val allergyCausingElementList: ElementList,
    @VisibleForTesting
    val elementListForSkinTypeList: List<ElementListForSkinType>,
    @VisibleForTesting
    val categoryElementList: List<ElementFeatureCategoryList>,
    val caution: String
) : Parcelable {

    /**
     * One entry per skin type other than SKIN_TYPE_0 that has any list, in SkinType declaration
     * order; either side is null when that polarity is missing.
     */
    private val skinTypeElementList = run {
        SkinType.values()
            .filter { it != SkinType.SKIN_TYPE_0 }
            .filter { elementListForSkinTypeList.any { e -> e.skinType == it } }
            .map { skinType ->
                GoodAndBadElementForSkinType(
                    skinType,
                    findElementListForSkinType(
                        skinType,
                        true
                    ),
                    findElementListForSkinType(
                        skinType,
                        false
                    )
                )
            }
    }

    /**
     * Keeps only primary categories, in their original order; their positions become the
     * PrimaryCategory tag indexes.
     */
    val getPrimaryCategoryElementList = categoryElementList
        .filter { it.isPrimary }
        .toList()

    @IgnoredOnParcel
    val productFeatureLabels = getPrimaryCategoryElementList
        .map { it.toFeatureLabel() }
        .toList()

    /**
     * Returns the first match or null, so a duplicate entry for the same type and polarity is
     * ignored.
     */
    private fun findElementListForSkinType(skinType: SkinType, isPositive: Boolean) =
        elementListForSkinTypeList.find { it.skinType == skinType && it.positive == isPositive }

    @IgnoredOnParcel
    private var arrangedSkinTypeElementList: List<GoodAndBadElementForSkinType>? = null

    // Puts the entry for the given skin type first; the result is cached after the first call.
    fun getArrangedSkinTypeElementList(mySkinType: SkinType): List<GoodAndBadElementForSkinType> {
        // An empty cached list counts as not cached and is rebuilt on each call.
        if (!arrangedSkinTypeElementList.isNullOrEmpty()) return arrangedSkinTypeElementList!!

        val myType =
            skinTypeElementList.firstOrNull { e -> e.skinType == mySkinType } ?: run {
                // If the user's type has no entry, the natural order is returned and cached.
                return skinTypeElementList.also { arrangedSkinTypeElementList = it }
            }

        // For example, entries [A, B, C] with mySkinType C become [C, A, B].
        return skinTypeElementList.toMutableList().apply {
            remove(myType)
            add(0, myType)
        }.also { arrangedSkinTypeElementList = it }
    }

    @IgnoredOnParcel
    private var mapTagToElementList: Map<ElementListTag, BaseElementList>? = null

    // Builds the tag-to-list map once and caches it.
    fun getElementListTagMap(mySkinType: SkinType) =
        mapTagToElementList?.takeIf { it.isNotEmpty() } ?: mutableMapOf<ElementListTag, BaseElementList>().apply {
            // mutableMapOf keeps insertion order, so All always comes first, then categories,
            // allergy and skin types.
            put(ElementListTag.All, allElementList)

            getPrimaryCategoryElementList
                .forEachIndexed { index, categoryElement ->
                    put(
                        ElementListTag.PrimaryCategory(index = index),
                        categoryElement
                    )
                }

            // The allergy tag is added only when its list has elements.
            if (allergyCausingElementList.elementList.isNotEmpty()) {
                put(ElementListTag.AllergyCaused, allergyCausingElementList)
            }

            // Skin-type tags follow the arranged order, and null sides add no tag.
            getArrangedSkinTypeElementList(mySkinType)
                .forEach {
                    it.positiveElementList?.let { elementList ->
                        put(
                            ElementListTag.ForSkinType.Positive(it.skinType),
                            elementList
                        )
                    }
                    it.negativeElementList?.let { elementList ->
                        put(
                            ElementListTag.ForSkinType.Negative(it.skinType),
                            elementList
                        )
                    }
                }

            // Storing the map inside apply caches the same instance that is returned.
            this@ProductElement.mapTagToElementList = this
        }

    fun hasShowElementList(): Boolean = allElementList.elementList.isNotEmpty()
}
