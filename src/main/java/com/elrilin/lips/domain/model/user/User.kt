/*
 * Holds one user's profile data and derives display values from it: official and brand flags, a
 * social media list, and a text of public occupations. Which link source feeds the social list
 * depends on the account type. Relation flags are delegated to userRelations to satisfy
 * UserRelationState. The derived vals are set in the constructor, so copy() recomputes them.
 */
package com.elrilin.lips.domain.model.user

import com.elrilin.lips.domain.enums.AccountType
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.domain.enums.SocialType
import com.elrilin.lips.domain.enums.UserBadge
import com.elrilin.lips.domain.model.Brand
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class User(
    override val id: Long,
    val name: String = "",
    val nickname: String,
    val bio: String = "",
    val badges: ImmutableList<UserBadge> = persistentListOf(),
    val accountType: AccountType = AccountType.DEFAULT,
    val occupations: ImmutableList<Occupation> = persistentListOf(),
    val occupationsArePublic: Boolean = false,
    val workingSalon: WorkingSalon = WorkingSalon(),
    val profileImgUrl: String = "",
    val followingCount: Int = 0,
    override val followersCount: Int = 0,
    val likedCount: Int = 0,
    val clippedCount: Int = 0,
    val reviewSummary: ReviewSummary = ReviewSummary(),
    val userFeatures: UserFeatures = UserFeatures(),
    val userInterests: UserInterests = UserInterests(),
    private val socialLinkList: ImmutableList<SocialLink> = persistentListOf(),
    private val externalLinks: UserExternalLinks = UserExternalLinks(),
    val userRelations: UserRelations = UserRelations(),
    val email: String? = null,
    val unconfirmedEmail: String? = null,
    val pendingReconfirmation: Boolean? = null,
    val loginType: LoginType = LoginType.NONE,
    val brandId: Long? = null,
    val canSeeMonetizeMenu: Boolean = false,
    val favoriteBrands: ImmutableList<Brand> = persistentListOf(),
    val lipsPointInfo: LipsPointInfo? = null // 유저 기준 포인트 정보
) : UserRelationState {

    /**
     * OFFICIAL 또는 BRAND 계정이면 공식 유저로 취급
     */
    val isOfficialUser = accountType in setOf(AccountType.OFFICIAL, AccountType.BRAND)
    /**
     * This must stay above socialMediaList, because initializers run in declaration order and an
     * earlier read would see false.
     */
    val isBrandUser = accountType == AccountType.BRAND

    /**
     * 브랜드 유저는 socialLinkList, 그 외에는 externalLinks 에서 링크를 가져옴
     */
    val socialMediaList: ImmutableList<SocialMedia> = listOfNotNull(
        if (isBrandUser) {
            // Output order is always Twitter, Instagram, Facebook, Youtube, TikTok, with each
            // entry dropped when its url is null. For brand users the first link of a matching
            // socialType wins, so a brand with TWITTER and INSTAGRAM links yields exactly those
            // two.
            socialLinkList.find { it.socialType == SocialType.TWITTER }?.url
        } else {
            externalLinks.twitter
        }?.let(SocialMedia::Twitter),
        if (isBrandUser) {
            socialLinkList.find { it.socialType == SocialType.INSTAGRAM }?.url
        } else {
            externalLinks.instagram
        }?.let(SocialMedia::Instagram),
        if (isBrandUser) {
            socialLinkList.find { it.socialType == SocialType.FACEBOOK }?.url
        } else {
            // Facebook is only offered for brand users.
            null
        }?.let(SocialMedia::Facebook),
        if (isBrandUser) {
            // Youtube and TikTok come only from externalLinks, so brand users never get them.
            null
        } else {
            externalLinks.youtube
        }?.let(SocialMedia::Youtube),
        if (isBrandUser) {
            null
        } else {
            externalLinks.tiktok
        }?.let(SocialMedia::TikTok)
    ).toImmutableList()

    /**
     * 유저가 현재 들고 있는 badge 중 첫 번째
     */
    val firstBadge: UserBadge?
        get() = badges.firstOrNull()

    /**
     * 공개된 직업 중 표시 가능한 것을 id 순으로 정렬해 쉼표로 연결한 텍스트
     */
    val selectedOccupationsText: String
        get() {
            // For example, displayable occupations id 3 "B" and id 1 "A" plus a non-displayable id
            // 2 give "A,B", with no space after the comma. The result is empty when not public or
            // when nothing is displayable.
            return if (occupationsArePublic) {
                occupations
                    .filter { it.displayable }
                    .sortedBy { it.id }
                    .joinToString(",") { it.name }
            } else {
                ""
            }
        }

    /**
     * Non-brand users ignore the argument and use their own website. Brand users get the argument
     * back unchanged, null included.
     */
    fun socialOfficialUrl(officialUrl: String?): String? {
        return if (!isBrandUser) {
            externalLinks.website
        } else {
            officialUrl
        }
    }

    /**
     * This is a substring match anywhere in the url, so an empty profileImgUrl returns false.
     */
    fun isDefaultImg(): Boolean {
        return profileImgUrl.contains("https://images.example/default_images/profile")
    }

    /**
     * Each flag is read from userRelations on every access. Only isInBlocking, isInMyFollowing and
     * isInMyWatching override UserRelationState.
     */
    override val isInBlocking
        get() = userRelations.isInBlocking

    val isInMuted
        get() = userRelations.isInMuted

    val isInMuting
        get() = userRelations.isInMuting

    val isInMyFollower
        get() = userRelations.isInMyFollower

    override val isInMyFollowing
        get() = userRelations.isInMyFollowing

    override val isInMyWatching: Boolean
        get() = userRelations.isInMyWatching
}
