/*
 * Holds one product as an immutable value, together with its nested types for purchase sites, shop
 * pricing, rating and age distributions and sale labels. Changes never mutate a Product: the clip
 * and folder methods return a copy with adjusted counts, so callers must keep the returned value.
 * Most derived values are getters recomputed on each access, but firstPattern and
 * purchaseSiteArrangedByOrder are stored fields computed once when an instance is built. Both
 * purchase-site types pass their values up to one abstract base, which supplies the shared title
 * lookup.
 */
package com.elrilin.lips.domain.model.product

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.Image
import com.elrilin.lips.domain.model.commerce.BulkPurchaseSalePickupSection
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.commerce.CommerceBanner
import com.elrilin.lips.domain.model.commerce.toBannerItem
import com.elrilin.lips.domain.model.commerce.LimitedTimeSaleSection
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import com.elrilin.lips.resource.R
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Every parameter has a default, so Product() gives an empty placeholder. Data-class equality
 * includes impressionResourceUUID, which gets a fresh random value on each construction but is
 * carried over unchanged by copy(), so two separately built products with equal fields are still
 * unequal.
 */
data class Product(
    val id: Long = 0,
    val brandName: String = "",
    val name: String = "",
    val price: String = "",
    val priceText: String = "",
    val rate: Float = 0f,
    val postCount: Int = 0,
    val clipCount: Int = 0,
    val isAvailable: Boolean = false,
    private val _imageUrl: String? = null,
    val thumbnailUrl: String = "",
    val rankings: ImmutableList<ProductSpecialRanking> = persistentListOf(),
    val productRankings: ImmutableList<ProductRanking> = persistentListOf(),
    val folderCount: Int = 0,
    val releaseDate: ZonedDateTime? = null,
    val description: String = "",
    val sizesAndPrices: ImmutableList<SizeAndPrice> = persistentListOf(),
    val smallImageUrl: String = "",
    val likeCount: Int = 0,
    val detailed: Boolean = false,
    val patterns: ImmutableList<Pattern> = persistentListOf(),
    private val productPatternCount: Int = 0,
    val category: Category? = null,
    val brand: Brand? = null,
    val purchaseSites: ImmutableList<NormalPurchaseSite> = persistentListOf(),
    val primaryPurchaseSite: PrimaryPurchaseSite? = null,
    val firstReleaseDate: ZonedDateTime? = null,
    val isReviewing: Boolean = false,
    val renewalProductId: Long? = null,
    val rateDistribution: ImmutableList<RateCount> = persistentListOf(),
    val useRateDistribution: ImmutableList<AgeCount> = persistentListOf(),
    val commerce: Commerce? = null,
    val hasRequested: Boolean = false,
    val commercePickupSection: BulkPurchaseSalePickupSection? = null,
    val bundlePurchase: BulkPurchaseSalePickupSection? = null,
    val banner: CommerceBanner? = null,
    val isOptimized: Boolean = false,
    val elementString: String? = null,
    override val impressionResourceUUID: UUID = UUID.randomUUID(),
    val specialSaleInfo: SpecialSaleInfo? = null
) : HasImpressionResourceId, ProductListItem {

    // The shop banner as a carousel item, or null when the product has none.
    fun getBannerItem(): BannerItem? = banner?.toBannerItem()

    // True once the product sits in at least one folder; zero or a negative count reads as not
    // clipped.
    val isClipped
        get() = 0 < folderCount

    data class NormalPurchaseSite(
        override val url: String,
        override val title: String?,
        override val type: PurchaseType?,
        override val promotionNotice: String?
    ) : PurchaseSite(
        url,
        title,
        type,
        promotionNotice
    )

    data class EventLabel(
        val text: String,
        val colorLeft: String,
        val colorRight: String,
        val transitionUrl: String?
    )

    // The order field drives purchaseSiteArrangedByOrder, where the entry with order 0 sorts ahead
    // of the others. color may be null, as it is for the last entry.
    enum class PurchaseType(
        val value: String,
        val order: Int,
        @StringRes val siteLabel: Int,
        @ColorRes val color: Int?
    ) {
        Amazon("amazon", 1, R.string.e4, R.color.c),
        Rakuten("rakuten", 2, R.string.h4, R.color.K),
        Yahoo("yahoo", 3, R.string.j4, R.color.Z),
        Qoo10("qoo10", 4, R.string.g4, R.color.J),
        Mcc("mcc", 5, R.string.f4, R.color.z),
        Official("official", 0, R.string.i4, null);

        companion object {
            /**
             * Matches on the raw value string and returns null both for a null argument and for
             * any unknown string.
             */
            @JvmStatic
            fun fromValue(value: String?): PurchaseType? =
                entries.firstOrNull { it.value == value }
        }
    }

    // Subclasses override every property and pass the same values up. The base-class fields are
    // therefore marked transient, so serialization that honours that JVM flag skips them and sees
    // only the subclass copies.
    abstract class PurchaseSite(
        @Transient
        open val url: String,
        @Transient
        open val title: String?,
        @Transient
        open val type: PurchaseType?,
        @Transient
        open val promotionNotice: String?
    ) {
        /**
         * Uses the explicit title first, then the label resource of the type, and gives null when
         * both are missing.
         */
        fun getTitle(context: Context) =
            title ?: type?.let { context.getString(it.siteLabel) }
    }

    // The constructor order here is url, type, title, promotionNotice, which differs from
    // NormalPurchaseSite, so positional calls must follow each class's own order.
    @Parcelize
    data class PrimaryPurchaseSite(
        override val url: String,
        override val type: PurchaseType?,
        override val title: String?,
        override val promotionNotice: String?,
        val image: Image?
    ) : PurchaseSite(
        url,
        title,
        type,
        promotionNotice
    ), Parcelable

    val emblemAvailableRanking: ProductSpecialRanking?
        get() = rankings.firstOrNull { it.emblemAvailable }

    val clipCountString get() = clipCount.toString()

    // Raises both counters together, as after adding the product to one more folder.
    fun incrementClipFolderCount(): Product =
        copy(
            clipCount = clipCount + 1,
            folderCount = folderCount + 1
        )

    // Lowers both counters by one with no floor, unlike updateFolderCount, which stops at zero.
    fun decrementClipFolderCount(): Product =
        copy(
            clipCount = clipCount - 1,
            folderCount = folderCount - 1
        )

    // Applies a signed change to folderCount, clamped at zero, and lowers clipCount only when a
    // non-zero change lands exactly on zero. Example: folderCount 2 with difference -2 gives
    // folderCount 0 and clipCount minus one. With difference -3 the sum is -1, so folderCount is
    // clamped to 0 and clipCount stays the same.
    fun updateFolderCount(folderCountDifference: Int): Product {
        val newFolderCount = (folderCount + folderCountDifference)
        return copy(
            folderCount = max(newFolderCount, 0),
            clipCount =
                if (0 < abs(folderCountDifference) && newFolderCount == 0) clipCount - 1
                else clipCount
        )
    }

    // Merges counts from another instance of the same product, matched by id; any other id returns
    // this unchanged. When the incoming product is optimized, the local clipCount is kept, and
    // only folderCount is taken from it.
    fun updateFieldsIfTarget(
        product: Product
    ): Product {
        if (id != product.id) return this
        return copy(
            folderCount = product.folderCount,
            clipCount =
                if (product.isOptimized) clipCount
                else product.clipCount
        )
    }

    // Falls back to matching by id, then to the first position
    fun getPatternPosition(
        pattern: Pattern
    ): Int {
        // Exact equality match is tried first.
        val positionOfUnique =
            patterns.indexOf(pattern)
        // Both scans always run, even when the first one already succeeded.
        val positionByIdFallback =
            patterns.indexOfFirst {
                it.id == pattern.id
            }
        return when {
            // With no match of either kind the result is 0, which is also the answer for an empty
            // patterns list.
            positionOfUnique < 0 && positionByIdFallback < 0 -> 0
            positionOfUnique >= 0 -> positionOfUnique
            else -> positionByIdFallback
        }
    }

    // Gives an empty string rather than null when there is no release date.
    val productReleasedDateString: String
        get() = releaseDate
            ?.format(ProductReleasesPage.format)
            .orEmpty()

    // Stored at construction, so it reflects the patterns list this instance was built with.
    val firstPattern = patterns.firstOrNull()
    fun hasPatternFeatureLabels(): Boolean {
        return patterns.any { pattern ->
            pattern.featureLabels.isNotEmpty()
        }
    }

    // True as soon as any one pattern offers foundation analysis.
    val showCompareFoundationButton: Boolean
        get() = patterns.any { pattern ->
            pattern.hasFoundationAnalysis
        }

    // False when commerce is null as well as when it reports no stock.
    val isLipsShoppingAvailableProduct: Boolean
        get() = commerce?.hasStock == true

    data class PriceTable(
        val title: String,
        val text: String,
        val type: Type
    ) {
        enum class Type(
            val value: String,
        ) {
            NORMAL("normal"),
            STRONG("strong");

            companion object {
                @JvmStatic
                fun fromValue(
                    value: String?
                ): Type? {
                    // Null or an unrecognised string yields null rather than a default type.
                    return Type.entries.firstOrNull { v ->
                        v.value == value
                    }
                }
            }
        }
    }

    // pointReturnPercent defaults to 10 when omitted but may also be given as null.
    data class Commerce(
        val priceTable: ImmutableList<PriceTable> = persistentListOf(),
        val message: String?,
        val hasStock: Boolean,
        val price: Int,
        val pointReturnPercent: Int? = 10,
        val reviewPoint: Int?,
        val hasMultiplePrice: Boolean,
        val couponMessage: ImmutableList<String>?,
        val unavailableCoupon: ImmutableList<String>?,
        val warningMessage: WarningMessage?,
        val commerceCustomButton: CommerceCustomButton?,
        val pointDetail: PointDetail? = null
    ) {
        /**
         * Returns null for a missing or non-positive percent. Otherwise the percent fills the
         * resource string, so 10 is formatted into R.string.pa as 10.
         */
        fun pointReturnPercentText(context: Context): String? {
            val percent = pointReturnPercent
                ?: return null

            if (percent <= 0) {
                return null
            }

            return context.getString(
                R.string.pa,
                pointReturnPercent
            )
        }

        data class PointDetail(
            val defaultReturnPercent: Int,
            val limitedTimeReturnPercent: Int?,
            val isMax: Boolean,
            val byPurchaseReturnPercent: String?,
            val byPostReturnPercent: String?,
        )
    }

    data class CommerceCustomButton(
        val text: String,
        val url: Uri?,
        val enable: Boolean
    )

    data class WarningMessage(
        val mainText: String?,
        val subText: String?,
        val detailsText: String?,
        val detailsLink: String?
    )

    data class SizeAndPrice(
        val sizeAndPrice: String,
    )

    // rate is kept as a raw Int. The nested enum lists the values 1 to 5 and is not referenced by
    // the data class.
    data class RateCount(
        val rate: Int,
        val count: Int
    ) {
        enum class Rate(
            val value: Int
        ) {
            RATE_1(1),
            RATE_2(2),
            RATE_3(3),
            RATE_4(4),
            RATE_5(5)
        }
    }

    /**
     * A special sale of the product: its event label and the limited-time sale, either of which
     * may be missing.
     */
    data class SpecialSaleInfo(
        val label: EventLabel?,
        val timeSale: LimitedTimeSaleSection?
    )

    data class AgeCount(
        val ageType: Int,
        val count: Int
    ) {
        /**
         * The stored values run 0 to 4 in declaration order, not the decade in each name.
         */
        enum class AgeType(val value: Int) {
            TYPE_10S(0),
            TYPE_20S(1),
            TYPE_30S(2),
            TYPE_40S(3),
            TYPE_50S(4),
        }
    }

    // For each id, distinctBy keeps the first pattern in list order and drops the later ones.
    val uniqueIdPatternList: ImmutableList<Pattern>
        get() = patterns
            .distinctBy { it.id }
            .toImmutableList()

    // Only positive ids pass, so patterns with id 0 or below are excluded.
    val hasIdPatterns: ImmutableList<Pattern>
        get() = patterns
            .filter { it.id > 0 }
            .toImmutableList()

    // Reads the separate private count, not the patterns list, so it can be true while patterns is
    // empty.
    val hasPattern: Boolean get() = productPatternCount > 0

    val highlightRanking: ProductSpecialRanking?
        get() = rankings.firstOrNull { it.highlight }

    // Takes the first site in the given order, not the sorted one.
    val singlePurchaseSite: PurchaseSite?
        get() = purchaseSites.firstOrNull()

    // Computed once at construction. sortedBy places sites with a null type before all typed ones,
    // then orders the rest by ascending order value.
    val purchaseSiteArrangedByOrder: List<NormalPurchaseSite> =
        purchaseSites.sortedBy { it.type?.order }

    // Explicitly uses the HasImpressionResourceId implementation.
    override fun additionalLogParameter(): Map<String, Any>? =
        super<HasImpressionResourceId>.additionalLogParameter()

    override val impressionResourceId: Long
        get() = id

    companion object {
        /**
         * Returned by imageUrl whenever no image URL was supplied.
         */
        const val DEFAULT_IMAGE: String =
            "https://cdn.cosmeapp.example/default_images/product_2022.png"
    }

    // Only null falls back to DEFAULT_IMAGE; any non-null string, including an empty one, is
    // returned as given.
    val imageUrl: String
        get() = if (_imageUrl != null) _imageUrl else DEFAULT_IMAGE
}
