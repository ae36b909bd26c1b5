/*
 * Converts a user payload object into the domain User model for the rest of the app. UserDto
 * carries flat fields, each profile feature next to its own visibility flag, plus counts, relation
 * flags and nested DTOs. Its single method, toModel, regroups these into nested domain objects:
 * counts into ReviewSummary, feature/flag pairs into UserFeatures, relation booleans into
 * UserRelations. Nested DTOs are converted through their own toModel calls, and every list is
 * turned into an immutable list. No state is shared, and the method can be called any number of
 * times.
 */
package com.elrilin.lips.core.data.model

import com.elrilin.lips.domain.enums.AccountType
import com.elrilin.lips.domain.enums.UserBadge
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.FaceType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkeletonType
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.user.ReviewSummary
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.UserFeature
import com.elrilin.lips.domain.model.user.UserFeatures
import com.elrilin.lips.domain.model.user.UserInterests
import com.elrilin.lips.domain.model.user.UserRelations
import com.elrilin.lips.domain.model.user.WorkingSalon

import kotlinx.collections.immutable.toImmutableList

/**
 * Every property has a default, so UserDto() with no arguments is a valid empty user with id 0.
 * Most visibility flags default to true, but personalColorIsPublic defaults to false, so personal
 * color stays hidden unless it is set. skinColor, gender, the working salon and the email fields
 * default to null. The other features default to an UNKNOWN or SKIN_TYPE_0 constant instead.
 */
data class UserDto (
    val id: Long = 0L,
    val profileImage: ImageDto? = null,
    val name: String? = null,
    val nickname: String? = null,
    val bio: String? = null,
    val skinType: SkinType = SkinType.SKIN_TYPE_0,
    val skinTypeIsPublic: Boolean = true,
    val ageType: AgeType = AgeType.AGE_TYPE_0,
    val ageTypeIsPublic: Boolean = true,
    val personalColor: PersonalColor = PersonalColor.UNKNOWN,
    val personalColorIsPublic: Boolean = false,
    val hairType: HairType = HairType.UNKNOWN,
    val hairTypeIsPublic: Boolean = true,
    val skeletonType: SkeletonType = SkeletonType.UNKNOWN,
    val skeletonTypeIsPublic: Boolean = true,
    val faceType: FaceType = FaceType.UNKNOWN,
    val faceTypeIsPublic: Boolean = true,
    val skinColor: SkinColor? = null,
    val skinColorIsPublic: Boolean = true,
    val gender: Gender? = null,
    val genderIsPublic: Boolean = true,
    val interests: List<UserInterestDto> = emptyList(),
    val interestsArePublic: Boolean = true,
    val occupations: List<OccupationDto> = emptyList(),
    val occupationsArePublic: Boolean = true,
    val followingsCount: Int = 0,
    val followersCount: Int = 0,
    val postCount: Int = 0,
    val productCount: Int = 0,
    val likedCount: Int = 0,
    val clipFolderCount: Int = 0,
    val clippedCount: Int = 0,
    val isInMyFollowing: Boolean = false,
    val isInMyFollower: Boolean = false,
    val isInBlocking: Boolean = false,
    val isInMyWatching: Boolean = false,
    val isInMuting: Boolean = false,
    val isInMuted: Boolean = false,
    val accountType: AccountType = AccountType.DEFAULT,
    val socialLinks: List<SocialLinkDto> = emptyList(),
    val externalLinks: UserExternalLinksDto = UserExternalLinksDto(),
    val badges: List<UserBadge> = emptyList(),
    val workingSalon: WorkingSalonDto? = null,
    val email: String? = null,
    val unconfirmedEmail: String? = null,
    val pendingReconfirmation: Boolean? = null,
) {
    // Null strings become "" through orEmpty, so name, nickname, bio and profileImgUrl are never
    // null in User. For example, profileImage = null gives profileImgUrl "", and only thumbUrl is
    // ever read from the image. A null workingSalon becomes a default WorkingSalon(). skinColor
    // and gender stay nullable inside their UserFeature wrappers. socialLinks uses mapNotNull, so
    // links whose toModel returns null are dropped: three DTOs where one maps to null give a list
    // of two. followingsCount is passed on as followingCount. The email fields pass through
    // unchanged, including null.
    fun toModel(): User = User(
        id = id,
        name = name.orEmpty(),
        nickname = nickname.orEmpty(),
        bio = bio.orEmpty(),
        badges = badges.toImmutableList(),
        accountType = accountType,
        occupations = occupations.map(OccupationDto::toModel).toImmutableList(),
        occupationsArePublic = occupationsArePublic,
        workingSalon = workingSalon?.toModel() ?: WorkingSalon(),
        profileImgUrl = profileImage?.thumbUrl.orEmpty(),
        followingCount = followingsCount,
        followersCount = followersCount,
        likedCount = likedCount,
        clippedCount = clippedCount,
        reviewSummary = ReviewSummary(
            postCount = postCount,
            productCount = productCount,
            clipFolderCount = clipFolderCount
        ),
        userFeatures = UserFeatures(
            ageType = UserFeature.UserAge(
                value = ageType,
                isPublic = ageTypeIsPublic
            ),
            skinType = UserFeature.UserSkinType(
                value = skinType,
                isPublic = skinTypeIsPublic
            ),
            personalColor = UserFeature.UserPersonalColor(
                value = personalColor,
                isPublic = personalColorIsPublic
            ),
            hairType = UserFeature.UserHairType(
                value = hairType,
                isPublic = hairTypeIsPublic
            ),
            skeletonType = UserFeature.UserSkeletonType(
                value = skeletonType,
                isPublic = skeletonTypeIsPublic
            ),
            faceType = UserFeature.UserFaceType(
                value = faceType,
                isPublic = faceTypeIsPublic
            ),
            skinColor = UserFeature.UserSkinColor(
                value = skinColor,
                isPublic = skinColorIsPublic
            ),
            gender =  UserFeature.UserGender(
                value = gender,
                isPublic = genderIsPublic
            )
        ),
        userInterests = UserInterests(
            selectedInterests = interests.map(UserInterestDto::toModel).toImmutableList(),
            isPublic = interestsArePublic
        ),
        socialLinkList = socialLinks.mapNotNull(
            SocialLinkDto::toModel)
            .toImmutableList(),
        externalLinks = externalLinks.toModel(),
        userRelations = UserRelations(
            isInMyFollowing = isInMyFollowing,
            isInMyFollower = isInMyFollower,
            isInBlocking = isInBlocking,
            isInMyWatching = isInMyWatching,
            isInMuting = isInMuting,
            isInMuted = isInMuted,
        ),
        email = email,
        unconfirmedEmail = unconfirmedEmail,
        pendingReconfirmation = pendingReconfirmation,
    )
}
