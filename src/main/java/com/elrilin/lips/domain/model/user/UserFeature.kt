/*
 * Models each user profile attribute as a sealed-class subtype that pairs an enum value with a
 * public flag and a private list of values that produce no profile text. profileText turns any
 * instance into a display string using Android string resources. For most attributes it uses the
 * enum's textId. Skin color instead gives a fixed label followed by a literal placeholder token.
 */
package com.elrilin.lips.domain.model.user

import android.content.Context
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.FaceType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairType
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkeletonType
import com.elrilin.lips.domain.enums.user_feature.SkinColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.enums.user_feature.UserFeatureTypeInterface
import com.elrilin.lips.resource.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The private constructor means only the nested subclasses can extend this class. excludeTextType
 * is read only by profileText.
 */
sealed class UserFeature<T : UserFeatureTypeInterface> private constructor(
    open val value: T?,
    open val isPublic: Boolean,
    private val excludeTextType: ImmutableList<T>
) {
    /**
     * The default UNKNOWN is in the excluded list, so a default-built gender yields no text even
     * when public.
     */
    data class UserGender(
        override val value: Gender? = Gender.UNKNOWN,
        override val isPublic: Boolean = true
    ) : UserFeature<Gender>(
        value = value,
        isPublic = isPublic,
        excludeTextType = persistentListOf(Gender.OTHER, Gender.UNKNOWN)
    )

    /**
     * The default AGE_TYPE_0 is excluded, so an unset age shows nothing.
     */
    data class UserAge(
        override val value: AgeType = AgeType.AGE_TYPE_0,
        override val isPublic: Boolean = true
    ) : UserFeature<AgeType>(
        value = value,
        isPublic = isPublic,
        excludeTextType = persistentListOf(AgeType.AGE_TYPE_0)
    )

    /**
     * A null value is not in the excluded list, so it passes that check, but the safe cast in
     * profileText then returns null.
     */
    data class UserSkinType(
        override val value: SkinType? = null,
        override val isPublic: Boolean = true
    ) : UserFeature<SkinType>(
        value = value,
        isPublic = isPublic,
        excludeTextType = persistentListOf(SkinType.SKIN_TYPE_0)
    )

    data class UserHairType(
        override val value: HairType = HairType.OTHERS,
        override val isPublic: Boolean = true
    ) : UserFeature<HairType>(
        value = value,
        isPublic = isPublic,
        excludeTextType = persistentListOf(HairType.OTHERS, HairType.UNKNOWN)
    )

    data class UserFaceType(
        override val value: FaceType = FaceType.OTHERS,
        override val isPublic: Boolean = true
    ) : UserFeature<FaceType>(
        value = value,
        isPublic = isPublic,
        excludeTextType = persistentListOf(FaceType.OTHERS, FaceType.UNKNOWN)
    )

    data class UserSkeletonType(
        override val value: SkeletonType = SkeletonType.OTHERS,
        override val isPublic: Boolean = true
    ) : UserFeature<SkeletonType>(
        value = value,
        isPublic = isPublic,
        excludeTextType = persistentListOf(SkeletonType.OTHERS, SkeletonType.UNKNOWN)
    )

    /**
     * Both OTHERS and UNKNOWN, the default, are excluded from display.
     */
    data class UserPersonalColor(
        override val value: PersonalColor = PersonalColor.UNKNOWN,
        override val isPublic: Boolean = true
    ) : UserFeature<PersonalColor>(
        value = value,
        isPublic = isPublic,
        excludeTextType = persistentListOf(PersonalColor.OTHERS, PersonalColor.UNKNOWN)
    )

    /**
     * The exclusion list is empty because profileText checks this subtype for null instead.
     */
    data class UserSkinColor(
        override val value: SkinColor? = null,
        override val isPublic: Boolean = true
    ) : UserFeature<SkinColor>(
        value = value,
        isPublic = isPublic,
        excludeTextType = persistentListOf()
    )

    // Text shown on the profile; null when the feature is hidden or its value has no display text.
    fun profileText(context: Context): String? {
        // The when is exhaustive over the sealed subtypes, so adding a subtype requires a branch
        // here.
        return when (this) {
            is UserAge,
            is UserFaceType,
            is UserGender,
            is UserHairType,
            is UserPersonalColor,
            is UserSkeletonType,
            is UserSkinType -> {
                // Both conditions must hold. For example, UserHairType(HairType.OTHERS, true) is
                // excluded and returns null despite being public.
                if (excludeTextType.contains(value).not() && isPublic) {
                    (value as? UserFeatureTypeInterface)?.let { context.getString(it.textId) }
                } else {
                    null
                }
            }

            is UserSkinColor -> {
                // The actual color value never appears in the string. It only has to be non-null.
                if (value != null && isPublic) {
                    "${context.getString(R.string.Rc)} %%SKIN_COLOR%%"
                } else {
                    null
                }
            }
        }
    }
}
