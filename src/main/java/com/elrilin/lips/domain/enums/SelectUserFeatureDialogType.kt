package com.elrilin.lips.domain.enums

/**
 * The user feature a selection dialog asks for.
 */
enum class SelectUserFeatureDialogType {
    Age,
    SkinType,
    HairType,
    PersonalColor,
}
