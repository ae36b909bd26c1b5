/*
 * Renders the tools and clip-folder area of a user profile page. A public route composable reads
 * progress, diagnosis results and folder state from UserViewModel, turns navigation and analytics
 * into callbacks, and passes everything to a private stateless layout. The layout shows the edit
 * and creator-tool buttons only on the viewer's own profile, and shows the folder section only
 * when folder state exists and is not marked empty for others. One-shot effects from the view
 * model open folder details or show toasts, and returning from folder creation or folder detail
 * asks the view model to refresh.
 */
package com.elrilin.lips.presentation.user.detail.compose

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderCreateSourceType
import com.elrilin.lips.domain.model.uri.LipsWebUri
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.bookmarkfolder.create.FolderCreateActivity
import com.elrilin.lips.presentation.bookmarkfolder.detail.BookmarkFolderDetailActivity
import com.elrilin.lips.presentation.user.detail.ProfileClipFoldersUiState
import com.elrilin.lips.presentation.user.detail.UserViewModel
import com.elrilin.lips.presentation.user.edit.UserEditActivity
import com.elrilin.lips.presentation.view.activity.WebViewActivity
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.findFragmentActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Stateless layout. All data and actions come in as parameters, so it has no direct tie to the
 * view model.
 */
@Composable
private fun UserPageSettingItems(
    isMyProfile: Boolean,
    modifier: Modifier,
    progress: Float,
    results: DiagnosisResults,
    state: ProfileClipFoldersUiState?,
    onProfileEdit: () -> Unit,
    onCreatorTools: () -> Unit,
    onUpdateDiagnosis: () -> Unit,
    onSortFolders: () -> Unit,
    onCreateFolder: () -> Unit,
    onFolderClick: (Long) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isMyProfile) {
            // Progress is a fraction that gets truncated to a whole percent, so 0.756 becomes 75
            // before it is formatted into the string resource.
            val progressText = stringResource(R.string.Z2, (progress * 100).toInt())
            UserToolsButtonLayout(
                modifier = Modifier.padding(horizontal = 16.dp),
                completionRate = progressText,
                onProfileEditButtonClick = onProfileEdit,
                onCreatorToolButtonClick = onCreatorTools
            )
        }

        // The section is skipped when the state is null or when isEmptyForOthers is set. The
        // non-null assertion below depends on this check.
        val shouldShowSection = state != null && !state.isEmptyForOthers
        if (shouldShowSection) {
            ClipFoldersLayout(
                contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                uiState = state!!,
                onFolderClick = onFolderClick,
                onCreateFolderClick = onCreateFolder,
                onSortFoldersClick = onSortFolders
            )
        }
    }
}

@Composable
fun UserSettingItemsRoute(
    viewModel: UserViewModel,
    modifier: Modifier = Modifier,
    showSortFoldersBottomSheet: () -> Unit
) {
    // These initial values are used until the LiveData emits: 0 progress and a result list with no
    // entries.
    val progress by viewModel.progress.observeAsState(initial = 0f)
    val results by viewModel.diagnosisResults.observeAsState(initial = DiagnosisResults(emptyList()))
    val uiState by viewModel.profileFolders.collectAsState()

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // This can be null. In that case the profile-edit callback does nothing.
    val activity = context.findFragmentActivity()
    val isMyProfile = viewModel.isMyProfile()

    // Any result code other than RESULT_CANCELED triggers a refresh, including RESULT_OK and
    // custom codes.
    val folderCreateLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_CANCELED) {
            viewModel.refresh()
        }
    }
    // The refresh runs on every return from folder detail, whatever result code comes back.
    val folderDetailLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }

    // The effect is keyed on the view model and the lifecycle owner, so collection restarts if
    // either one changes. launchIn(this) ties collection to this effect's scope, which is
    // cancelled when the composable leaves composition.
    LaunchedEffect(viewModel, lifecycleOwner) {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED. It cancels
        // collection below that state and starts again when the lifecycle returns to it.
        viewModel.profileFolderEffects
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { effect ->
                when (effect) {
                    is UserViewModel.ProfileFolderEffect.OpenClipFolderDetail -> {
                        // Opening the detail through folderDetailLauncher is what makes the
                        // refresh above run when that screen closes.
                        val intent = BookmarkFolderDetailActivity.createIntent(context, effect.folder.toBookmarkFolder())
                        folderDetailLauncher.launch(intent)
                    }

                    is UserViewModel.ProfileFolderEffect.ShowToast -> {
                        ToastUtils.showToastResource(effect.messageRes)
                    }
                }
            }
            .launchIn(this)
    }

    UserPageSettingItems(
        isMyProfile = isMyProfile,
        modifier = modifier,
        progress = progress,
        results = results,
        state = uiState,
        onProfileEdit = {
            activity?.let { currentActivity ->
                UserEditActivity.start(currentActivity, viewModel.currentUserId())
            }
        },
        onCreatorTools = {
            LIPSAnalyticsService.logEvent(LogEventType.PROFILE_CREATOR_TOOL_BUTTON_TAP)
            WebViewActivity.start(context, LipsWebUri.createCreatorToolsPath())
        },
        onUpdateDiagnosis = { viewModel.updateDiagnosisResult() },
        onSortFolders = { showSortFoldersBottomSheet() },
        onCreateFolder = {
            val intent = FolderCreateActivity.createNewIntent(
                context = context,
                sourceType = ClipFolderCreateSourceType.CLIP_FOLDER_MY_PROFILE
            )
            folderCreateLauncher.launch(intent)
        },
        onFolderClick = viewModel::openClipFolderDetail
    )
}
