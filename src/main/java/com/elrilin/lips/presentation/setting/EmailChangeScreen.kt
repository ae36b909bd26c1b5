/*
 * Renders an email-change settings screen with Jetpack Compose. EmailChangeRoute turns four
 * LiveData streams from EmailChangeViewModel into Compose state and passes the plain values and
 * two ViewModel callbacks into the stateless EmailChangeScreen. That screen shows a progress
 * indicator while loading. On Success it stacks the current email, an optional pending email, the
 * new-email field, an optional error line and a submit button. Typing goes back through
 * onEmailChange and taps through onSubmit, so the field only shows what the ViewModel republishes
 * in email, and the private sections share one card style and the SectionLabel text style.
 */
package com.elrilin.lips.presentation.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsProgressDialog
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.core.ui.common.button.Radius
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * 이메일 변경 화면 (ViewModel 상태 연결)
 */
@Composable
internal fun EmailChangeRoute(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    model: EmailChangeViewModel = viewModel(),
) {
    // observeAsState needs a starting value because the LiveData may not have emitted yet, so the
    // first frame shows Loading, an empty field, no error and no dialog until the ViewModel
    // publishes real values.
    val uiState by model.uiState.observeAsState(EmailChangeUiState.Loading)
    val newEmail by model.email.observeAsState("")
    val helperText by model.emailError.observeAsState(null)
    val isSubmitting by model.isSubmitting.observeAsState(false)

    // The method references are wrapped in remember keyed on model, so the same function objects
    // are passed on each recomposition as long as the ViewModel instance stays the same.
    EmailChangeScreen(
        onBackClick = onBackClick,
        uiState = uiState,
        email = newEmail,
        onEmailChange = remember(model) { model::onEmailChanged },
        errorMessage = helperText,
        isSubmitting = isSubmitting,
        onSubmit = remember(model) { model::submitEmailChange },
        modifier = modifier,
    )
}

/**
 * Holds no state of its own: every value comes in as a parameter and every action leaves through a
 * callback, so it can be driven without a ViewModel.
 */
@Composable
internal fun EmailChangeScreen(
    onBackClick: () -> Unit,
    uiState: EmailChangeUiState,
    email: String,
    onEmailChange: (String) -> Unit,
    errorMessage: String?,
    isSubmitting: Boolean,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // safeDrawing insets keep the top bar and content clear of system bars, display cutouts and
    // the on-screen keyboard.
    Scaffold(
        modifier = modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        topBar = {
            LipsTopAppBar(
                title = stringResource(R.string.j3),
                onNavigationClick = onBackClick,
            )
        },
        containerColor = LipsTheme.colors.background.primary,
    ) { innerPadding ->
        when (uiState) {
            is EmailChangeUiState.Loading -> {
                // innerPadding is applied so the indicator is placed below the top bar rather than
                // under it.
                LipsProgress(modifier = Modifier.padding(innerPadding))
            }

            is EmailChangeUiState.Success -> {
                // Padding is applied before verticalScroll so the scrolling area starts below the
                // top bar, and scrolling keeps the lower fields and button reachable when the
                // keyboard or a pending section takes up height.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(innerPadding)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    CurrentEmailSection(currentEmail = uiState.currentEmail)
                    // The pending section is composed only when the state carries a non-null
                    // pendingEmail; with null, the current-email section is followed directly by
                    // the new-email field.
                    uiState.pendingEmail?.let { pendingEmail ->
                        PendingEmailSection(
                            pendingEmail = pendingEmail
                        )
                    }
                    NewEmailSection(
                        email = email,
                        onEmailChange = onEmailChange
                    )

                    // A null errorMessage composes no Text at all, so no space is reserved and the
                    // button sits directly after the 16dp spacer below the field.
                    if (errorMessage != null) {
                        Text(
                            text = errorMessage,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = LipsTheme.colors.expressive.red,
                            style = LipsTheme.typography.body5,
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    // onSubmit is passed through as is, and no enabled state is set here, so any
                    // check of email before sending happens in the handler.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        onClick = onSubmit,
                        text = stringResource(R.string.h3),
                        radius = Radius.Large,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }

    // The dialog is composed outside the Scaffold, so it overlays whichever state is showing,
    // Loading included, whenever isSubmitting is true.
    if (isSubmitting) {
        LipsProgressDialog()
    }
}

/**
 * Shows the current address on an elevated card under a label, ending with a 1dp separator line.
 */
@Composable
private fun CurrentEmailSection(
    currentEmail: String,
    modifier: Modifier = Modifier,
) {
    // background comes before padding, so the elevated colour also fills the 16dp padded margin.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.background.elevationLow)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionLabel(text = stringResource(R.string.b3))
        Spacer(modifier = Modifier.height(9.dp))
        Text(
            text = currentEmail,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.headline5,
        )
        Spacer(Modifier.height(8.dp))
        Divider(thickness = 1.dp, color = LipsTheme.colors.border.separation)
    }
}

@Composable
private fun NewEmailSection(
    email: String,
    onEmailChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom padding is only 6dp because the content ends with its own divider and a 20dp
    // spacer. The TextField's container and indicator are transparent, so the Divider below is the
    // only underline, and the placeholder shows while email is empty.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.background.elevationLow)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            SectionLabel(text = stringResource(R.string.d3))
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = email,
                onValueChange = onEmailChange,
                textStyle = LipsTheme.typography.headline5,
                placeholder = {
                    Text(
                        text = stringResource(R.string.e3),
                        style = LipsTheme.typography.headline5,
                    )
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email,
                ),
                singleLine = true,
                // 배경과 밑줄은 투명하게 두고 아래 Divider 로 구분한다
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
            )
            Divider(thickness = 1.dp, color = LipsTheme.colors.border.separation)
            Spacer(Modifier.height(20.dp))
        }
    )
}

/**
 * Same card layout as the current-email section, plus a tertiary-coloured note under the pending
 * address and a taller 16dp gap before the separator.
 */
@Composable
private fun PendingEmailSection(
    pendingEmail: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.background.elevationLow)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionLabel(text = stringResource(R.string.g3))
        Spacer(modifier = Modifier.height(9.dp))
        Text(
            text = pendingEmail,
            color = LipsTheme.colors.objectColors.main,
            style = LipsTheme.typography.headline5,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.f3),
            color = LipsTheme.colors.objectColors.tertiary,
            style = LipsTheme.typography.body5,
        )
        Spacer(Modifier.height(16.dp))
        Divider(thickness = 1.dp, color = LipsTheme.colors.border.separation)
    }
}

/**
 * Shared label style (secondary colour, body5) used by all three sections so their headings match.
 */
@Composable
private fun SectionLabel(text: String) {
    Text(
        text = text,
        color = LipsTheme.colors.objectColors.secondary,
        style = LipsTheme.typography.body5,
    )
}
