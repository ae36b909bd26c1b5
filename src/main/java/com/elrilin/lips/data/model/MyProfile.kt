/*
 * Holds a user's profile: optional text fields, enum traits each paired with a visibility flag,
 * and lists of interests, occupations and brands. An instance is built from defaults or from a
 * User, whose occupation and brand DTO lists are mapped to domain models. Occupation ids, the
 * joined occupation label and a completion ratio are then derived from the stored fields.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.core.data.model.BrandDto
import com.elrilin.lips.core.data.model.OccupationDto
import com.elrilin.lips.core.data.model.WorkingSalonDto
import com.elrilin.lips.core.data.model.UserInterestDto
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.FaceType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkeletonType
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.favorite_category.FavoriteCategory
import com.elrilin.lips.domain.model.user.Occupation
import com.elrilin.lips.domain.model.user.UserExternalLinks

/**
 * Trait defaults are the enums' zero or UNKNOWN values, and every visibility flag defaults to
 * true, so an empty profile counts as unfilled but fully public.
 */
data class MyProfile(
    val profileImgUrl: String? = null,
    val name: String? = null,
    val nickname: String? = null, val bio: String? = null,
    val skinType: SkinType = SkinType.SKIN_TYPE_0,
    val skinTypeIsPublic: Boolean = true,
    val birthDate: String? = null,
    val ageType: AgeType = AgeType.AGE_TYPE_0,
    val ageTypeIsPublic: Boolean = true,
    val personalColor: PersonalColor = PersonalColor.UNKNOWN,
    val personalColorIsPublic: Boolean = true,
    val hairType: HairType = HairType.UNKNOWN,
    val hairTypeIsPublic: Boolean = true,

    val skinColor: SkinColor? = null,
    val skinColorIsPublic: Boolean = true,
    val skeletonType: SkeletonType = SkeletonType.UNKNOWN,
    val skeletonTypeIsPublic: Boolean = true,
    val faceType: FaceType = FaceType.UNKNOWN,
    val faceTypeIsPublic: Boolean = true,
    val gender: Gender? = null,
    val genderIsPublic: Boolean = true,
    val interests: List<UserInterestDto> = emptyList(),
    val interestsArePublic: Boolean = true,
    val occupations: List<Occupation> = emptyList(),
    val occupationsArePublic: Boolean = true,
    val favoriteBrands: List<Brand> = emptyList(),
    val externalLinks: UserExternalLinks = UserExternalLinks(),
    val workingSalon: WorkingSalonDto? = null
) {
    /**
     * Computed once per instance from occupations; copy() builds a new instance, so it recomputes.
     * As a body property it is left out of equals, hashCode and copy.
     */
    val occupationIds: List<Int> = occupations.map { it.id }

    /**
     * profileImgUrl is always null here, whatever the User holds. Only the occupation and brand
     * lists are converted through toModel; the other fields are passed through as they are.
     */
    constructor(user: User) : this(
        profileImgUrl = null,
        name = user.name,
        nickname = user.nickname,
        bio = user.bio,
        skinType = user.skinType,
        skinTypeIsPublic = user.skinTypeIsPublic,
        birthDate = user.birthDate,
        ageType = user.ageType,
        ageTypeIsPublic = user.ageTypeIsPublic,
        personalColor = user.personalColor,
        personalColorIsPublic = user.personalColorIsPublic,
        hairType = user.hairType,
        hairTypeIsPublic = user.hairTypeIsPublic,
        skinColor = user.skinColor,
        skinColorIsPublic = user.skinColorIsPublic,
        skeletonType = user.skeletonType,
        skeletonTypeIsPublic = user.skeletonTypeIsPublic,
        faceType = user.faceType,
        faceTypeIsPublic = user.faceTypeIsPublic,
        gender = user.gender,
        genderIsPublic = user.genderIsPublic,
        interests = user.interests,
        interestsArePublic = user.interestsArePublic,
        occupations = user.occupations.map(OccupationDto::toModel),
        occupationsArePublic = user.occupationsArePublic,
        favoriteBrands = user.favoriteBrands.map(BrandDto::toModel),
        externalLinks = user.externalLinks,
        workingSalon = user.workingSalon,
    )

    /**
     * The image URL, brands and categories come in as arguments rather than from this instance's
     * profileImgUrl or favoriteBrands fields.
     */
    fun calculateCompletionRate(profileImageUrl: String?, checkedBrands: List<Brand>, favoriteCategories: List<FavoriteCategory>,): Float {
        // Seventeen checks, each weighted equally. An image URL containing "default_image" fails
        // like a null one, and only a gender other than null or UNKNOWN passes.
        val criteria = listOf(
                profileImageUrl != null && !profileImageUrl.contains("default_image"), !name.isNullOrBlank(), !nickname.isNullOrBlank(),
                !bio.isNullOrBlank(), gender != null && gender != Gender.UNKNOWN, !birthDate.isNullOrBlank(), skinType != SkinType.SKIN_TYPE_0, personalColor != PersonalColor.UNKNOWN, hairType != HairType.UNKNOWN, skeletonType != SkeletonType.UNKNOWN,
                faceType != FaceType.UNKNOWN, interests.isNotEmpty(), checkedBrands.isNotEmpty(), skinColor != null,
                !externalLinks.isEmpty(), favoriteCategories.any { it.favorited }, occupations.isNotEmpty()
            )
        // Returns a fraction from 0 to 1, not a percentage. For example, 10 passing checks give 10
        // / 17 ≈ 0.588.
        return criteria.count { it } / criteria.size.toFloat()
    }

    /**
     * Sorted by id so the order is stable, then joined with an ideographic comma and a space. With
     * no occupations it is an empty string.
     */
    val selectedOccupations: String
        get() = occupations
            .sortedBy { it.id }
            .joinToString("、 ") { it.name }
}
