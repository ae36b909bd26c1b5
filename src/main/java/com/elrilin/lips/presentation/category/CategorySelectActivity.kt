/*
 * Turns a category-picking dialog into this activity's result. On first creation it shows
 * SelectCategoryDialogFragment. When the dialog posts a fragment result, the listener returns the
 * chosen Category under "category" with RESULT_OK and finishes. A dismissal reported through
 * onDialogDismiss finishes without setting a result.
 */
package com.elrilin.lips.presentation.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.presentation.view.dialog.SelectCategoryDialogFragment
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategorySelectActivity : Hilt_CategorySelectActivity(), DialogDismissListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The listener is registered on every onCreate so that a dialog restored after recreation
        // can still deliver its result.
        supportFragmentManager.setFragmentResultListener("request_key_category", this) { _, bundle ->
            val selectCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The as? cast yields null when the key is missing or holds another type, and the
                // null is still returned with RESULT_OK.
                bundle.getParcelable<Parcelable>("bundle_key_category") as? Category
            } else {
                bundle.getParcelable<Parcelable>("bundle_key_category") as? Category
            }
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("category", selectCategory)
                },
            )
            finish()
        }

        // After recreation the fragment manager restores the existing dialog, so it is shown only
        // when there is no saved state.
        if (savedInstanceState == null) {
            SelectCategoryDialogFragment.newInstance(false).show(supportFragmentManager, "Tag")
        }
    }

    /**
     * Finishing without calling setResult leaves the default RESULT_CANCELED for the caller.
     */
    override fun onDialogDismiss() {
        finish()
    }

    companion object {
        /**
         * The intent carries no extras, and callers read the picked category from the "category"
         * extra.
         */
        fun createIntent(context: Context) =
            Intent(context, CategorySelectActivity::class.java)
    }
}
