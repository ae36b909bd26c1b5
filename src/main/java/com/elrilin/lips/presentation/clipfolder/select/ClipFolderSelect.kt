package com.elrilin.lips.presentation.clipfolder.select

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.domain.enums.PostSourceType
import com.elrilin.lips.domain.enums.ClippableType
import com.elrilin.lips.domain.enums.clipfolder.ClipFolderSelectMode
import com.elrilin.lips.domain.model.clipfolder.ClippableObject
import com.elrilin.lips.presentation.clipfolder.select.product.SelectProductClipFolderBottomSheetFragment
import com.elrilin.lips.presentation.clipfolder.select.product.SelectProductClipFolderViewModel
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView
import com.elrilin.lips.presentation.view.dialog.SelectClipFolderBottomSheetFragment
import com.elrilin.lips.resource.R

/**
 * The request key under which both folder sheets report the names of the folders the item was
 * put in.
 */
const val CLIP_FOLDER_SELECT_RESULT_KEY = "clip_folder_select_completed"
const val CLIP_FOLDER_SELECT_RESULT_FOLDER_NAMES = "folder_names"

/**
 * Opens the folder selection for the clipped item: the product sheet (with pattern choice when the
 * product has patterns) or the post sheet. When the sheet finishes, a toast names the folders the
 * item was put in; lifecycleOwner bounds that listener.
 */
fun ClipFolderSelectMode.showClipFolderSelectDialog(
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
) {
    // One sheet at a time: a second tap while one is shown does nothing.
    if (fragmentManager.findFragmentByTag(TAG) != null) return
    fragmentManager.setFragmentResultListener(CLIP_FOLDER_SELECT_RESULT_KEY, lifecycleOwner) { _, bundle ->
        val names = bundle.getStringArrayList(CLIP_FOLDER_SELECT_RESULT_FOLDER_NAMES).orEmpty()
        if (names.isNotEmpty()) {
            ToastUtils.showToastOnMainThread(names.joinToString())
        }
    }
    val sheet = when (this) {
        is ClipFolderSelectMode.PRODUCT -> SelectProductClipFolderBottomSheetFragment.newInstance(
            productId = productId,
            clippableObject = ClippableObject(ClippableType.PRODUCT, productId),
            selectMode = if (hasPattern) {
                SelectProductClipFolderViewModel.SelectMode.PRODUCT_PATTERN
            } else {
                SelectProductClipFolderViewModel.SelectMode.OTHER
            },
            sourceType = PostSourceType.CLIP_FOLDER,
        )
        is ClipFolderSelectMode.POST -> SelectClipFolderBottomSheetFragment.newInstance(this)
    }
    sheet.show(fragmentManager, TAG)
}

/**
 * Tells that the item was clipped, with an action that opens the folder selection for it.
 */
fun ClipFolderSelectMode.showClipFolderSnackBar(
    snackBar: AnimatedSnackBarView,
    onShowDialog: (ClipFolderSelectMode) -> Unit,
) {
    val context: Context = snackBar.context
    snackBar.show(
        text = context.getString(R.string.clip_folder_saved),
        actionText = context.getString(R.string.add_to_folder),
        onAction = { onShowDialog(this) },
    )
}

private const val TAG = "ClipFolderSelectDialog"
