package com.elrilin.lips.presentation.onboarding.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.User
import com.elrilin.lips.domain.model.user.SuggestedUser
import com.elrilin.lips.domain.model.user.SuggestionReason

/**
 * Shared composable lambdas that render the onboarding suggest-users UI with sample data.
 */
@Suppress("MagicNumber", "UnusedPrivateMember", "EmptyFunctionBlock")
internal object ComposableSingletons {

    /**
     * All callbacks in these previews are empty lambdas, so interaction triggers nothing.
     */
    val loadingPreview: @Composable () -> Unit = {
        showOnboardingSuggestUsers(
            uiState = OnboardingSuggestUsersViewModel.OnboardingSuggestUsersUiState.Loading(null),
            onPageNext = { },
            onRetryButtonClick = { },
            onUserClick = { }
        )
    }

    val errorPreview: @Composable () -> Unit = {
        showOnboardingSuggestUsers(
            uiState = OnboardingSuggestUsersViewModel.OnboardingSuggestUsersUiState.Error(null),
            onPageNext = { },
            onRetryButtonClick = { },
            onUserClick = { }
        )
    }

    /**
     * Only this preview sits in a Scaffold, and its content padding is passed on as the modifier
     * so the list is inset by it.
     */
    val successPreview: @Composable () -> Unit = {
        Scaffold { paddingValue ->
            showOnboardingSuggestUsers(
                modifier = Modifier.padding(paddingValue),
                uiState = OnboardingSuggestUsersViewModel.OnboardingSuggestUsersUiState.Success(
                    listOf(
                        SuggestedUser(
                            user = User(name = "SampleUser 1!"),
                            suggestionReason = SuggestionReason("Official brand account", "brand account")
                        ),
                        SuggestedUser(
                            user = User(name = "SampleUser 2!", isVerified = true),
                            suggestionReason = SuggestionReason("Official brand account", "brand account")
                        )
                    ),
                    emptyMap(),
                    null
                ),
                onPageNext = { },
                onRetryButtonClick = { },
                onUserClick = { }
            )
        }
    }

    /**
     * Arguments are positional, so the empty map and the four empty lambdas must stay in
     * SuggestedUserList's parameter order.
     */
    val suggestedUserListPreview: @Composable () -> Unit = {
        SuggestedUserList(
            listOf(
                SuggestedUser(
                    user = User(name = "SampleUser!"),
                    suggestionReason = SuggestionReason("Official brand account", "brand account")
                )
            ),
            emptyMap(),
            { },
            { },
            { },
            { }
        )
    }

    val suggestedUserItemPreview: @Composable () -> Unit = {
        SuggestedUserItem(
            SuggestedUser(
                user = User(name = "SampleUser with an increeeedbily long name you know!"),
                suggestionReason = SuggestionReason(
                    "Official brand account the suggestion is also very long",
                    "brand account"
                )
            ),
            { }
        )
    }

    val followButtonPreview: @Composable () -> Unit = {
        FollowButton(100L, emptyMap(), { })
    }

    /**
     * Filling the height over the theme's primary background shows the drawing at full size.
     */
    val backgroundPreview: @Composable () -> Unit = {
        Background(
            modifier = Modifier
                .fillMaxHeight()
                .background(LipsTheme.colors.background.primary)
        )
    }
}
