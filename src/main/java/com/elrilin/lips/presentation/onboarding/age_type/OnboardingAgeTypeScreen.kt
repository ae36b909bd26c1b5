package com.elrilin.lips.presentation.onboarding.age_type

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.data.model.OnboardingPage
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.presentation.onboarding.OnboardingFeatureChoices
import com.elrilin.lips.resource.R

/**
 * The age page: one row per age group, and whether the age stays private.
 */
@Composable
fun OnboardingAgeTypeScreen(
    page: OnboardingPage,
    selectedValue: Int?,
    isPrivate: Boolean,
    onCheckValue: (AgeType) -> Unit,
    onPublicChange: (Boolean) -> Unit,
) = OnboardingFeatureChoices(
    page = page,
    choices = AgeType.onboardingValues,
    selectedValue = selectedValue,
    isPrivate = isPrivate,
    privacyLabel = stringResource(R.string.j),
    onSelected = onCheckValue,
    onPublicChanged = onPublicChange,
)
