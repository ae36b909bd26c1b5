/*
 * Holds a mutable legacy user record and converts it to and from the immutable domain user. The
 * record keeps profile text and each personal feature next to its own public flag. It also keeps
 * counters and the viewer's relation flags, and several getters are derived from these fields.
 * copyWithRelationOf merges fresh relation state into a record that has the same id. toModel
 * builds the domain user from the record, and the toDto extension builds a record back from a
 * domain user, so a round trip keeps only the fields that both directions map.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.core.data.model.BrandDto
import com.elrilin.lips.core.data.model.OccupationDto
import com.elrilin.lips.core.data.model.SocialLinkDto
import com.elrilin.lips.core.data.model.WorkingSalonDto
import com.elrilin.lips.core.data.model.toDto
import com.elrilin.lips.core.data.model.UserInterestDto
import com.elrilin.lips.domain.enums.AccountType
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.domain.enums.UserBadge
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.FaceType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkeletonType
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.user.LipsPointInfo
import com.elrilin.lips.domain.model.user.ReviewSummary
import com.elrilin.lips.domain.model.user.UserExternalLinks
import com.elrilin.lips.domain.model.user.UserFeature
import com.elrilin.lips.domain.model.user.UserFeatures
import com.elrilin.lips.domain.model.user.UserInterests
import com.elrilin.lips.domain.model.user.UserRelationState
import com.elrilin.lips.domain.model.user.UserRelations
import com.elrilin.lips.domain.model.user.WorkingSalon
import com.elrilin.lips.util.PrefUtils

import kotlinx.collections.immutable.toImmutableList
import com.elrilin.lips.core.data.model.ImageDto

/**
 * Every constructor field has a default, so User() is a valid empty record with id 0, null texts,
 * no image and all counters at zero. The five override members satisfy UserRelationState, which is
 * what lets copyWithRelationOf read another object's relation state. Most fields are var and
 * socialLinks is a MutableList, so a shared instance can change under its holders.
 */
@Deprecated("")
data class User(
    override var id: Long = 0,
    var profileImage: ImageDto? = null,
    var name: String? = null,
    var nickname: String? = null,
    var bio: String? = null,
    val skinType: SkinType = SkinType.SKIN_TYPE_0,
    val skinTypeIsPublic: Boolean = true,
    val birthDate: String? = null,
    val ageType: AgeType = AgeType.AGE_TYPE_0,
    val ageTypeIsPublic: Boolean = true,
    var personalColor: PersonalColor = PersonalColor.UNKNOWN,
    var personalColorIsPublic: Boolean = false,
    var hairType: HairType = HairType.UNKNOWN,
    var hairTypeIsPublic: Boolean = true,
    var skeletonType: SkeletonType = SkeletonType.UNKNOWN,
    var skeletonTypeIsPublic: Boolean = true,
    var faceType: FaceType = FaceType.UNKNOWN,
    var faceTypeIsPublic: Boolean = true,
    val skinColor: SkinColor? = null,
    val skinColorIsPublic: Boolean = true,
    val gender: Gender? = null,
    val genderIsPublic: Boolean = true,
    val interests: List<UserInterestDto> = emptyList(),
    val interestsArePublic: Boolean = true,
    val occupations: List<OccupationDto> = emptyList(),
    val occupationsArePublic: Boolean = true,
    var followingsCount: Int = 0,
    override var followersCount: Int = 0,
    var postCount: Int = 0,
    var productCount: Int = 0,
    var likeCount: Int = 0,
    var clipFolderCount: Int = 0,
    var clippedCount: Int = 0,
    override var isInMyFollowing: Boolean = false,
    var isInMyFollower: Boolean = false,
    override var isInBlocking: Boolean = false,
    override var isInMyWatching: Boolean = false,
    var isInMuting: Boolean = false,
    var isInMuted: Boolean = false,
    var likedCount: Int = 0,
    var unreadNotificationCount: Int = 0,
    var inviteCode: String? = null,
    var ticketCount: Int = 0,
    var hasReviewLog: Boolean = false,
    var accountType: AccountType = AccountType.DEFAULT,
    var segment: Int = 0,
    var detailed: Boolean = false,
    val loginType: LoginType = LoginType.NONE,
    var socialLinks: MutableList<SocialLinkDto> = mutableListOf(),
    var externalLinks: UserExternalLinks = UserExternalLinks(),
    val favoriteBrands: List<BrandDto> = emptyList(),
    val canSeeMonetizeMenu: Boolean = false,
    val brandId: Long? = null,
    val badges: List<UserBadge> = emptyList(),
    val workingSalon: WorkingSalonDto? = null,
    val email: String? = null,
    val unconfirmedEmail: String? = null,
    val pendingReconfirmation: Boolean? = null,

    ) : UserRelationState {

    // Declared in the body, not the constructor, so the data-class equals, hashCode, toString and
    // copy ignore it. Any copy(), including the one in copyWithRelationOf, starts with this field
    // back at null.
    var lipsPointInfo: LipsPointInfo? = null
        // Only code inside this class can assign it; outside code can only read it.
        private set
    // Requires bio to be non-null: the !! throws NullPointerException otherwise, and bio defaults
    // to null. Only "\n" is removed, so "a\nb" gives "ab" while "a\r\nb" gives "a\rb".
    val bioDescription: String
        get() = bio!!.replace("\n", "")

    // Yields the thumbnail URL, or "" when profileImage or its thumbUrl is null, so callers never
    // get null. An image whose thumbUrl is "x.jpg" gives "x.jpg", and a null profileImage gives
    // "".
    val profileImgUrl: String
        get() = if (profileImage?.thumbUrl != null) profileImage?.thumbUrl
            ?: "" else ""

    // Reads the list directly, so an index outside 0 until socialLinks.size throws
    // IndexOutOfBoundsException.
    fun getSocialLink(index: Int): SocialLinkDto {
        return socialLinks[index]
    }

    // Returns null when badges is empty; otherwise it returns the badge at position 0.
    val firstBadge: UserBadge?
        get() = badges.firstOrNull()

    // True only for AccountType.BRAND; every other account type, including DEFAULT, gives false.
    val isBrand: Boolean
        get() = accountType == AccountType.BRAND

    // Recomputed on each read by comparing against PrefUtils.getUserId(), so the result follows
    // that stored id rather than a value captured when the record was built.
    val isMe: Boolean
        get() = id == PrefUtils.getUserId()

    // Merges relation state only for the same user. With this id 5 and followersCount 10, and
    // other id 5, followersCount 11 and isInMyFollowing true, it returns a copy with 11 and true.
    // If other has id 6, nothing changes.
    fun copyWithRelationOf(other: UserRelationState): User {
        // Matching on id alone keeps state from a different user from overwriting this record.
        if (id == other.id) {
            // Only these three flags and followersCount come from other; isInMyFollower,
            // isInMuting, isInMuted and the other counters keep this record's values.
            val inBlocking = other.isInBlocking
            val inMyFollowing = other.isInMyFollowing
            val inMyWatching = other.isInMyWatching
            // copy leaves the receiver untouched and, as a body property, lipsPointInfo is null in
            // the result.
            return this.copy(
                followersCount = other.followersCount,
                isInMyFollowing = inMyFollowing,
                isInBlocking = inBlocking,
                isInMyWatching = inMyWatching,
            )
        }
        // The receiver itself is returned, not a copy, so an identity check against the receiver
        // tells whether a merge happened.
        return this
    }

    // Builds the immutable domain User. Null name, nickname and bio become empty strings, and a
    // null workingSalon becomes WorkingSalon(). Social links whose toModel() returns null are
    // dropped. Domain likedCount is read from likedCount, not from likeCount.
    fun toModel(): com.elrilin.lips.domain.model.user.User {
        // birthDate, likeCount, unreadNotificationCount, inviteCode, ticketCount, hasReviewLog,
        // segment and detailed are not carried over. The image survives only as profileImgUrl.
        // Each list is copied with toImmutableList, so later edits to socialLinks or other lists
        // on this record do not reach the returned model. Each feature is paired with its public
        // flag in a UserFeature, and postCount, productCount and clipFolderCount are grouped into
        // ReviewSummary.
        return com.elrilin.lips.domain.model.user.User(
            id = this.id,
            name = this.name.orEmpty(),
            nickname = this.nickname.orEmpty(),
            bio = this.bio.orEmpty(),
            badges = this.badges.toImmutableList(),
            accountType = this.accountType,
            occupations = this.occupations.map { it.toModel() }.toImmutableList(),
            occupationsArePublic = this.occupationsArePublic,
            workingSalon = this.workingSalon?.toModel() ?: WorkingSalon(),
            profileImgUrl = this.profileImgUrl,
            followingCount = this.followingsCount,
            followersCount = this.followersCount,
            likedCount = this.likedCount,
            clippedCount = this.clippedCount,
            reviewSummary = ReviewSummary(
                postCount = postCount,
                productCount = productCount,
                clipFolderCount = clipFolderCount,
            ),
            userFeatures = UserFeatures(
                ageType = UserFeature.UserAge(
                    value = this.ageType,
                    isPublic = this.ageTypeIsPublic,
                ),
                skinType = UserFeature.UserSkinType(
                    value = this.skinType,
                    isPublic = this.skinTypeIsPublic,
                ),
                personalColor = UserFeature.UserPersonalColor(
                    value = this.personalColor,
                    isPublic = this.personalColorIsPublic,
                ),
                hairType = UserFeature.UserHairType(
                    value = this.hairType,
                    isPublic = this.hairTypeIsPublic,
                ),
                skeletonType = UserFeature.UserSkeletonType(
                    value = this.skeletonType,
                    isPublic = this.skeletonTypeIsPublic,
                ),
                faceType = UserFeature.UserFaceType(
                    value = this.faceType,
                    isPublic = this.faceTypeIsPublic,
                ),
                skinColor = UserFeature.UserSkinColor(
                    value = this.skinColor,
                    isPublic = this.skinColorIsPublic,
                ),
                gender = UserFeature.UserGender(
                    value = this.gender,
                    isPublic = this.genderIsPublic,
                ),
            ),
            userInterests = UserInterests(
                selectedInterests = this.interests.map { it.toModel() }.toImmutableList(),
                isPublic = this.interestsArePublic,
            ),
            socialLinkList = this.socialLinks.mapNotNull { it.toModel() }.toImmutableList(),
            externalLinks = this.externalLinks,
            userRelations = UserRelations(
                isInMyFollowing = this.isInMyFollowing,
                isInMyFollower = this.isInMyFollower,
                isInBlocking = this.isInBlocking,
                isInMyWatching = this.isInMyWatching,
                isInMuting = this.isInMuting,
                isInMuted = this.isInMuted,
            ),
            email = this.email,
            unconfirmedEmail = this.unconfirmedEmail,
            pendingReconfirmation = this.pendingReconfirmation,
            loginType = this.loginType,
            brandId = this.brandId,
            canSeeMonetizeMenu = this.canSeeMonetizeMenu,
            favoriteBrands = this.favoriteBrands.map { it.toModel() }.toImmutableList(),
            lipsPointInfo = this.lipsPointInfo,
        )
    }
}

/**
 * The legacy form of a domain user, as the legacy Post holds it. The profile image is kept by its
 * thumbnail URL; social links, external links and favourite brands, which the domain user keeps
 * only in its own form, are left out.
 */
fun com.elrilin.lips.domain.model.user.User.toDto(): User = User(
    id = id,
    profileImage = ImageDto(thumbUrl = profileImgUrl),
    name = name,
    nickname = nickname,
    bio = bio,
    skinType = userFeatures.skinType.value ?: SkinType.SKIN_TYPE_0,
    skinTypeIsPublic = userFeatures.skinType.isPublic,
    ageType = userFeatures.ageType.value,
    ageTypeIsPublic = userFeatures.ageType.isPublic,
    personalColor = userFeatures.personalColor.value,
    personalColorIsPublic = userFeatures.personalColor.isPublic,
    hairType = userFeatures.hairType.value,
    hairTypeIsPublic = userFeatures.hairType.isPublic,
    skeletonType = userFeatures.skeletonType.value,
    skeletonTypeIsPublic = userFeatures.skeletonType.isPublic,
    faceType = userFeatures.faceType.value,
    faceTypeIsPublic = userFeatures.faceType.isPublic,
    skinColor = userFeatures.skinColor.value,
    skinColorIsPublic = userFeatures.skinColor.isPublic,
    gender = userFeatures.gender.value,
    genderIsPublic = userFeatures.gender.isPublic,
    interests = userInterests.selectedInterests.map { UserInterestDto(it.id, it.name, it.type) },
    interestsArePublic = userInterests.isPublic,
    occupations = occupations.map { OccupationDto(it.id, it.name, it.isSelected, it.displayable) },
    occupationsArePublic = occupationsArePublic,
    followingsCount = followingCount,
    followersCount = followersCount,
    postCount = reviewSummary.postCount,
    productCount = reviewSummary.productCount,
    clipFolderCount = reviewSummary.clipFolderCount,
    likedCount = likedCount,
    clippedCount = clippedCount,
    isInMyFollowing = userRelations.isInMyFollowing,
    isInMyFollower = userRelations.isInMyFollower,
    isInBlocking = userRelations.isInBlocking,
    isInMyWatching = userRelations.isInMyWatching,
    isInMuting = userRelations.isInMuting,
    isInMuted = userRelations.isInMuted,
    accountType = accountType,
    loginType = loginType,
    brandId = brandId,
    canSeeMonetizeMenu = canSeeMonetizeMenu,
    badges = badges,
    workingSalon = workingSalon.toDto(),
    email = email,
    unconfirmedEmail = unconfirmedEmail,
    pendingReconfirmation = pendingReconfirmation,
)
