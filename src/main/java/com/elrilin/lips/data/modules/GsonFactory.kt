package com.elrilin.lips.data.modules

import android.net.Uri
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.elrilin.lips.data.model.MessageTypeDto
import com.elrilin.lips.data.model.ResourceTypeDto
import com.elrilin.lips.data.model.commerce.BulkPurchasePickupSectionDto
import com.elrilin.lips.data.model.commerce.PickupSectionDto
import com.elrilin.lips.data.model.commerce.PickupSectionType
import com.elrilin.lips.data.model.home.HomeSectionType
import com.elrilin.lips.data.model.home2024.HomeSectionsDto
import com.elrilin.lips.data.model.home2024.HomeSectionsDto.SectionDto.Item.PostListItem
import com.elrilin.lips.data.model.home2024.HomeSectionsDto.SectionDto.Item.PostListItem.ReadMoreSubTypeDto
import com.elrilin.lips.data.model.home2024.HomeSectionsDto.SectionDto.Item.PostListItem.ReadMoreTypeDto
import com.elrilin.lips.data.model.product.ProductRankingDto
import com.elrilin.lips.data.modules.gson.RuntimeTypeAdapterFactory
import com.elrilin.lips.data.serializer.AccountTypeAdapter
import com.elrilin.lips.data.serializer.AgeTypeAdapter
import com.elrilin.lips.data.serializer.AnnouncementFormatTypeAdapter
import com.elrilin.lips.data.serializer.ArticleOpenInTypeAdapter
import com.elrilin.lips.data.serializer.ChannelTypeAdapter
import com.elrilin.lips.data.serializer.ClipFolderStatusTypeDeserializer
import com.elrilin.lips.data.serializer.ClipFolderTypeDeserializer
import com.elrilin.lips.data.serializer.ClippableTypeAdapter
import com.elrilin.lips.data.serializer.CommentDeserializer
import com.elrilin.lips.data.serializer.DomainUserTypeAdapter
import com.elrilin.lips.data.serializer.FaceTypeAdapter
import com.elrilin.lips.data.serializer.GenderAdapter
import com.elrilin.lips.data.serializer.HairTypeAdapter
import com.elrilin.lips.data.serializer.ImageBannerTypeAdapter
import com.elrilin.lips.data.serializer.LabelStyleTypeAdapter
import com.elrilin.lips.data.serializer.LoginTypeAdapter
import com.elrilin.lips.data.serializer.MessageTypeAdapter
import com.elrilin.lips.data.serializer.NotificationActionTypeAdapter
import com.elrilin.lips.data.serializer.NotificationThreadTypeAdapter
import com.elrilin.lips.data.serializer.OffsetDateTimeAdapter
import com.elrilin.lips.data.serializer.OnboardingPageTypeAdapter
import com.elrilin.lips.data.serializer.PersonalColorAdapter
import com.elrilin.lips.data.serializer.PickupSectionTypeAdapter
import com.elrilin.lips.data.serializer.PostCreateSourceTypeAdapter
import com.elrilin.lips.data.serializer.PostFormatTypeGsonAdapter
import com.elrilin.lips.data.serializer.PostListItemTypeAdapter
import com.elrilin.lips.data.serializer.PostListProductListGsonAdapter
import com.elrilin.lips.data.serializer.PostListProductWithPostsGsonAdapter
import com.elrilin.lips.data.serializer.PostTypeAdapter
import com.elrilin.lips.data.serializer.ProductDeserializer
import com.elrilin.lips.data.serializer.ProductLinkTypeAdapter
import com.elrilin.lips.data.serializer.ProductRankingDtoDeserializer
import com.elrilin.lips.data.serializer.ProviderTypeAdapter
import com.elrilin.lips.data.serializer.PurchaseTypeAdapter
import com.elrilin.lips.data.serializer.RankingAgeGroupTypeGsonAdapter
import com.elrilin.lips.data.serializer.ReadMoreSubTypeDtoAdapter
import com.elrilin.lips.data.serializer.RegistrationSourceTypeAdapter
import com.elrilin.lips.data.serializer.ResourceTypeAdapter
import com.elrilin.lips.data.serializer.SkeletonTypeAdapter
import com.elrilin.lips.data.serializer.SkinColorAdapter
import com.elrilin.lips.data.serializer.SkinTypeAdapter
import com.elrilin.lips.data.serializer.SoundStatusTypeAdapter
import com.elrilin.lips.data.serializer.UriAdapter
import com.elrilin.lips.data.serializer.UserBadgeAdapter
import com.elrilin.lips.data.serializer.UserInterestTypeAdapter
import com.elrilin.lips.data.serializer.ZonedDateTimeAdapter
import com.elrilin.lips.domain.enums.AccountType
import com.elrilin.lips.domain.enums.AnnouncementFormatType
import com.elrilin.lips.domain.enums.ArticleOpenInType
import com.elrilin.lips.domain.enums.ChannelType
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.enums.ImageBannerType
import com.elrilin.lips.domain.enums.LabelStyleType
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.domain.enums.NotificationActionType
import com.elrilin.lips.domain.enums.NotificationThreadType
import com.elrilin.lips.domain.enums.OnboardingPageType
import com.elrilin.lips.domain.enums.PostCreateSourceType
import com.elrilin.lips.domain.enums.PostFormatType
import com.elrilin.lips.domain.enums.PostType
import com.elrilin.lips.domain.enums.ProductLinkType
import com.elrilin.lips.domain.enums.ProviderType
import com.elrilin.lips.domain.enums.RegistrationSourceType
import com.elrilin.lips.domain.enums.SoundStatusType
import com.elrilin.lips.domain.enums.UserBadge
import com.elrilin.lips.domain.enums.ranking.RankingAgeGroupType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.FaceType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkeletonType
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.enums.user_feature.UserInterestType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderStatusType
import com.elrilin.lips.domain.model.bookmarkfolder.BookmarkFolderType
import com.elrilin.lips.domain.model.post.Comment
import com.elrilin.lips.domain.model.post.PostListItemType
import com.elrilin.lips.domain.model.post.PostListProductList
import com.elrilin.lips.domain.model.post.PostListProductWithPosts
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.user.User
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZonedDateTime

/**
 * Holds the four polymorphic factories as object fields. They are built once, and the same
 * instances go into every builder from createGsonBuilder(). Each factory reads a tag field from
 * the JSON object and picks the registered subtype whose label equals its value. The tags are
 * "type" for pickup sections, "section_type" for home sections and "read_more_type" for post list
 * items. These tag names are plain strings handed to the factory, so the builder's field naming
 * policy does not rename them; they must be spelled exactly as they appear in the JSON. The bulk
 * purchase label "BULK_PURCHASE_SALE".lowercase() yields "bulk_purchase_sale". Kotlin's
 * lowercase() uses the root locale, so the label does not change with the device language. The
 * other labels come from the .value of HomeSectionType and ReadMoreTypeDto, so changing those
 * values changes which JSON objects are matched. The earlier home sections, read without the
 * version header, are keyed by "kind".
 */
object GsonFactory {

    // Polymorphic pickup sections, keyed by the "type" field
    private val pickupSectionTypeAdapterFactory = RuntimeTypeAdapterFactory.of(PickupSectionDto::class.java, "type")
        .registerSubtype(BulkPurchasePickupSectionDto::class.java, "BULK_PURCHASE_SALE".lowercase())

    // Polymorphic home sections, keyed by the "section_type" field
    private val homeSectionTypeAdapterFactory = RuntimeTypeAdapterFactory.of(HomeSectionsDto.SectionDto::class.java, "section_type")
        .registerSubtype(HomeSectionsDto.SectionDto.SmallBannersV2Dto::class.java, HomeSectionType.SMALL_BANNERS_V2.value)
        .registerSubtype(HomeSectionsDto.SectionDto.TrendingPostsSectionDto::class.java, HomeSectionType.TRENDING_POSTS.value)
        .registerSubtype(HomeSectionsDto.SectionDto.ProductReleaseCalendarSectionDto::class.java, HomeSectionType.PRODUCT_RELEASE_CALENDAR.value)
        .registerSubtype(HomeSectionsDto.SectionDto.PostListSectionDto::class.java, HomeSectionType.POST_LIST.value)
        .registerSubtype(HomeSectionsDto.SectionDto.CarouselBannersDto::class.java, HomeSectionType.CAROUSEL_BANNERS.value)

    // The earlier home sections (no version header), keyed by the "kind" field
    private val kindHomeSectionTypeAdapterFactory =
        RuntimeTypeAdapterFactory.of(com.elrilin.lips.data.model.home.HomeSectionsDto.SectionDto::class.java, "kind")
            .registerSubtype(
                com.elrilin.lips.data.model.home.HomeSectionsDto.SectionDto.TrendingPostsSectionDto::class.java,
                HomeSectionType.TRENDING_POSTS.value,
            )

    // Polymorphic post list items, keyed by the "read_more_type" field
    private val postListItemTypeAdapterFactory = RuntimeTypeAdapterFactory.of(PostListItem::class.java, "read_more_type")
        .registerSubtype(PostListItem.TrendingPostsDto::class.java, ReadMoreTypeDto.TRENDING_POSTS.value)
        .registerSubtype(PostListItem.WebView::class.java, ReadMoreTypeDto.WEBVIEW.value)
        .registerSubtype(PostListItem.Search::class.java, ReadMoreTypeDto.SEARCH.value)
        .registerSubtype(PostListItem.HashtagCampaignDto::class.java, ReadMoreTypeDto.HASHTAG_CAMPAIGN.value)

    @JvmStatic
    fun createGsonBuilder(): GsonBuilder {
        // LOWER_CASE_WITH_UNDERSCORES maps a property such as readMoreType to the JSON key
        // read_more_type, unless @SerializedName names the key. registerTypeAdapter binds only the
        // exact class given, not its subclasses. The date adapters cover the threeten.bp
        // ZonedDateTime and OffsetDateTime classes, not the java.time ones. Gson consults later
        // registrations first, so the four factories at the end are asked before the per-type
        // adapters. If one type were registered twice, the later entry would win. Each adapter
        // must be a JsonSerializer, JsonDeserializer, InstanceCreator or TypeAdapter, or the call
        // throws IllegalArgumentException.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeAdapter)
            .registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeAdapter)
            .registerTypeAdapter(Uri::class.java, UriAdapter)
            .registerTypeAdapter(NotificationThreadType::class.java, NotificationThreadTypeAdapter)
            .registerTypeAdapter(ProductLinkType::class.java, ProductLinkTypeAdapter)
            .registerTypeAdapter(PostType::class.java, PostTypeAdapter)
            .registerTypeAdapter(PostFormatType::class.java, PostFormatTypeGsonAdapter)
            .registerTypeAdapter(OnboardingPageType::class.java, OnboardingPageTypeAdapter)
            .registerTypeAdapter(SkinType::class.java, SkinTypeAdapter)
            .registerTypeAdapter(AgeType::class.java, AgeTypeAdapter)
            .registerTypeAdapter(SkeletonType::class.java, SkeletonTypeAdapter)
            .registerTypeAdapter(FaceType::class.java, FaceTypeAdapter)
            .registerTypeAdapter(HairType::class.java, HairTypeAdapter)
            .registerTypeAdapter(SkinColor::class.java, SkinColorAdapter)
            .registerTypeAdapter(UserInterestType::class.java, UserInterestTypeAdapter)
            .registerTypeAdapter(ChannelType::class.java, ChannelTypeAdapter)
            .registerTypeAdapter(ProviderType::class.java, ProviderTypeAdapter)
            .registerTypeAdapter(LoginType::class.java, LoginTypeAdapter)
            .registerTypeAdapter(AccountType::class.java, AccountTypeAdapter)
            .registerTypeAdapter(MessageTypeDto::class.java, MessageTypeAdapter)
            .registerTypeAdapter(ResourceTypeDto::class.java, ResourceTypeAdapter)
            .registerTypeAdapter(ImageBannerType::class.java, ImageBannerTypeAdapter)
            .registerTypeAdapter(AnnouncementFormatType::class.java, AnnouncementFormatTypeAdapter)
            .registerTypeAdapter(NotificationActionType::class.java, NotificationActionTypeAdapter)
            .registerTypeAdapter(Comment::class.java, CommentDeserializer)
            .registerTypeAdapter(Product::class.java, ProductDeserializer)
            .registerTypeAdapter(Product.PurchaseType::class.java, PurchaseTypeAdapter)
            .registerTypeAdapter(PostCreateSourceType::class.java, PostCreateSourceTypeAdapter)
            .registerTypeAdapter(ArticleOpenInType::class.java, ArticleOpenInTypeAdapter)
            .registerTypeAdapter(BookmarkFolderStatusType::class.java, ClipFolderStatusTypeDeserializer)
            .registerTypeAdapter(BookmarkFolderType::class.java, ClipFolderTypeDeserializer)
            .registerTypeAdapter(ClippableType::class.java, ClippableTypeAdapter)
            .registerTypeAdapter(RankingAgeGroupType::class.java, RankingAgeGroupTypeGsonAdapter)
            .registerTypeAdapter(RegistrationSourceType::class.java, RegistrationSourceTypeAdapter)
            .registerTypeAdapter(PostListItemType::class.java, PostListItemTypeAdapter)
            .registerTypeAdapter(PostListProductList::class.java, PostListProductListGsonAdapter)
            .registerTypeAdapter(PostListProductWithPosts::class.java, PostListProductWithPostsGsonAdapter)
            .registerTypeAdapter(SoundStatusType::class.java, SoundStatusTypeAdapter)
            .registerTypeAdapter(PersonalColor::class.java, PersonalColorAdapter)
            .registerTypeAdapter(PickupSectionType::class.java, PickupSectionTypeAdapter)
            .registerTypeAdapter(UserBadge::class.java, UserBadgeAdapter)
            .registerTypeAdapter(LabelStyleType::class.java, LabelStyleTypeAdapter)
            .registerTypeAdapter(User::class.java, DomainUserTypeAdapter)
            .registerTypeAdapter(Gender::class.java, GenderAdapter)
            .registerTypeAdapter(ReadMoreSubTypeDto::class.java, ReadMoreSubTypeDtoAdapter)
            .registerTypeAdapter(ProductRankingDto::class.java, ProductRankingDtoDeserializer)
            .registerTypeAdapterFactory(pickupSectionTypeAdapterFactory)
            .registerTypeAdapterFactory(homeSectionTypeAdapterFactory)
            .registerTypeAdapterFactory(kindHomeSectionTypeAdapterFactory)
            .registerTypeAdapterFactory(postListItemTypeAdapterFactory)
    }
}
