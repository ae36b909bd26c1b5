package com.elrilin.lips.presentation.onboarding.gender

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.presentation.onboarding.OnboardingFeatureChoices
import com.elrilin.lips.resource.R

/**
 * The gender page: one row per gender, and whether the gender stays private.
 */
@Composable
internal fun OnboardingGenderScreen(
    page: OnboardingPage,
    selectedValue: Int?,
    isPrivate: Boolean,
    onGenderSelected: (Gender) -> Unit,
    onPublicChanged: (Boolean) -> Unit,
) = OnboardingFeatureChoices(
    page = page,
    choices = Gender.onboardingValues,
    selectedValue = selectedValue,
    isPrivate = isPrivate,
    privacyLabel = stringResource(R.string.X3),
    onSelected = onGenderSelected,
    onPublicChanged = onPublicChanged,
)
