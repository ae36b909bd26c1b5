/*
 * Holds one set of search filters whose Gson names fix the serialized form, and turns them into
 * query maps, log maps and display text. The private createBaseQueries adds a key only for each
 * filter that is set, and createQueries, createQueriesAddPostCategory and createSearchLogQueries
 * all build on it. createKeywordQueries stands apart and sends only keyword and sort. Every field
 * is a var that callers change in place, so each builder reads the values current at call time.
 * The methods that take a Context resolve string resources for display.
 */
package com.elrilin.lips.data.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.elrilin.lips.data.model.category.CategoryDto
import com.elrilin.lips.data.model.search.SearchQuery
import com.elrilin.lips.domain.enums.SearchConditionType
import com.elrilin.lips.domain.enums.SearchPageType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairTypeForFilter
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.rate.ProductRateType
import com.elrilin.lips.domain.model.rate.ReviewRateType
import com.elrilin.lips.domain.model.search.ProductSearchType
import com.elrilin.lips.resource.R
import java.io.Serializable
import java.util.HashMap

/**
 * Every field defaults to an empty or unset value, so the no-arg constructor means no filtering at
 * all. productId and isChangeTabOnClose have no SerializedName, so Gson writes them under their
 * property names.
 */
data class SearchConditions(
    @SerializedName("keyword")
    var keyword: String = "",
    @SerializedName("brand")
    var brand: Brand? = null,
    @SerializedName("category")
    var category: CategoryDto? = null,
    @SerializedName("sort")
    var sort: SortType = SortType.Recommend,
    @SerializedName("age")
    var ageType: List<AgeType> = listOf(),
    @SerializedName("skin_type")
    var skinType: List<SkinType> = listOf(),
    @SerializedName("hair_type")
    var hairType: List<HairTypeForFilter> = listOf(),
    @SerializedName("personal_color")
    var personalColor: List<PersonalColor> = listOf(),
    @SerializedName("priceRange")
    var priceRange: PriceRange? = null,
    @SerializedName("rate")
    var reviewRateType: ReviewRateType? = null,
    @SerializedName("min_rate")
    var productRateType: ProductRateType? = null,
    @SerializedName("pattern")
    var pattern: Pattern? = null,
    @SerializedName("only_this_product")
    var onlyThisProduct: Boolean = false,
    @SerializedName("only_commerce_product")
    var isOnlyCommerceProduct: Boolean = false,
    @SerializedName("filter_gifting_posts")
    var filterGiftingPosts: Boolean = false,
    @SerializedName("gender")
    var gender: Gender = Gender.INIT_GENDER_FOR_SEARCH,
    @SerializedName("search")
    var search: ProductSearchType = ProductSearchType.EMPTY,
    @SerializedName("has_foundation_analysis")
    var hasFoundationAnalysis: Boolean = false,
    /** The base product of a foundation comparison, when products are picked to compare with it. */
    var productId: Long? = null,
    /** Whether closing the comparison's product picker moves its screen to another tab. */
    var isChangeTabOnClose: Boolean = false,
) : Serializable {

    // Each secondary constructor starts from all defaults and sets only the filters it receives.
    constructor(brand: Brand) : this() {
        this.brand = brand
    }

    constructor(category: CategoryDto) : this() {
        this.category = category
    }

    // The other CategoryDto arguments are fixed placeholders, so only the id affects the
    // CATEGORY_ID query.
    constructor(categoryId: Long, hasFoundationAnalysis: Boolean) : this() {
        this.category = CategoryDto(categoryId, "", "", 0)
        this.hasFoundationAnalysis = hasFoundationAnalysis
    }

    companion object {
        /**
         * createBaseQueries leaves out a price bound equal to these limits, treating that end as
         * open.
         */
        const val PRICE_RANGE_MIN = 0
        const val PRICE_RANGE_MAX = 500

        const val USER_ID_KEY = "user_id"
        /**
         * Added by createQueriesAddPostCategory when a category id is given.
         */
        const val MASTERED_CATEGORIES_KEY = "mastered_category_id"
    }

    // "%,d" groups digits with the default locale's separator, so 1200 and 3500 give
    // "1,200〜3,500". Returns null when no range is set.
    fun getPriceRangeString(): String? {
        val range = priceRange
        return if (range != null) {
            val minPrice = "%,d".format(range.minPrice)
            val maxPrice = "%,d".format(range.maxPrice)
            "$minPrice〜$maxPrice"
        } else {
            null
        }
    }

    // Joins the ids with commas and no spaces, so values 2 and 3 give "2,3". An empty list gives
    // "", and createBaseQueries checks for that case before calling.
    fun getAgeTypeIdsString(): String {
        return ageType.map { it.value }.joinToString(",")
    }

    // Uses toString rather than the ids, for display text.
    fun getAgeTypeString(): String {
        return ageType.map { it.toString() }.joinToString(",")
    }

    fun getBrandName(): String? {
        return this.brand?.name
    }

    fun getCategoryName(): String? {
        return this.category?.name
    }

    fun getSkinTypeIdsString(): String {
        return skinType.map { it.value }.joinToString(",")
    }

    // Each entry's textId is resolved to localized text before the join.
    fun skinTypeString(context: Context): String {
        return skinType.map { context.getString(it.textId) }.joinToString(",")
    }

    fun getHairTypeIdsString(): String {
        return hairType.map { it.value }.joinToString(",")
    }

    fun hairTypeString(context: Context): String {
        return hairType.map { context.getString(it.textId) }.joinToString(",")
    }

    fun getPersonalColorIdsString(): String {
        return personalColor.map { it.value }.joinToString(",")
    }

    fun personalColorString(context: Context): String {
        return personalColor.map { context.getString(it.textId) }.joinToString(",")
    }

    // Returns "" rather than null when no review rate is set.
    fun getReviewRateIdString(): String {
        return reviewRateType?.value?.toString() ?: ""
    }

    // Adds a leading space, so a value of 4 gives " 4". Returns null when unset, so labelText
    // drops it.
    fun getReviewRateTypeString(): String? {
        return reviewRateType?.let {
            " ${it.value}"
        }
    }

    fun getProductRateTypeString(): String? {
        return productRateType?.let {
            " ${it.value}"
        }
    }

    fun getPatternIdString(): String {
        return pattern?.id?.toString() ?: ""
    }

    fun getPatternString(): String? {
        return pattern?.name
    }

    fun getOnlyThisProductString(): String {
        return onlyThisProduct.toString()
    }

    fun isOnlyCommerceProductString() = isOnlyCommerceProduct.toString()

    // Adds the numeric sort code to the base filters. The search type is added only when its key
    // is non-empty, so EMPTY sends no SEARCH_TYPE.
    fun createQueries(): HashMap<String, String> {
        val result = createBaseQueries()
        result[SearchQuery.SORT_TYPE.key] = sort.queryCode.toString()
        if (search.key.isNotEmpty()) {
            result[SearchQuery.SEARCH_TYPE.key] = search.key
        }
        return result
    }

    // Ignores every filter except keyword and sort. Sort is always present, and the text is
    // present only when the keyword is non-empty.
    fun createKeywordQueries(): HashMap<String, String> {
        val result = HashMap<String, String>()

        if (keyword.isNotEmpty()) {
            result[SearchQuery.TEXT.key] = keyword
        }
        result[SearchQuery.SORT_TYPE.key] = sort.queryCode.toString()

        return result
    }

    // A null id returns exactly what createQueries gives.
    fun createQueriesAddPostCategory(selectedCategoryId: Long?): HashMap<String, String> {
        val result = createQueries()
        selectedCategoryId?.let {
            result[MASTERED_CATEGORIES_KEY] = it.toString()
        }
        return result
    }

    // Sends the sort as its localized label rather than the numeric code, and adds no search type.
    fun createSearchLogQueries(context: Context): HashMap<String, String> {
        val result = createBaseQueries()
        result[SearchQuery.SORT_TYPE.key] = context.getString(sort.labelText())
        return result
    }

    // Absent keys mean no filter on that dimension. ONLY_THIS_PRODUCT and FILTER_GIFTING_POSTS are
    // the exceptions and are always sent. Flags are encoded differently per key: 1/0, true/false,
    // or "1" and "true" only when set.
    private fun createBaseQueries(): HashMap<String, String> {
        val result = HashMap<String, String>()

        if (keyword.isNotEmpty()) {
            result[SearchQuery.TEXT.key] = keyword
        }
        brand?.let {
            result[SearchQuery.BRAND_ID.key] = it.id.toString()
        }
        category?.let {
            result[SearchQuery.CATEGORY_ID.key] = it.id.toString()
        }
        if (ageType.isNotEmpty()) {
            result[SearchQuery.AGE_TYPE.key] = getAgeTypeIdsString()
        }
        if (skinType.isNotEmpty()) {
            result[SearchQuery.SKIN_TYPE.key] = getSkinTypeIdsString()
        }
        if (hairType.isNotEmpty()) {
            result[SearchQuery.HAIR_TYPE.key] = getHairTypeIdsString()
        }
        if (personalColor.isNotEmpty()) {
            result[SearchQuery.PERSONAL_COLOR.key] = getPersonalColorIdsString()
        }
        priceRange?.let {
            // For a range of 0 to 300, only MAX_PRICE=300 is sent. For 0 to 500, neither bound is
            // sent.
            if (it.maxPrice != PRICE_RANGE_MAX) {
                result[SearchQuery.MAX_PRICE.key] = it.maxPrice.toString()
            }
            if (it.minPrice != PRICE_RANGE_MIN) {
                result[SearchQuery.MIN_PRICE.key] = it.minPrice.toString()
            }
        }
        reviewRateType?.let {
            result[SearchQuery.REVIEW_RATE.key] = getReviewRateIdString()
        }
        productRateType?.let {
            result[SearchQuery.PRODUCT_MIN_RATE.key] = it.value.toString()
        }
        pattern?.let {
            result[SearchQuery.PRODUCT_PATTERN_ID.key] = it.id.toString()
        }
        // Sent as 1 / 0
        result[SearchQuery.ONLY_THIS_PRODUCT.key] = when (onlyThisProduct) {
            true -> 1
            false -> 0
        }.toString()
        // Sent as the text "true" or "false", unlike the 1/0 of the key above.
        result[SearchQuery.FILTER_GIFTING_POSTS.key] = filterGiftingPosts.toString()
        // The initial search gender means no gender filter, so the key is left out.
        if (gender.isNotInitGender()) {
            result[SearchQuery.GENDER.key] = gender.value.toString()
        }
        if (isOnlyCommerceProduct) { result[SearchQuery.IS_ONLY_COMMERCE.key] = "1" }
        if (hasFoundationAnalysis) {
            result[SearchQuery.HAS_FOUNDATION_ANALYSIS.key] = "true"
        }
        return result
    }

    // Builds the parts in a fixed order and drops the null and blank ones. An empty keyword or an
    // empty list, which joins to "", vanishes rather than leaving an extra separator. With only a
    // brand "A" and a category "B", the result is "A, B".
    fun labelText(context: Context, separator: String = ", "): String {
        val list = listOf(
            keyword,
            if (filterGiftingPosts) context.getString(R.string.jc) else null,
            if (isOnlyCommerceProduct) context.getString(R.string.u0) else null,
            getBrandName(),
            getCategoryName(),
            getAgeTypeString(),
            skinTypeString(context),
            hairTypeString(context),
            personalColorString(context),
            getPatternString(),
            if (getPriceRangeString() != null) {
                // The formatted range such as "1,200〜3,500" is passed as the format argument of
                // R9.
                context.getString(R.string.R9, getPriceRangeString())
            } else {
                null
            },
            productRateType?.let {
                // Unlike getProductRateTypeString, this formats the raw value through the za
                // resource.
                context.getString(R.string.za, it.value)
            },
            getReviewRateTypeString(),
            if (gender != Gender.INIT_GENDER_FOR_SEARCH) context.getString(gender.getTitleForSearch()) else null
        )
        // isNullOrBlank also removes whitespace-only parts.
        return list
            .filter { !it.isNullOrBlank() }
            .joinToString(separator)
    }

    // Brand is matched by id only, so two Brand objects with the same id but other differing
    // fields still match. Category is matched with equals on the whole object. Lists must match in
    // both order and content.
    fun isSameProductFilter(other: SearchConditions): Boolean {
        // Sort, pattern, commerce, gender and search type are left out of the comparison
        if (this.keyword == other.keyword &&
            this.brand?.id == other.brand?.id &&
            this.category == other.category &&
            this.ageType == other.ageType &&
            this.skinType == other.skinType &&
            this.hairType == other.hairType &&
            this.personalColor == other.personalColor &&
            this.priceRange == other.priceRange &&
            this.reviewRateType == other.reviewRateType &&
            this.productRateType == other.productRateType &&
            this.onlyThisProduct == other.onlyThisProduct &&
            this.filterGiftingPosts == other.filterGiftingPosts
        ) {
            return true
        }
        return false
    }

    // Collects keyword, brand, category, age and pattern names, each only when the page type's
    // conditionTypes includes it and the value is set. They are joined with "," and no space,
    // giving "" when nothing qualifies. Skin, hair, colour, price and rate filters never appear
    // here.
    fun appendBrandNameAndCategoryName(type: SearchPageType): String {
        val conditionTypes = type.conditionTypes()

        val list = mutableListOf<String?>()

        // isNotBlank skips a whitespace-only keyword. Brand and category names are added without a
        // blank check.
        if (conditionTypes.contains(SearchConditionType.Keyword) && keyword.isNotBlank()) {
            list.add(keyword)
        }

        if (conditionTypes.contains(SearchConditionType.Brand)) {
            brand?.let {
                list.add(it.name)
            }
        }

        if (conditionTypes.contains(SearchConditionType.Category)) {
            category?.let {
                list.add(it.name)
            }
        }

        if (conditionTypes.contains(SearchConditionType.Age) && ageType.isNotEmpty()) {
            list.add(getAgeTypeString())
        }

        if (conditionTypes.contains(SearchConditionType.ProductPattern)) {
            this.pattern?.let {
                list.add(it.name)
            }
        }
        return if (list.isNotEmpty()) {
            list.joinToString(",")
        } else {
            ""
        }
    }
}
