/*
 * A Compose form for creating or editing a folder, driven by ClipFolderCreateViewModel. The fields
 * read the model's uiState and send every edit straight back through its change handlers, and the
 * top bar's menu calls save. One-shot events from the model are collected while the composable
 * stays with the same model and turn into toasts or into finishing the hosting activity with a
 * result. Deleting goes through a local confirmation dialog, and a progress dialog covers the form
 * while uiState.isSaving holds.
 */
package com.elrilin.lips.presentation.bookmarkfolder.create

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elrilin.lips.core.ui.common.LipsProgressDialog
import com.elrilin.lips.core.ui.common.LipsSwitch
import com.elrilin.lips.core.ui.common.LipsTopAppBarFull
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.presentation.bookmarkfolder.common.compose.FolderDeleteConfirmationDialog
import com.elrilin.lips.presentation.bookmarkfolder.registeritem.RegisterItemToFolderActivity
import com.elrilin.lips.presentation.clipfolder.create.ClipFolderCreateViewModel
import com.elrilin.lips.resource.R

/**
 * The form that names a folder, describes it and sets whether others see it. Saving hands
 * RESULT_OK back with the folder under "folder"; a new folder may go on to the screen that fills
 * it. Deleting hands RESULT_OK back with "is_deleted".
 */
@Composable
fun FolderCreateRoute(viewModel: ClipFolderCreateViewModel) {
    val context = LocalContext.current
    // Null when the context is not an Activity; every use below goes through a safe call, so then
    // the finishing events and the back arrow do nothing.
    val activity = context as? Activity
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Kept in remember rather than in the model, so only this composable knows whether the
    // confirmation is open.
    var isDeleteDialogShown by remember { mutableStateOf(false) }

    // Keyed on the model, so recomposition leaves the collector running and it restarts only when
    // a different model is passed in.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is ClipFolderCreateViewModel.UiEvent.ShowToast -> ToastUtils.showToastResource(event.resId)
                is ClipFolderCreateViewModel.UiEvent.Finish -> activity?.run {
                    setResult(Activity.RESULT_OK, Intent().putExtra("folder", event.folder))
                    finish()
                }
                is ClipFolderCreateViewModel.UiEvent.SelectClips -> activity?.run {
                    // The picker is started before this screen finishes, so it opens from a live
                    // activity, while the caller still gets the folder back as this screen's
                    // result.
                    startActivity(RegisterItemToFolderActivity.createIntent(this, event.folder))
                    setResult(Activity.RESULT_OK, Intent().putExtra("folder", event.folder))
                    finish()
                }
                ClipFolderCreateViewModel.UiEvent.Deleted -> activity?.run {
                    // Only the flag is sent on deletion; unlike the two branches above, no folder
                    // goes back under the folder key.
                    setResult(Activity.RESULT_OK, Intent().putExtra("is_deleted", true))
                    finish()
                }
            }
        }
    }

    Scaffold(
        topBar = {
            LipsTopAppBarFull(
                title = stringResource(if (uiState.isUpdate) R.string.edit else R.string.create_folder),
                menuText = stringResource(R.string.done),
                onNavigationClick = { activity?.finish() },
                onMenuClick = viewModel::save,
                hasMenuIcon = uiState.canSave,
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            OutlinedTextField(
                value = uiState.name,
                onValueChange = viewModel::onNameChange,
                label = { Text(stringResource(R.string.folder_create_name)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = uiState.description,
                onValueChange = viewModel::onDescriptionChange,
                label = { Text(stringResource(R.string.folder_create_description)) },
                minLines = 3,
                modifier = Modifier.fillMaxWidth(),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.folder_create_private),
                    color = LipsTheme.colors.objectColors.main,
                    style = LipsTheme.typography.body4,
                    modifier = Modifier.weight(1f),
                )
                LipsSwitch(checked = uiState.isPrivate, onCheckedChange = viewModel::onPrivateChange)
            }
            // The delete action appears only when the model reports canDelete.
            if (uiState.canDelete) {
                TextButton(onClick = { isDeleteDialogShown = true }) {
                    Text(text = stringResource(R.string.delete), color = LipsTheme.colors.expressive.red)
                }
            }
        }
    }

    if (uiState.isSaving) {
        LipsProgressDialog()
    }
    if (isDeleteDialogShown) {
        FolderDeleteConfirmationDialog(
            onConfirm = {
                isDeleteDialogShown = false
                viewModel.delete()
            },
            onDismiss = { isDeleteDialogShown = false },
        )
    }
}
