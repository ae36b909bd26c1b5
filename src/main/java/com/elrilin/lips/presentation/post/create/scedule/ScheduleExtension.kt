/*
 * Shows a confirmation dialog over the activity, with texts taken from string resources. It runs
 * onPublish only when the positive button is pressed.
 */
package com.elrilin.lips.presentation.post.create.scedule

import androidx.fragment.app.FragmentActivity

import com.elrilin.lips.presentation.view.dialog.CustomDialogFragment
import com.elrilin.lips.resource.R

internal fun FragmentActivity.showPublishDialog(
    onPublish: () -> Unit,
) {
    CustomDialogFragment
        .Builder(this)
        .setTitle(getString(R.string.e9))
        .setPositiveButtonTitle(getString(R.string.g9))
        .setNegativeButtonTitle(getString(R.string.v0))
        .setListener(
            object : CustomDialogFragment.Listener {
                override fun onPositiveClick() {
                    onPublish()
                }

                // Left empty, so choosing the negative button triggers no callback and changes no
                // state.
                override fun onNegativeClick() {
                }
            },
        ).show()
}
