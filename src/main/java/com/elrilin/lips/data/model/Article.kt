/*
 * Holds one article read by Gson from JSON and adapts it for impression logging, banner display
 * and open-in log parameters. The @SerializedName keys map the JSON fields, while webviewUrl and
 * isOptimized carry no annotation, so Gson matches them by property name.
 */
package com.elrilin.lips.data.model

import com.google.gson.annotations.SerializedName
import com.elrilin.lips.core.data.model.MovieDto
import com.elrilin.lips.domain.enums.ArticleOpenInType
import com.elrilin.lips.domain.enums.ImageBannerType
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import java.util.UUID

data class Article(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("abstract")
    val abst: String? = null,
    @SerializedName("updated_at")
    val publishedDate: String? = null,
    @SerializedName("view_count")
    val viewCount: String? = null,
    @SerializedName("thumb_url")
    val thumbUrl: String? = null,
    @SerializedName("author")
    val author: ArticleAuthor? = null,
    @SerializedName("is_promotion")
    val isPromotion: Boolean = false,
    @SerializedName("promotion")
    val promotion: String? = null,
    @SerializedName("eyecatch_movie")
    val eyecatch_movie: MovieDto? = null,
    @SerializedName("is_lips_collection")
    val isLipsCollection: Boolean = false,
    @SerializedName("banner_image_url")
    val bannerImageUrl: String? = null,
    @SerializedName("open_in")
    val openIn: ArticleOpenInType = ArticleOpenInType.UNDEFINED,
    @SerializedName("variant")
    val variant: Int = 0,
    val webviewUrl: String,
    val isOptimized: Boolean = false,
) : HasImpressionResourceId {
    /**
     * Impression logging identifies the article by its numeric id.
     */
    override val impressionResourceId: Long
        get() = id
    /**
     * Each instance gets a new random UUID. Because it is a body property, equals and hashCode
     * ignore it, and copy() gives the copy a fresh UUID.
     */
    override var impressionResourceUUID: UUID = UUID.randomUUID()
    /**
     * The variant goes into the log as a string, so variant 2 is sent as "2".
     */
    override fun additionalLogParameter(): Map<String, Any> {
        return mapOf(
            "variant" to variant.toString(),
        )
    }

    /**
     * Built anew on each access. A missing thumbnail or title becomes an empty string, and the
     * article id fills both id and contentId.
     */
    val bannerItem: BannerItem
        get() =
            BannerItem(
                id = id,
                contentId = id,
                imageUrl = thumbUrl ?: "",
                videoUrl = "",
                contentDescription = title ?: "",
                imageBannerType = ImageBannerType.ARTICLE,
            )

    /**
     * Reports how the article opens by the string value of its open-in type.
     */
    fun logParams(): Map<String, String> =
        mapOf(
            "open_in" to openIn.value,
        )
}
