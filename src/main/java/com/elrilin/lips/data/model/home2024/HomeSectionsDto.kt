/*
 * Converts the home-screen sections payload into domain HomeSection models. HomeSectionsDto holds
 * a list of sealed SectionDto wrappers, and each wrapper passes the work to its Item's toModel.
 * Every Item variant builds its domain section with a fixed HomeSectionType value and turns each
 * PostDto into a list post through toModel and then toPostForList. Hashtag campaign items are the
 * only variant whose toModel is declared nullable. They parse their URL into a RedirectActionType
 * and either pick one of three domain sections or drop the section. The two nested enums map wire
 * strings to types and fall back to a default for unknown strings.
 */
package com.elrilin.lips.data.model.home2024

import android.graphics.Color
import android.net.Uri
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import com.elrilin.lips.core.data.model.PostDto
import com.elrilin.lips.data.model.BannerItemDto
import com.elrilin.lips.data.model.TagDto
import com.elrilin.lips.data.model.home2024.smallbanner.SmallBannerV2Dto
import com.elrilin.lips.domain.enums.RedirectActionType
import com.elrilin.lips.domain.model.home2024.HomeSection
import com.elrilin.lips.domain.model.uri.LipsWebUri
import timber.log.Timber
import com.elrilin.lips.data.model.home.HomeSectionType

data class HomeSectionsDto(
    val homeSections: List<SectionDto>
) {

    /**
     * Any section whose item yields null is removed by mapNotNull, and the rest keep their order.
     * For example, three sections where the middle one is a hashtag campaign with a null url give
     * a two-element list.
     */
    fun toModel(): List<HomeSection> {
        return this.homeSections.mapNotNull { it.toModel() }
    }

    /** section */
    sealed class SectionDto {

        /**
         * Each subclass narrows this to its matching Item variant, so the single toModel below
         * serves every section kind.
         */
        abstract val item: Item

        /**
         * Returns null only when the item's own toModel does, which among the shown items happens
         * only for HashtagCampaignDto.
         */
        fun toModel(): HomeSection? {
            return item.toModel()
        }

        data class ProductReleaseCalendarSectionDto(
            override val item: Item.ProductReleaseCalendarItem,
        ) : SectionDto()

        data class TrendingPostsSectionDto(
            override val item: Item.TrendingPostsItem,
        ) : SectionDto()

        /**
         * Accepts any PostListItem variant, and the domain type is decided by the runtime class of
         * the item.
         */
        data class PostListSectionDto(
            override val item: Item.PostListItem,
        ) : SectionDto()

        data class SmallBannersV2Dto(
            override val item: Item.SmallBannersV2Item,
        ) : SectionDto()

        data class CarouselBannersDto(
            override val item: Item.CarouselBanners,
        ) : SectionDto()

        /** item */
        sealed interface Item {
            /**
             * Each implementation sets its own sectionType constant, so callers need not know
             * which variant they hold.
             */
            fun toModel(): HomeSection?

            data class TrendingPostsItem(
                val title: String,
                val posts: List<PostDto>,
            ) : Item {
                // Uses the TRENDING_POSTS section type, unlike PostListItem.TrendingPostsDto,
                // which reports POST_LIST.
                override fun toModel(): HomeSection.TrendingPosts {
                    return HomeSection.TrendingPosts(
                        sectionType = HomeSectionType.TRENDING_POSTS.value,
                        title = this.title,
                        posts = this.posts.map { it.toModel().toPostForList() },
                    )
                }
            }

            data class ProductReleaseCalendarItem(
                val title: String,
                val thumbUrl: String,
                val updatedAtText: String,
            ) : Item {
                override fun toModel(): HomeSection.ProductReleaseCalendar {
                    return HomeSection.ProductReleaseCalendar(
                        sectionType = HomeSectionType.PRODUCT_RELEASE_CALENDAR.value,
                        title = this.title,
                        thumbUrl = this.thumbUrl,
                        updatedAtText = this.updatedAtText,
                    )
                }
            }

            /**
             * Fields shared by every post-list variant, so a section can hold any of them through
             * this one type.
             */
            sealed interface PostListItem : Item {
                val readMoreType: ReadMoreTypeDto
                val title: String
                val posts: List<PostDto>

                data class TrendingPostsDto(
                    override val readMoreType: ReadMoreTypeDto,
                    override val title: String,
                    override val posts: List<PostDto>,
                ) : PostListItem {
                    // Maps to PostList.TrendingPosts tagged POST_LIST, although the top-level
                    // TrendingPostsItem produces a different domain type.
                    override fun toModel(): HomeSection {
                        return HomeSection.PostList.TrendingPosts(
                            sectionType = HomeSectionType.POST_LIST.value,
                            title = this.title,
                            posts = this.posts.map { it.toModel().toPostForList() },
                        )
                    }
                }

                data class WebView(
                    override val readMoreType: ReadMoreTypeDto,
                    override val title: String,
                    override val posts: List<PostDto>,
                    val url: String,
                ) : PostListItem {
                    /**
                     * The url string is parsed with Uri.parse and wrapped in LipsWebUri. Unlike
                     * the hashtag campaign, this variant has no null check because url is
                     * non-null.
                     */
                    override fun toModel(): HomeSection.PostList.WebView {
                        return HomeSection.PostList.WebView(
                            sectionType = HomeSectionType.POST_LIST.value,
                            title = this.title,
                            posts = this.posts.map { it.toModel().toPostForList() },
                            url = LipsWebUri(Uri.parse(this.url)),
                        )
                    }
                }

                data class Search(
                    override val readMoreType: ReadMoreTypeDto,
                    override val title: String,
                    override val posts: List<PostDto>,
                    val query: String,
                ) : PostListItem {
                    /**
                     * The query is passed through unchanged next to the converted posts.
                     */
                    override fun toModel(): HomeSection.PostList.Search {
                        return HomeSection.PostList.Search(
                            sectionType = HomeSectionType.POST_LIST.value,
                            title = this.title,
                            posts = this.posts.map { it.toModel().toPostForList() },
                            query = this.query,
                        )
                    }
                }

                /** タグキャンペーン用 */
                data class HashtagCampaignDto(
                    override val readMoreType: ReadMoreTypeDto,
                    override val title: String,
                    override val posts: List<PostDto>,
                    val thumbUrl: String?,
                    val tag: TagDto,
                    val id: Int,
                    /** url は nullable にしておく */
                    val url: String?,
                    val readMoreSubType: ReadMoreSubTypeDto,
                    val readMoreSubText: String,
                    val labelText: String?,
                    val labelColor: String?,
                ) : PostListItem {
                    /**
                     * The steps are to build the optional label, stop when url is null, and then
                     * pick the domain section from the URL's redirect action. The null returns are
                     * logged and make HomeSectionsDto.toModel drop the section.
                     */
                    override fun toModel(): HomeSection.PostList.HashtagCampaign? {
                        // A label exists only when labelText is present. With labelText "NEW" and
                        // labelColor null, the result is Label("NEW", TRANSPARENT). With labelText
                        // null, any labelColor is ignored. toColorInt parses strings such as
                        // "#FF0000" and throws IllegalArgumentException on text it cannot parse.
                        val label = if (labelText != null) {
                            HomeSection.PostList.HashtagCampaign.Label(
                                labelText = labelText,
                                labelColor = labelColor?.toColorInt() ?: Color.TRANSPARENT,
                            )
                        } else {
                            null
                        }
                        // url がnullの場合は何もしない
                        if (url == null) {
                            // The id and title are logged so the dropped campaign can be
                            // identified.
                            Timber.w("hashtag_campaign url is null. id = $id, title = $title")
                            return null
                        }

                        // After the null check, url is smart-cast to non-null and parsed with
                        // toUri. HashtagCampaignShow and ArticleShow take their ids from the
                        // parsed action. PostContests instead uses this campaign's own id as
                        // articleId and keeps the full url.
                        when (val action = RedirectActionType.fromUri(url.toUri())) {
                            is RedirectActionType.HashtagCampaignShow -> {
                                // A campaign link gives FeaturedHashtag, with hashtagCampaignId
                                // taken from the URL and a null thumbUrl replaced by an empty
                                // string.
                                return HomeSection.PostList.FeaturedHashtag(
                                    sectionType = HomeSectionType.POST_LIST.value,
                                    title = this.title,
                                    thumbUrl = this.thumbUrl ?: "",
                                    posts = this.posts.map { it.toModel().toPostForList() },
                                    tag = this.tag.toModel(),
                                    readMoreSubType = readMoreSubType.toModel(),
                                    readMoreSubText = readMoreSubText,
                                    label = label,
                                    hashtagCampaignId = action.hashtagCampaignId,
                                )
                            }

                            is RedirectActionType.ArticleShow -> {
                                // An article link gives PostContest, with articleId taken from the
                                // URL action rather than from this item's id field.
                                return HomeSection.PostList.PostContest(
                                    sectionType = HomeSectionType.POST_LIST.value,
                                    title = this.title,
                                    thumbUrl = this.thumbUrl ?: "",
                                    posts = this.posts.map { it.toModel().toPostForList() },
                                    tag = this.tag.toModel(),
                                    readMoreSubType = readMoreSubType.toModel(),
                                    readMoreSubText = readMoreSubText,
                                    label = label,
                                    articleId = action.articleId,
                                )
                            }

                            is RedirectActionType.PostContests -> {
                                // コンテスト結果ページへのURL
                                return HomeSection.PostList.PostContestResult(
                                    sectionType = HomeSectionType.POST_LIST.value,
                                    title = this.title,
                                    thumbUrl = this.thumbUrl ?: "",
                                    posts = this.posts.map { it.toModel().toPostForList() },
                                    tag = this.tag.toModel(),
                                    readMoreSubType = readMoreSubType.toModel(),
                                    readMoreSubText = readMoreSubText,
                                    label = label,
                                    articleId = this.id,
                                    url = LipsWebUri(this.url.toUri()),
                                )
                            }

                            else -> {
                                // それ以外のリンク先はこのセクションでは対応しない
                                Timber.w("hashtag_campaign url is $this. id = $id, title = $title")
                                // Any other redirect target is logged and dropped, so this section
                                // kind shows only campaign, article or contest-result links.
                                return null
                            }
                        }
                    }
                }

                /** read_more_sub_type. 追加型では想定外の文字列が来た場合は EVENTS とする。 */
                enum class ReadMoreSubTypeDto(val value: String) {
                    /**
                     * EVENTS is the only entry, so every value maps to it.
                     */
                    EVENTS("events");

                    fun toModel(): HomeSection.PostList.HashtagCampaign.ReadMoreSubType {
                        return when(this) {
                            // The when lists every entry, so adding a new enum entry will not
                            // compile until it is mapped here.
                            EVENTS -> HomeSection.PostList.HashtagCampaign.ReadMoreSubType.EVENTS
                        }
                    }

                    companion object {
                        fun fromValue(value: String): ReadMoreSubTypeDto {
                            // "events" matches directly, and any other string, such as "news",
                            // also gives EVENTS through the fallback.
                            return ReadMoreSubTypeDto.entries.firstOrNull { it.value == value } ?: EVENTS
                        }
                    }
                }

                /** read_more_type. 追加型では想定外の文字列が来た場合は WEBVIEW とする。 */
                enum class ReadMoreTypeDto(val value: String) {
                    /**
                     * Wire values are matched exactly and case-sensitively by fromValue below.
                     */
                    TRENDING_POSTS("trending_posts"),

                    WEBVIEW("webview"),

                    SEARCH("search"),

                    HASHTAG_CAMPAIGN("hashtag_campaign");

                    companion object {
                        fun fromValue(value: String): ReadMoreTypeDto {
                            // "search" gives SEARCH. "Search" or an unknown string such as
                            // "ranking" falls back to WEBVIEW.
                            return ReadMoreTypeDto.entries.firstOrNull { it.value == value } ?: WEBVIEW
                        }
                    }
                }
            }

            data class CarouselBanners(
                val banners: List<BannerItemDto>,
            ) : Item {
                /**
                 * Converts each banner in order and carries no title, unlike the post-based
                 * sections.
                 */
                override fun toModel(): HomeSection.CarouselBanners {
                    return HomeSection.CarouselBanners(
                        sectionType = HomeSectionType.CAROUSEL_BANNERS.value,
                        banners = banners.map { it.toModel() },
                    )
                }
            }

            data class SmallBannersV2Item(
                val banners: List<SmallBannerV2Dto>,
            ) : Item {
                /**
                 * Maps to the domain SmallBanners type but tags it with SMALL_BANNERS_V2, keeping
                 * the banner order.
                 */
                override fun toModel(): HomeSection.SmallBanners {
                    return HomeSection.SmallBanners(
                        sectionType = HomeSectionType.SMALL_BANNERS_V2.value,
                        banners = this.banners.map { it.toModel() },
                    )
                }
            }
        }
    }
}
