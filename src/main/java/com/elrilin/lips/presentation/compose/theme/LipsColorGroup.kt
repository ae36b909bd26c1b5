package com.elrilin.lips.presentation.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * A named set of colour roles (text, content, accent, switch, ...). Each group of [LipsColors]
 * fills the roles that its screens read; a role it leaves out is [Color.Unspecified].
 */
@Immutable
data class LipsColorGroup(
    val primary: Color = Color.Unspecified,
    val secondary: Color = Color.Unspecified,
    val tertiary: Color = Color.Unspecified,
    val main: Color = Color.Unspecified,
    val base: Color = Color.Unspecified,
    val dark: Color = Color.Unspecified,
    val light: Color = Color.Unspecified,
    val contrast: Color = Color.Unspecified,
    val container: Color = Color.Unspecified,
    val onContainer: Color = Color.Unspecified,
    val text: Color = Color.Unspecified,
    val hint: Color = Color.Unspecified,
    val disabled: Color = Color.Unspecified,
    val inverse: Color = Color.Unspecified,
    val link: Color = Color.Unspecified,
    val required: Color = Color.Unspecified,
    val danger: Color = Color.Unspecified,
    val thumb: Color = Color.Unspecified,
    val track: Color = Color.Unspecified,
    val tint: Color = Color.Unspecified,
    val ratingStarOn: Color = Color.Unspecified,
    val ratingStarOff: Color = Color.Unspecified,
)
