/*
 * Builds the navigation graph inside the sheet with two destinations: a top screen of user
 * features and a detail screen for one feature. Choosing a feature on the top screen opens its
 * detail. Selecting an item on the detail screen pops back to the top screen, which stays on the
 * stack. Only the top destination receives the completion callback.
 */
package com.elrilin.lips.presentation.ranking2024.filter.registerprofile

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.detail.navigation.navigateToRegisterUserFeatureDetail
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.detail.navigation.registerUserFeatureDetail
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.top.navigation.RegisterUserFeatureTopNavigation
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.top.navigation.registerUserFeatureTop

@Composable
fun RegisterUserFeatureNavHost(onCompleteUpdateProfile: (Boolean) -> Unit) {
    // The controller is remembered, so recomposition keeps the same back stack instead of
    // resetting to the start destination.
    val navController = rememberNavController()
    
    NavHost(
        navController = navController,
        startDestination = RegisterUserFeatureTopNavigation,
        modifier = Modifier.background(LipsTheme.colors.background.primary)
    ) {
        registerUserFeatureTop(
            onClickUserFeature = { navController.navigateToRegisterUserFeatureDetail(it) },
            onCompleteUpdateProfile = onCompleteUpdateProfile,
            navController = navController
        )

        registerUserFeatureDetail(
            onItemSelected = { navController.popBackStack(RegisterUserFeatureTopNavigation, inclusive = false) },
            navController = navController
        )
    }
}
