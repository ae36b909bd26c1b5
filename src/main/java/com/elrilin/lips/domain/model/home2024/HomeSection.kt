/*
 * Models each section of the trend tab as a sealed hierarchy, so code that renders it can match on
 * every kind. Each section supplies a sectionType and a title, and HomeSection turns those two
 * into its impression id and log parameters. Banner sections have no heading and return an empty
 * title. Post-list sections share a posts list. Hashtag campaigns add a thumbnail, tag, read-more
 * fields and an optional label that every campaign kind must fill.
 */
package com.elrilin.lips.domain.model.home2024

import com.elrilin.lips.domain.model.Tag
import com.elrilin.lips.domain.model.banner.BannerItem
import com.elrilin.lips.domain.model.home2024.smallbanner.SmallBanner
import com.elrilin.lips.domain.model.impression.HasImpressionResourceId
import com.elrilin.lips.domain.model.post.PostForList
import com.elrilin.lips.domain.model.uri.LipsWebUri
import java.util.UUID

/**
 * A section of the trend tab. sectionType is the section's kind as the API names it; impressions
 * of a section are keyed by its type and title.
 */
sealed class HomeSection : HasImpressionResourceId {
    /**
     * Feeds both the impression key and the log parameters, so two sections of one type are told
     * apart only by their title.
     */
    abstract val sectionType: String
    abstract val title: String

    /**
     * Hashes the string "type/title" to an Int and widens it to Long, so the id can be negative.
     * For example, type "x" with an empty title hashes "x/". Sections with equal type and title
     * share an id, and unequal pairs can still collide.
     */
    override val impressionResourceId: Long
        get() = "$sectionType/$title".hashCode().toLong()

    /**
     * Sent with the section's impressions. Banner sections send an empty title here.
     */
    override fun additionalLogParameter(): Map<String, Any>? = mapOf(
        "section_type" to sectionType,
        "title" to title,
    )

    /**
     * Each instance built without a UUID gets a fresh random one. Data class equality compares
     * that field, so two otherwise identical sections built separately are not equal. The same
     * holds for every subclass below.
     */
    data class TrendingPosts(
        override val sectionType: String,
        override val title: String,
        val posts: List<PostForList>,
        override val impressionResourceUUID: UUID = UUID.randomUUID(),
    ) : HomeSection() {
        /** The post the section shows: the first one. */
        val firstPost: PostForList?
            get() = posts.firstOrNull()

        /**
         * Width per unit of height of the first post's first medium, e.g. 1080x1440 gives 0.75;
         * null when it has no medium or no size.
         */
        val aspectRatio: Float?
            get() = firstPost?.media?.firstOrNull()
                ?.takeIf { it.width > 0 && it.height > 0 }
                ?.let { it.width.toFloat() / it.height }
    }

    data class ProductReleaseCalendar(
        override val sectionType: String,
        override val title: String,
        val thumbUrl: String,
        val updatedAtText: String,
        override val impressionResourceUUID: UUID = UUID.randomUUID(),
    ) : HomeSection()

    data class CarouselBanners(
        override val sectionType: String,
        val banners: List<BannerItem>,
        override val impressionResourceUUID: UUID = UUID.randomUUID(),
    ) : HomeSection() {
        /**
         * A carousel has no heading, so its impression key is its type followed by a lone slash.
         */
        override val title: String
            get() = ""
    }

    data class SmallBanners(
        override val sectionType: String,
        val banners: List<SmallBanner>,
        override val impressionResourceUUID: UUID = UUID.randomUUID(),
    ) : HomeSection() {
        /**
         * Also empty, so two small-banner sections with the same sectionType share an impression
         * id.
         */
        override val title: String
            get() = ""

        /**
         * Each read of bannersV2ForPreview builds a new list of four previews, whose texts are
         * numbered 1 to 4.
         */
        companion object {
            /**
             * Sample banners for previews.
             */
            val bannersV2ForPreview: List<SmallBanner>
                get() = List(4) { SmallBanner.preview(it) }
        }
    }

    /**
     * A section of posts with a "read more" that leads to trending posts, a web page, a search or
     * a hashtag campaign.
     */
    sealed class PostList : HomeSection() {
        /**
         * Every post-list kind overrides this with a constructor property, so the posts can be
         * read without knowing the kind.
         */
        abstract val posts: List<PostForList>

        /**
         * This is a different type from the top-level TrendingPosts. A match on PostList sees only
         * this one.
         */
        data class TrendingPosts(
            override val sectionType: String,
            override val title: String,
            override val posts: List<PostForList>,
            override val impressionResourceUUID: UUID = UUID.randomUUID(),
        ) : PostList()

        data class WebView(
            override val sectionType: String,
            override val title: String,
            override val posts: List<PostForList>,
            val url: LipsWebUri,
            override val impressionResourceUUID: UUID = UUID.randomUUID(),
        ) : PostList()

        data class Search(
            override val sectionType: String,
            override val title: String,
            override val posts: List<PostForList>,
            val query: String,
            override val impressionResourceUUID: UUID = UUID.randomUUID(),
        ) : PostList()

        /**
         * A hashtag campaign: a featured hashtag, a post contest (an article), or a contest
         * result (a web page).
         */
        sealed class HashtagCampaign : PostList() {
            abstract val thumbUrl: String
            abstract val tag: Tag
            abstract val readMoreSubType: ReadMoreSubType
            abstract val readMoreSubText: String
            // A campaign may have no label, in which case nothing is shown beside its title.
            abstract val label: Label?

            /**
             * The coloured label beside the section title; color is an ARGB colour.
             */
            data class Label(
                val labelText: String,
                val labelColor: Int,
            ) {
                // text and color only read back labelText and labelColor.
                val text: String
                    get() = labelText

                val color: Int
                    get() = labelColor
            }

            // EVENTS is the only read-more sub-type, so every campaign section holds EVENTS.
            enum class ReadMoreSubType {
                EVENTS,
            }
        }

        /**
         * Points at the campaign itself, where the two contest kinds point at an article.
         */
        data class FeaturedHashtag(
            override val sectionType: String,
            override val title: String,
            override val thumbUrl: String,
            override val posts: List<PostForList>,
            override val tag: Tag,
            override val readMoreSubType: ReadMoreSubType,
            override val readMoreSubText: String,
            override val label: Label?,
            val hashtagCampaignId: Long,
            override val impressionResourceUUID: UUID = UUID.randomUUID(),
        ) : HashtagCampaign()

        data class PostContest(
            override val sectionType: String,
            override val title: String,
            override val thumbUrl: String,
            override val posts: List<PostForList>,
            override val tag: Tag,
            override val readMoreSubType: ReadMoreSubType,
            override val readMoreSubText: String,
            override val label: Label?,
            val articleId: Long,
            override val impressionResourceUUID: UUID = UUID.randomUUID(),
        ) : HashtagCampaign()

        /**
         * Besides the article, this kind carries the url of the result page, and its articleId is
         * an Int.
         */
        data class PostContestResult(
            override val sectionType: String,
            override val title: String,
            override val thumbUrl: String,
            override val posts: List<PostForList>,
            override val tag: Tag,
            override val readMoreSubType: ReadMoreSubType,
            override val readMoreSubText: String,
            override val label: Label?,
            val articleId: Int,
            val url: LipsWebUri,
            override val impressionResourceUUID: UUID = UUID.randomUUID(),
        ) : HashtagCampaign()
    }
}
