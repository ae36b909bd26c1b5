/*
 * Collects a user's nickname, icon, age type, personal color and chosen products, then attaches
 * them as query parameters to a best-cosme maker web URI. fromUser builds the data from a User,
 * mapping each Product through toBestCosmeBannerDataProductParam. Reading url calls createMap,
 * which places the flattened cosmetics map under the "cosmetics" key and passes the whole map to
 * addQueryParameter. The URI is rebuilt on every read of url.
 */
package com.elrilin.lips.domain.model.bookmarkfolder

import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.User

data class BestCosmeBannerData(
    val nickname: String,
    val iconImageUrl: String,
    val age: AgeType,
    val personalColor: PersonalColor,
    val cosmetics: List<CosmeticParam>,
) {
    // Flattens each cosmetic's fields into keys like "cosmetics[0][productId]".
    private fun cosmeticsToMapStringString(): Map<String, String> {
        // Two cosmetics give twelve entries, from "cosmetics[0][productId]" to
        // "cosmetics[1][imageUrl]"; an empty list gives an empty map, and mapOf/toMap keep this
        // order.
        return cosmetics.mapIndexed { index, param ->
            "cosmetics[$index]" to param.createMap()
        }.flatMap { (paramName, paramMap) ->
            paramMap.map { (key, value) ->
                "$paramName[$key]" to value
            }
        }.toMap()
    }

    /**
     * The value type is Any because "cosmetics" holds a nested map while the other four values are
     * strings.
     */
    private fun createMap(): Map<String, Any> {
        return mapOf(
            "nickname" to nickname,
            "iconImageUrl" to iconImageUrl,
            "ageType" to age.value.toString(),
            "personalColor" to personalColor.value.toString(),
            "cosmetics" to cosmeticsToMapStringString(),
        )
    }

    val url: LipsWebUri
        get() {
            return LipsWebUri.createBestCosmeMaker().addQueryParameter(createMap())
        }

    data class CosmeticParam(
        val productId: Long,
        val productPatternId: Int,
        val productName: String,
        val productPatternName: String,
        val brandName: String,
        val imageUrl: String,
    ) {
        fun createMap(): Map<String, String> {
            return mapOf(
                "productId" to productId.toString(),
                "productPatternId" to productPatternId.toString(),
                "productName" to productName,
                "productPatternName" to productPatternName,
                "brandName" to brandName,
                "imageUrl" to imageUrl,
            )
        }
    }

    companion object {
        /**
         * Age type and personal color come from the value of each user feature field, in the same
         * order as the products list.
         */
        fun fromUser(user: User, products: List<Product>): BestCosmeBannerData {
            return BestCosmeBannerData(
                nickname = user.nickname,
                iconImageUrl = user.profileImgUrl,
                age = user.userFeatures.ageType.value,
                personalColor = user.userFeatures.personalColor.value,
                cosmetics = products.map { it.toBestCosmeBannerDataProductParam() },
            )
        }
    }
}
