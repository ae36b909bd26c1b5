/*
 * Renders the onboarding suggest-users screen in its Loading, Error and Success states, plus its
 * user list, single user header and follow button on their own, each built from hard-coded sample
 * users. Every callback is an empty lambda, so interacting with the rendered UI triggers nothing
 * and the shown state never changes. Each property is a standalone lambda, created once when the
 * object is first used; they share no state and can be invoked in any order.
 */
package com.elrilin.lips.presentation.onboarding.user

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elrilin.lips.domain.enums.AccountType
import com.elrilin.lips.domain.model.user.User
import com.elrilin.lips.domain.model.user.SuggestedUser
import com.elrilin.lips.domain.model.user.SuggestionReason
import com.elrilin.lips.presentation.compose.common.button.ComposeTextUserRelationView
import com.elrilin.lips.presentation.compose.common.button.TextUserRelationViewState

/**
 * Shared composable lambdas that render the onboarding suggest-users UI with sample data.
 */
@Suppress("MagicNumber", "UnusedPrivateMember", "EmptyFunctionBlock")
internal object ComposableSingletons {

    /**
     * Passes null as the Loading state's only argument; with onRefresh empty, nothing ever moves
     * the screen out of loading.
     */
    val loadingPreview: @Composable () -> Unit = {
        OnboardingSuggestUsersScreen(
            uiState = OnboardingSuggestUsersViewModel.OnboardingSuggestUsersUiState.Loading(null),
            onFetchImages = { },
            onRefresh = { },
            onShowUnfollowDialog = { }
        )
    }

    /**
     * Same as the loading case but with the Error state, again given null and no working retry
     * path.
     */
    val errorPreview: @Composable () -> Unit = {
        OnboardingSuggestUsersScreen(
            uiState = OnboardingSuggestUsersViewModel.OnboardingSuggestUsersUiState.Error(null),
            onFetchImages = { },
            onRefresh = { },
            onShowUnfollowDialog = { }
        )
    }

    /**
     * Scaffold's padding values are forwarded through the modifier so the screen lays out inside
     * the scaffold's insets. The two sample users differ only in id, nickname and accountType, the
     * second being OFFICIAL, so both account types appear in one list. The Success state gets an
     * empty map and null as its remaining arguments.
     */
    val successPreview: @Composable () -> Unit = {
        Scaffold { paddingValue ->
            OnboardingSuggestUsersScreen(
                modifier = Modifier.padding(paddingValue),
                uiState = OnboardingSuggestUsersViewModel.OnboardingSuggestUsersUiState.Success(
                    listOf(
                        SuggestedUser(
                            user = User(id = 1L, nickname = "SampleUser 1!"),
                            suggestionReason = SuggestionReason("Official brand account", "brand account")
                        ),
                        SuggestedUser(
                            user = User(id = 2L, nickname = "SampleUser 2!", accountType = AccountType.OFFICIAL),
                            suggestionReason = SuggestionReason("Official brand account", "brand account")
                        )
                    ),
                    emptyMap(),
                    null
                ),
                onFetchImages = { },
                onRefresh = { },
                onShowUnfollowDialog = { }
            )
        }
    }

    /**
     * Arguments are positional, so the empty map and the four empty lambdas must stay in
     * SuggestedUsers' parameter order.
     */
    val suggestedUserListPreview: @Composable () -> Unit = {
        SuggestedUsers(
            listOf(
                SuggestedUser(
                    user = User(id = 1L, nickname = "SampleUser!"),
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

    /**
     * The nickname and reason strings are long, showing how the header lays out text that may not
     * fit on one line.
     */
    val suggestedUserItemPreview: @Composable () -> Unit = {
        UserHeaderComponent(
            SuggestedUser(
                user = User(id = 1L, nickname = "SampleUser with an increeeedbily long name you know!"),
                suggestionReason = SuggestionReason(
                    "Official brand account the suggestion is also very long",
                    "brand account"
                )
            ),
            { }
        )
    }

    /**
     * The state is fixed at FOLLOW, and both callbacks are empty, so toggling never changes the
     * button.
     */
    val followButtonPreview: @Composable () -> Unit = {
        ComposeTextUserRelationView(
            state = TextUserRelationViewState.FOLLOW,
            onFollowToggled = { },
            onBlockClicked = { }
        )
    }
}
