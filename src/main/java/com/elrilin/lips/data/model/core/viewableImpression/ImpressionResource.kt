package com.elrilin.lips.data.model.core.viewableImpression

import com.elrilin.lips.data.model.CategoryJackItem
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import com.elrilin.lips.domain.model.post.PostForList
import java.util.UUID

/**
 * What one impression-tracked view shows: the resource's id and uuid, the screen it is shown on
 * (parameter, logged as screen_view) and the log events that its kind of resource sends.
 */
class ImpressionResource private constructor(
    val id: Long,
    val uuid: UUID,
    val parameter: String,
    val additionalLogParameter: Map<String, Any>?,
    val type: Type,
) {
    /**
     * @param type the screen name logged as screen_view
     */
    constructor(data: HasImpressionResourceId, type: String) : this(
        id = data.impressionResourceId,
        uuid = data.impressionResourceUUID,
        parameter = type,
        additionalLogParameter = data.additionalLogParameter(),
        type = Type.of(data),
    )

    constructor(post: PostForList, screenName: String) : this(
        id = post.impressionResourceId,
        uuid = post.impressionResourceUUID,
        parameter = screenName,
        additionalLogParameter = post.additionalLogParameter(),
        type = Type.Post,
    )

    /** The viewable-impression event of this kind of resource; null sends nothing. */
    val impLogEvent: LogEventType?
        get() = type.impLogEvent

    /** The viewable-tap event of this kind of resource; null sends nothing. */
    val tapLogEvent: LogEventType?
        get() = type.tapLogEvent

    sealed class Type(val impLogEvent: LogEventType?, val tapLogEvent: LogEventType?) {
        data object Post : Type(LogEventType.POST_LIST_VIEWABLE_IMPRESSION, LogEventType.POST_LIST_VIEWABLE_TAPPED)
        data object Article : Type(LogEventType.POST_LIST_ARTICLE_VIEWABLE_IMPRESSION, LogEventType.POST_LIST_ARTICLE_VIEWABLE_TAPPED)
        data object Product : Type(LogEventType.PRODUCT_LIST_VIEWABLE_IMPRESSION, LogEventType.PRODUCT_LIST_VIEWABLE_TAPPED)
        data class CategoryJack(val item: CategoryJackItem) :
            Type(LogEventType.CATEGORY_JACK_ITEM_VIEWABLE_IMPRESSION, LogEventType.CATEGORY_JACK_ITEM_VIEWABLE_TAPPED)
        data object Other : Type(null, null)

        companion object {
            fun of(data: HasImpressionResourceId): Type = when (data) {
                is com.elrilin.lips.data.model.Post -> Post
                is com.elrilin.lips.data.model.Article -> Article
                is CategoryJackItem -> CategoryJack(data)
                else -> when (data as Any) {
                    is PostForList -> Post
                    is com.elrilin.lips.domain.model.product.Product -> Product
                    else -> Other
                }
            }
        }
    }
}
