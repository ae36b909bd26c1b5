/*
 * Holds one product record with defaults for most fields and converts it into the domain Product.
 * The single method, toModel, reads the fields once and builds the domain object. Absent text
 * becomes an empty string, absent flags become false, and absent counts become zero. Each nullable
 * list becomes a persistent list, or an empty one. Nested objects are converted through their own
 * toModel or toEntity methods.
 */
package com.elrilin.lips.data.model.product

import com.elrilin.lips.core.data.model.BrandDto
import com.elrilin.lips.core.data.model.ProductPatternDto
import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.data.model.commerce.BulkPurchasePickupSectionDto
import com.elrilin.lips.data.model.commerce.CommerceBannerDto
import com.elrilin.lips.data.model.commerce.ProductCommerceDto
import com.elrilin.lips.domain.model.product.Product
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import org.threeten.bp.ZonedDateTime

/**
 * Every field has a default except description and smallImageUrl, so a caller must pass both,
 * though either may be null. priceText defaults to an empty string rather than null.
 * productPatternCount is private but is still read by toModel.
 */
data class ProductDto(
    val id: Long = 0,
    val brandName: String = "",
    val name: String = "",
    val price: String? = null,
    val priceText: String? = "",
    val rate: Float = 0f,
    val postCount: Int = 0,
    val clipCount: Int = 0,
    val isAvailable: Boolean = false,
    val imageUrl: String? = null,
    val thumbnailUrl: String? = null,
    val rankings: List<ProductSpecialRankingDto>? = arrayListOf(),
    val productRankings: List<ProductRankingDto>? = arrayListOf(),
    val folderCount: Int = 0,
    val releaseDate: ZonedDateTime? = null,
    val description: String?,
    val sizesAndPrices: List<SizeAndPriceDto>? = arrayListOf(),
    val smallImageUrl: String?,
    val likeCount: Int? = 0,
    val detailed: Boolean? = false,
    val patterns: List<ProductPatternDto>? = arrayListOf(),
    private val productPatternCount: Int = 0,
    val category: CategoryDto? = null,
    val brand: BrandDto? = null,
    val primaryPurchaseSite: PrimaryPurchaseSiteDto? = null,
    val purchaseSites: List<PurchaseSiteDto>? = emptyList(),
    val firstReleaseDate: ZonedDateTime? = null,
    val isReviewing: Boolean? = false,
    val renewalProductId: Long? = null,
    val rateDistribution: List<RateCountDto>? = emptyList(),
    val useRateDistribution: List<AgeCountDto>? = emptyList(),
    val commerce: ProductCommerceDto? = null,
    val hasRequested: Boolean? = false,
    val commercePickupSection: BulkPurchasePickupSectionDto? = null,
    val bundlePurchase: BulkPurchasePickupSectionDto? = null,
    val banner: CommerceBannerDto? = null,
    val elementString: String? = null
) {
    // isOptimized is not used for any decision here and is copied unchanged into the result. The
    // priceText fallback works only on null. With price "1200" and priceText null, priceText
    // becomes "1200". If priceText was left at its default empty string, it stays empty and price
    // is ignored.
    fun toModel(isOptimized: Boolean = false): Product {
        // Each list is mapped element by element in its original order and then converted to a
        // persistent list. A null list becomes an empty persistent list. category, brand,
        // primaryPurchaseSite and commerce stay null when absent. commercePickupSection,
        // bundlePurchase and banner use toEntity rather than toModel. releaseDate,
        // firstReleaseDate, renewalProductId and elementString pass through still nullable.
        return Product(
            id = id,
            brandName = brandName,
            name = name,
            price = price.orEmpty(),
            priceText = priceText ?: price.orEmpty(),
            rate = rate,
            postCount = postCount,
            clipCount = clipCount,
            isAvailable = isAvailable,
            _imageUrl = imageUrl,
            thumbnailUrl = thumbnailUrl.orEmpty(),
            rankings = rankings?.map { it.toModel() }?.toPersistentList() ?: persistentListOf(),
            productRankings = productRankings?.map { it.toModel() }?.toPersistentList() ?: persistentListOf(),
            folderCount = folderCount,
            releaseDate = releaseDate,
            description = description.orEmpty(),
            // Entries without size and price are skipped
            sizesAndPrices = sizesAndPrices?.filter { it.sizeAndPrice != null }
                ?.map { it.toModel() }?.toPersistentList() ?: persistentListOf(),
            smallImageUrl = smallImageUrl.orEmpty(),
            likeCount = likeCount ?: 0,
            detailed = detailed ?: false,
            patterns = patterns?.map { it.toModel() }?.toPersistentList() ?: persistentListOf(),
            productPatternCount = productPatternCount,
            category = category?.toModel(),
            brand = brand?.toModel(),
            purchaseSites = purchaseSites?.map { it.toModel() }?.toPersistentList() ?: persistentListOf(),
            primaryPurchaseSite = primaryPurchaseSite?.toModel(),
            firstReleaseDate = firstReleaseDate,
            isReviewing = isReviewing ?: false,
            renewalProductId = renewalProductId,
            rateDistribution = rateDistribution?.map { it.toModel() }?.toPersistentList() ?: persistentListOf(),
            useRateDistribution = useRateDistribution?.map { it.toModel() }?.toPersistentList() ?: persistentListOf(),
            commerce = commerce?.toModel(),
            hasRequested = hasRequested ?: false,
            commercePickupSection = commercePickupSection?.toEntity(),
            bundlePurchase = bundlePurchase?.toEntity(),
            banner = banner?.toEntity(),
            isOptimized = isOptimized,
            elementString = elementString
        )
    }
}
