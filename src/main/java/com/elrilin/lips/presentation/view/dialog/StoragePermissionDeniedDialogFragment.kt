/*
 * Shows an alert explaining that storage permission was denied. The positive button opens this
 * app's settings screen and the negative button shows a toast. The title, message and toast text
 * are chosen by API level: Android 13 (TIRAMISU) and later get one set of strings, and older
 * versions get another.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.IntentUtils

class StoragePermissionDeniedDialogFragment : DialogFragment() {
    fun showDialog(fragmentManager: FragmentManager) {
        // The class name is used as the fragment tag.
        show(fragmentManager, StoragePermissionDeniedDialogFragment::class.java.name)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val dialogStrings = createDialogStrings()
        // The string set is resolved once and shared by the title, the message and the negative
        // button's toast.
        return AlertDialogWrapper.createBuilder(activity)
            .setTitle(dialogStrings.title)
            .setMessage(dialogStrings.message)
            .setPositiveButton(getString(R.string.r8)) { _, _ ->
                IntentUtils.instance.openAppSettings(activity)
            }
            .setNegativeButton(getString(R.string.v0)) { _, _ ->
                ToastUtils.showToastResource(dialogStrings.negativeToastMessage)
            }
            .create()
    }

    private fun createDialogStrings(): DialogStrings {
        // TIRAMISU is API 33. Devices at or above it get their own wording.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DialogStrings(
                R.string.Bd,
                R.string.zd,
                R.string.q6
            )
        } else {
            DialogStrings(
                R.string.Ad,
                R.string.yd,
                R.string.p6
            )
        }
    }

    /**
     * Groups the three string resource ids so that both branches return a matching set.
     */
    private data class DialogStrings(
        @param:StringRes @get:StringRes val title: Int,
        @param:StringRes @get:StringRes val message: Int,
        @param:StringRes @get:StringRes val negativeToastMessage: Int
    )
}
