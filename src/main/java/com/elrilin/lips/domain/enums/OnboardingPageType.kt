package com.elrilin.lips.domain.enums

/**
 * The user feature an onboarding page asks for; value is the API string.
 */
enum class OnboardingPageType(val value: String) {
    GENDER("gender"),
    AGE("age"),
    SKIN("skin"),
    PERSONAL_COLOR("personal_color"),
    HAIR_TYPE("hair_type"),
    SKELETON_TYPE("skeleton_type"),
    FACE_TYPE("face_type");

    companion object {
        fun fromValue(value: String?): OnboardingPageType? = entries.firstOrNull { it.value == value }
    }
}
