package com.elrilin.lips.domain.model.user

/**
 * The user's features, each with whether it is public.
 */
data class UserFeatures(
    val ageType: UserFeature.UserAge = UserFeature.UserAge(),
    val skinType: UserFeature.UserSkinType = UserFeature.UserSkinType(),
    val personalColor: UserFeature.UserPersonalColor = UserFeature.UserPersonalColor(),
    val hairType: UserFeature.UserHairType = UserFeature.UserHairType(),
    val skeletonType: UserFeature.UserSkeletonType = UserFeature.UserSkeletonType(),
    val faceType: UserFeature.UserFaceType = UserFeature.UserFaceType(),
    val skinColor: UserFeature.UserSkinColor = UserFeature.UserSkinColor(),
    val gender: UserFeature.UserGender = UserFeature.UserGender(),
)
