package com.elrilin.lips.domain.model.product

import android.content.Context
import androidx.annotation.StringRes
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.extension.toDisplayText
import com.elrilin.lips.domain.model.post.ProductTag
import com.elrilin.lips.resource.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * A product rated in a post: the rating, how the reviewer got it (channel, provider) and the
 * patterns chosen. An item made for one pattern has pattern set.
 */
data class ProductRatingItem(
    val product: Product = Product(),
    val rating: Float = 0f,
    val channel: ChannelType? = null,
    val provider: ProviderType? = null,
    val providerName: String? = null,
    val patterns: ImmutableList<Pattern> = persistentListOf(),
    val pattern: Pattern? = null,
) {
    /**
     * The item of a tagged product, from its tag.
     */
    constructor(product: Product, productTag: ProductTag) : this(
        product = product,
        rating = productTag.rate.toFloat(),
        channel = productTag.channelType,
        provider = productTag.providerType,
        providerName = productTag.providerName,
        patterns = productTag.patterns,
    )

    /**
     * The item of one pattern of a product, with the rating and channel given to that pattern.
     */
    constructor(pattern: Pattern, productId: Long) : this(
        product = Product(id = productId),
        rating = pattern.rating,
        channel = pattern.channel,
        provider = pattern.provider,
        providerName = pattern.providerName,
        patterns = persistentListOf(pattern),
        pattern = pattern,
    )

    val isClipped: Boolean
        get() = product.isClipped

    @get:JvmName("isPatternItem")
    val isPattern: Boolean
        get() = pattern != null

    fun isPattern(): Boolean = isPattern

    /**
     * The id of the item's pattern, or the default pattern id for a product item.
     */
    val patternId: Int
        get() = pattern?.id ?: Pattern.DEFAULT_PATTERN_ID

    val selectedPatterns: ImmutableList<Pattern>
        get() = if (patterns.isEmpty() && pattern != null) listOf(pattern).toImmutableList() else patterns

    /**
     * The name of the first selected pattern, or null when none is selected.
     */
    val patternText: String?
        get() = selectedPatterns.firstOrNull()?.name

    val patternImageUrl: String?
        get() = selectedPatterns.firstOrNull()?.imageUrl

    /**
     * The "and n more" format when more than one pattern is selected, else null.
     */
    @get:StringRes
    val patternOther: Int?
        get() = if (selectedPatterns.size > 1) R.string.product_rate_pattern_other else null

    /**
     * How the reviewer got the product, as shown beside it; null when no channel is set.
     */
    fun getDisplayChannelName(context: Context): String? = channel?.let { toDisplayText(context) }
}
