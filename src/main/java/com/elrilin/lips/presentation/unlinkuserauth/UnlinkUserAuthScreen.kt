/*
 * Renders a screen for unlinking the current user's sign-in, after showing warnings, account
 * details and a consent checkbox. UnlinkUserAuthRoute reads two LiveData values from the view
 * model: state chooses loading, load error or the screen, and confirmed drives the checkbox.
 * Ticking the box calls setConfirmed, which feeds confirmed back to enable the submit button.
 * Submitting calls submitUnlink, and while isSubmitting is true a progress overlay shows and the
 * button stays disabled. A result dialog taken from state.dialog is cleared through dismissError,
 * and a success dialog leads on to registration.
 */
package com.elrilin.lips.presentation.unlinkuserauth

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.LipsProgressDialog
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.SimpleAlertDialog
import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.core.ui.common.button.Radius
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LoginType
import com.elrilin.lips.presentation.unlinkuserauth.UnlinkUserAuthViewModel.UiState
import com.elrilin.lips.presentation.unlinkuserauth.UnlinkUserAuthViewModel.UserInfo
import com.elrilin.lips.resource.R

/**
 * Observes the view model and shows the loading, error or unlink screen together with its result dialogs.
 */
@Composable
fun UnlinkUserAuthRoute(
    onBackClick: () -> Unit,
    onNavigateToRegistration: () -> Unit,
    modifier: Modifier = Modifier,
    model: UnlinkUserAuthViewModel = viewModel(),
) {
    // Until the LiveData emits, Loading is used, so the first frame shows the progress dialog
    // rather than an empty screen.
    val uiState by model.state.observeAsState(UiState.Loading)
    // Defaulting to false keeps the submit button disabled until the view model publishes a
    // confirmation value.
    val isChecked by model.confirmed.observeAsState(false)

    // The delegated uiState cannot be smart-cast, so it is bound to a local val to let the
    // branches read userInfo, isSubmitting and dialog.
    when (val state = uiState) {
        is UiState.Loading -> {
            LipsProgressDialog()
        }

        is UiState.Error -> {
            // A failed initial load offers no retry: confirming and dismissing both leave the
            // screen through onBackClick.
            SimpleAlertDialog(
                message = stringResource(id = R.string.unlink_user_auth_load_error),
                confirmText = stringResource(id = R.string.common_close),
                onConfirm = onBackClick,
                onDismiss = onBackClick,
            )
        }

        is UiState.Success -> {
            // The progress dialog is composed after the screen inside the same Box, so it appears
            // over the content while a submit is in flight.
            Box(contentAlignment = Alignment.TopStart) {
                // The screen itself holds no state; its checkbox and button callbacks go straight
                // to the view model, and isProcessing mirrors isSubmitting.
                UnlinkUserAuthScreen(
                    modifier = modifier,
                    onBackClick = onBackClick,
                    userInfo = state.userInfo,
                    isChecked = isChecked,
                    isProcessing = state.isSubmitting,
                    onCheckedChange = model::setConfirmed,
                    onConfirm = model::submitUnlink,
                )
                if (state.isSubmitting) {
                    LipsProgressDialog()
                }
            }
            // The result dialog is part of the Success state, so it is composed on top of the
            // screen rather than replacing it.
            when (val dialog = state.dialog) {
                is UnlinkUserAuthViewModel.UnlinkUserAuthDialog.Success -> {
                    // Tapping outside and pressing the button behave the same: the dialog state is
                    // cleared first, then navigation to registration runs.
                    SuccessDialog(
                        onDismiss = {
                            model.dismissError()
                            onNavigateToRegistration()
                        },
                        onConfirm = {
                            model.dismissError()
                            onNavigateToRegistration()
                        },
                    )
                }

                is UnlinkUserAuthViewModel.UnlinkUserAuthDialog.Error -> {
                    // Retry clears the error dialog and then calls submitUnlink directly, so it
                    // does not pass through the button's enabled check; Close only clears the
                    // dialog and leaves the screen in place.
                    SimpleAlertDialog(
                        message = stringResource(id = dialog.errorMessageResId),
                        confirmText = stringResource(id = R.string.common_retry),
                        onConfirm = {
                            model.dismissError()
                            model.submitUnlink()
                        },
                        dismissText = stringResource(id = R.string.common_close),
                        onDismiss = { model.dismissError() },
                    )
                }

                // With no pending dialog, only the screen and any progress overlay are shown.
                null -> Unit
            }
        }
    }
}

/**
 * This screen is stateless: every value and callback comes from the caller, so it can be previewed
 * or tested without the view model.
 */
@Composable
internal fun UnlinkUserAuthScreen(
    userInfo: UserInfo,
    isChecked: Boolean,
    isProcessing: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // System bar insets are applied to the whole Scaffold, and innerPadding then keeps the
    // scrolling column below the top bar.
    Scaffold(
        modifier = modifier.windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            LipsTopAppBar(
                title = stringResource(id = R.string.unlink_user_auth_title),
                onNavigationClick = onBackClick,
            )
        },
        containerColor = LipsTheme.colors.background.primary,
        content = { innerPadding ->
            Column(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The column scrolls, so the long description and warning texts cannot push the
                // submit button off screen on small displays.
                DescriptionSection()

                Spacer(modifier = Modifier.height(16.dp))

                ImportantSection()

                // No spacer comes before this section because its own 16dp vertical padding
                // already separates it from the warning box.
                NoteSection()

                Spacer(modifier = Modifier.height(16.dp))

                UserInfoSection(userInfo = userInfo)

                Spacer(modifier = Modifier.height(16.dp))

                CheckboxSection(
                    isChecked = isChecked,
                    onCheckedChange = onCheckedChange,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The button is enabled only while the box is ticked and no submit is running. For
                // example, checked = true with processing = true still disables it, which blocks a
                // second submit during a pending one.
                PrimaryButton(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    onClick = onConfirm,
                    enabled = isChecked && !isProcessing,
                    text = stringResource(R.string.unlink_user_auth_submit),
                    radius = Radius.Large,
                )

                Spacer(modifier = Modifier.height(32.dp))
            }
        },
    )
}

/**
 * The three account rows are enclosed by dividers above and below. The numeric userId is turned
 * into text, and loginType is shown through its title extension, which lowercases the enum name
 * and capitalises the first letter (TWITTER becomes Twitter).
 */
@Composable
private fun UserInfoSection(userInfo: UserInfo) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LipsDivider()

        // 닉네임
        UserInfoRow(
            label = stringResource(R.string.unlink_user_auth_nickname_label),
            value = userInfo.nickname,
        )

        // 유저 인덱스
        UserInfoRow(
            label = stringResource(R.string.unlink_user_auth_user_id_label),
            value = userInfo.userId.toString(),
        )

        // 로그인 방식
        UserInfoRow(
            label = stringResource(R.string.unlink_user_auth_login_type_label),
            value = userInfo.loginType.title,
        )

        LipsDivider()
    }
}

/**
 * The label gets a trailing colon, so "Nickname" is shown as "Nickname:" in secondary colour,
 * followed 16dp later by the value in bold main colour.
 */
@Composable
private fun UserInfoRow(
    label: String,
    value: String,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "$label:",
            style = LipsTheme.typography.body5,
            color = LipsTheme.colors.objectColors.secondary,
        )
        Text(
            text = value,
            style = LipsTheme.typography.body5Bold,
            color = LipsTheme.colors.objectColors.main,
        )
    }
}

/**
 * Only the Checkbox reacts to taps; the consent text beside it is not clickable. The start inset
 * is 4dp instead of 16dp because the Material checkbox adds its own touch-target padding around
 * the box.
 */
@Composable
private fun CheckboxSection(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier =
        Modifier.fillMaxWidth()
            .padding(start = 4.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Checked state comes from the caller, so the box changes only when the view model updates
        // confirmed after onCheckedChange.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            colors =
            CheckboxDefaults.colors(
                checkedColor = LipsTheme.colors.objectColors.main,
                uncheckedColor = LipsTheme.colors.objectColors.tertiary,
            ),
        )

        Text(
            text = stringResource(R.string.unlink_user_auth_agree),
            style = LipsTheme.typography.body5,
            color = LipsTheme.colors.objectColors.main,
        )
    }
}

/**
 * Description text sits in a padded full-width column that lines up with the other sections' 16dp
 * horizontal inset.
 */
@Composable
private fun DescriptionSection() {
    Column(
        modifier =
        Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.unlink_user_auth_description),
            style = LipsTheme.typography.body5,
            color = LipsTheme.colors.objectColors.main,
        )
    }
}

/**
 * Padding is applied before the border and background, so the outlined card is inset 16dp from the
 * screen edges. The second padding, applied after them, adds 16dp of space inside the card.
 */
@Composable
private fun ImportantSection() {
    Box(
        modifier =
        Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(
                width = 1.dp,
                color = LipsTheme.colors.expressive.orange,
                shape = RoundedCornerShape(8.dp),
            )
            .background(
                color = LipsTheme.colors.background.elevationLow,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the warning title next to it already
            // carries the meaning for accessibility services.
            Icon(
                painter = painterResource(R.drawable.ic_important),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LipsTheme.colors.expressive.orange,
            )

            // The title and both warning paragraphs are spaced 8dp apart. Only the title uses the
            // orange accent that also colours the border and icon.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.unlink_user_auth_important_title),
                    style = LipsTheme.typography.headline6,
                    color = LipsTheme.colors.expressive.orange,
                )
                Text(
                    text = stringResource(R.string.unlink_user_auth_important_text_1),
                    style = LipsTheme.typography.body6,
                    color = LipsTheme.colors.objectColors.main,
                )
                Text(
                    text = stringResource(R.string.unlink_user_auth_important_text_2),
                    style = LipsTheme.typography.body6,
                    color = LipsTheme.colors.objectColors.main,
                )
            }
        }
    }
}

/**
 * The note block uses the same text style as the description and adds vertical padding that also
 * acts as the gap after the warning card.
 */
@Composable
private fun NoteSection() {
    Column(
        modifier =
        Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.unlink_user_auth_note),
            style = LipsTheme.typography.body5,
            color = LipsTheme.colors.objectColors.main,
        )
    }
}

/**
 * The caller passes separate handlers for dismissal and for the button, although the route gives
 * both the same behaviour. The title uses a fixed colour value instead of a theme colour, so it
 * does not change with the theme.
 */
@Composable
private fun SuccessDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.unlink_user_auth_success_button),
                onClick = onConfirm,
            )
        },
        title = {
            Text(
                text = stringResource(R.string.unlink_user_auth_success_title),
                style = LipsTheme.typography.headline6,
                color = Color(0xFFE91E63),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        text = {
            Text(
                text = stringResource(R.string.unlink_user_auth_success_message),
                style = LipsTheme.typography.body5,
                color = LipsTheme.colors.objectColors.main,
            )
        },
        containerColor = LipsTheme.colors.background.primary,
    )
}

/** The login type as the row shows it, e.g. "Twitter". */
private val LoginType.title: String
    get() = name.lowercase().replaceFirstChar { it.uppercase() }
