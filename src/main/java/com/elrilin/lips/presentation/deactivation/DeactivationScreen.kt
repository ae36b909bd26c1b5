/*
 * Builds the account deactivation screen in Compose. A route composable observes the view model's
 * LiveData streams, keeps the bottom-sheet visibility itself, and passes plain values and
 * callbacks down to a stateless screen. Based on the UI state, the screen shows a network error
 * view, a progress indicator, or a form. In the form the user picks a reason from a bottom sheet,
 * can add feedback, and submits. While a request runs, a progress dialog covers everything, and
 * the view model's dialog state then shows either a success alert that leads to login or an error
 * alert that can send the request again.
 */
package com.elrilin.lips.presentation.deactivation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.elrilin.lips.core.ui.common.LipsProgress
import com.elrilin.lips.core.ui.common.LipsProgressDialog
import com.elrilin.lips.core.ui.common.LipsTopAppBar
import com.elrilin.lips.core.ui.common.NetworkError
import com.elrilin.lips.core.ui.common.SimpleAlertDialog
import com.elrilin.lips.core.ui.common.bottomsheet.TitledModalBottomSheet
import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.core.ui.common.button.Radius
import com.elrilin.lips.core.ui.common.list.SelectableContentTextItem
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.user.DeactivationReason
import com.elrilin.lips.presentation.deactivation.DeactivationViewModel.DeactivationUiState
import com.elrilin.lips.resource.R

@Composable
fun DeactivationRoute(
    onBackClick: () -> Unit,
    onNavigateToLogin: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DeactivationViewModel = viewModel(),
) {
    // Each observeAsState default is used until its LiveData emits, so the screen starts in
    // Loading and shows the progress indicator first.
    val uiState by viewModel.uiState.observeAsState(DeactivationUiState.Loading)
    val feedbackText by viewModel.feedbackText.observeAsState("")
    // No default is given, so selectedReason is null until the user picks one. Null disables the
    // submit button and makes the selector show its placeholder.
    val selectedReason by viewModel.selectedReason.observeAsState()
    val isSubmitting by viewModel.submitting.observeAsState(false)
    val dialog by viewModel.dialog.observeAsState()
    // Sheet visibility lives here rather than in the view model. rememberSaveable keeps an open
    // sheet open across configuration changes.
    var isSheetVisible by rememberSaveable { mutableStateOf(false) }

    DeactivationScreen(
        onBackClick = onBackClick,
        uiState = uiState,
        feedbackText = feedbackText,
        onFeedbackChange = viewModel::updateFeedbackText,
        selectedReason = selectedReason,
        isSubmitting = isSubmitting,
        isSheetVisible = isSheetVisible,
        onReasonClick = {
            if (uiState is DeactivationUiState.Success) {
                // Taps are ignored unless the state is Success, because the reason list only
                // exists in that state. A tap during loading or error opens nothing.
                isSheetVisible = true
            }
        },
        onSheetDismiss = {
            isSheetVisible = false
        },
        onReasonSelected = { reason ->
            viewModel.selectReason(reason)
            isSheetVisible = false
        },
        onDeactivate = viewModel::submitDeactivation,
        onRetry = viewModel::retry,
        modifier = modifier,
    )

    // Copying the delegated dialog state into a local val lets the when branches smart-cast it and
    // read messageResId.
    when (val currentDialog = dialog) {
        is DeactivationViewModel.DeactivationDialog.Success -> {
            // Confirming and dismissing both clear the dialog before navigating. Every way of
            // closing the success alert leads to login, so the user cannot stay on this screen
            // after deactivation.
            SimpleAlertDialog(
                message = stringResource(currentDialog.messageResId),
                confirmText = stringResource(R.string.ok),
                onConfirm = {
                    viewModel.dismissDialog()
                    onNavigateToLogin()
                },
                onDismiss = {
                    viewModel.dismissDialog()
                    onNavigateToLogin()
                },
            )
        }

        is DeactivationViewModel.DeactivationDialog.Error -> {
            // Confirming clears the error dialog and calls submitDeactivation again, which reuses
            // the reason and feedback still held in the view model. Dismissing only clears the
            // dialog and leaves the form as it was.
            SimpleAlertDialog(
                message = stringResource(currentDialog.messageResId),
                confirmText = stringResource(R.string.retry),
                onConfirm = {
                    viewModel.dismissDialog()
                    viewModel.submitDeactivation()
                },
                dismissText = stringResource(R.string.ok),
                onDismiss = {
                    viewModel.dismissDialog()
                },
            )
        }

        // A null dialog means nothing is overlaid.
        null -> Unit
    }
}

@Composable
private fun DeactivationScreen(
    onBackClick: () -> Unit,
    uiState: DeactivationUiState,
    feedbackText: String,
    onFeedbackChange: (String) -> Unit,
    selectedReason: DeactivationReason?,
    isSubmitting: Boolean,
    isSheetVisible: Boolean,
    onReasonClick: () -> Unit,
    onSheetDismiss: () -> Unit,
    onReasonSelected: (DeactivationReason) -> Unit,
    onDeactivate: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The system-bar insets are applied to the outer modifier, so the top bar and all three
    // content states sit inside the status and navigation bars.
    Scaffold(
        topBar = {
            LipsTopAppBar(
                title = stringResource(R.string.deactivation_title),
                onNavigationClick = onBackClick,
            )
        },
        modifier = modifier.windowInsetsPadding(WindowInsets.systemBars),
        containerColor = LipsTheme.colors.background.elevationHigh,
        content = { innerPadding ->
            when (uiState) {
                is DeactivationUiState.Error -> {
                    // The reconnect button calls retry, which is expected to move the state back
                    // through Loading.
                    NetworkError(
                        modifier = Modifier.padding(innerPadding),
                        onReconnectClicked = onRetry,
                    )
                }

                DeactivationUiState.Loading -> {
                    LipsProgress(
                        modifier = Modifier.padding(innerPadding),
                    )
                }

                is DeactivationUiState.Success -> {
                    LazyColumn(
                        modifier = modifier
                            .fillMaxSize()
                            .padding(innerPadding),
                    ) {
                        // The first item keeps the reason title and selector together so they
                        // scroll as one unit. With no reason selected, an empty string is passed,
                        // which the selector turns into its placeholder.
                        item {
                            // 회원 탈퇴 이유 감싸는 UI
                            SectionTitle(title = stringResource(R.string.deactivation_reason_title))

                            // 선택할 수 있는 UI
                            SelectDeactivationReason(
                                text = selectedReason?.reason ?: "",
                                onClick = onReasonClick,
                            )
                        }
                        item {
                            // 그 이상의 글을 남기실 경우
                            SectionTitle(title = stringResource(R.string.deactivation_more_text_title))

                            // The field is fully controlled. Each keystroke goes to
                            // updateFeedbackText and returns through feedbackText, so the text
                            // only changes once the view model emits. The transparent indicator
                            // colors remove the underline, leaving a flat 160dp surface block.
                            TextField(
                                value = feedbackText,
                                onValueChange = onFeedbackChange,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(160.dp),
                                textStyle = LipsTheme.typography.body5,
                                colors = TextFieldDefaults.colors(
                                    focusedContainerColor = LipsTheme.colors.background.surface,
                                    unfocusedContainerColor = LipsTheme.colors.background.surface,
                                    focusedIndicatorColor = Color.Transparent,
                                    unfocusedIndicatorColor = Color.Transparent,
                                ),
                            )

                            Spacer(modifier = Modifier.height(32.dp))

                            // Only the reason is required to submit; the feedback text may be
                            // empty.
                            PrimaryButton(
                                enabled = selectedReason != null,
                                onClick = onDeactivate,
                                radius = Radius.Large,
                                modifier = Modifier.padding(16.dp)
                                    .fillMaxWidth(),
                                text = stringResource(R.string.deactivation_submit),
                            )
                        }
                    }

                    // The sheet is composed inside the Success branch, so uiState is smart-cast
                    // and reasonList is available. If the state leaves Success, the sheet
                    // disappears even while isSheetVisible is still true.
                    if (isSheetVisible) {
                        DeactivationReasonBottomSheet(
                            reasonList = uiState.reasonList,
                            selectedReason = selectedReason,
                            onDismiss = onSheetDismiss,
                            onReasonSelected = onReasonSelected,
                        )
                    }
                }
            }
        },
    )
    // The progress dialog sits outside the Scaffold content, so it shows over whatever state is on
    // screen while isSubmitting is true.
    if (isSubmitting) {
        LipsProgressDialog()
    }
}

@Composable
private fun SectionTitle(title: String) {
    // This title style is shared by the reason and feedback sections.
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp),
        style = LipsTheme.typography.headline5,
        color = LipsTheme.colors.objectColors.secondary,
    )
}

@Composable
private fun SelectDeactivationReason(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.background.surface)
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 18.dp, bottom = 18.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty text is treated as "nothing chosen" and shows the placeholder in the tertiary
        // color. A reason whose own text is empty would also show the placeholder.
        val (displayText, textColor) = if (text.isEmpty()) {
            stringResource(R.string.deactivation_reason_placeholder) to LipsTheme.colors.objectColors.tertiary
        } else {
            text to LipsTheme.colors.objectColors.main
        }

        // The weight lets the text fill the row, and it is cut to one line with an ellipsis so a
        // long reason keeps the row height fixed.
        Text(
            text = displayText,
            modifier = Modifier.weight(1f),
            color = textColor,
            style = LipsTheme.typography.body5,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DeactivationReasonBottomSheet(
    reasonList: List<DeactivationReason>,
    selectedReason: DeactivationReason?,
    onDismiss: () -> Unit,
    onReasonSelected: (DeactivationReason) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller removes this whole composable when the sheet is hidden, so each opening gets a
    // new sheet state. For the same reason, visible is always true here.
    val sheetState = rememberModalBottomSheetState()
    TitledModalBottomSheet(
        title = stringResource(R.string.deactivation_reason_title),
        visible = true,
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        modifier = modifier,
    ) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // A row counts as selected when its value matches the selected reason's value, not by
            // object identity. A reason reloaded as a new instance with the same value still shows
            // as checked.
            items(reasonList) { reason ->
                SelectableContentTextItem(
                    text = reason.reason,
                    style = LipsTheme.typography.body5,
                    selected = selectedReason?.value == reason.value,
                    onClick = { onReasonSelected(reason) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
