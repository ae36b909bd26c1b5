/*
 * Hosts a skin type picker dialog and returns the chosen skin types to the caller as an activity
 * result. The caller builds the launch intent with createIntent. onCreate registers a listener for
 * the dialog's fragment result, then shows the dialog preset with the incoming list. The listener
 * packs the selection into a result intent and finishes.
 */
package com.elrilin.lips.presentation.search.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.elrilin.lips.core.ui.util.applySystemBarStyle
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.SelectUserFeatureDialogType
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.presentation.view.dialog.SelectUserFeatureDialogFragment
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SkinTypesSelectActivity : Hilt_SkinTypesSelectActivity(), DialogDismissListener {
    companion object {
        private const val SKIN_TYPE_KEY = "skin_type_key"

        fun createIntent(context: Context, skinTypes: ArrayList<SkinType>): Intent {
            return Intent(context, SkinTypesSelectActivity::class.java)
                .putParcelableArrayListExtra(SKIN_TYPE_KEY, skinTypes)
                .putExtras(bundleOf(SKIN_TYPE_KEY to skinTypes))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applySystemBarStyle(true)
        super.onCreate(savedInstanceState)
        // A result bundle without keyValues yields an empty list, so RESULT_OK can carry zero skin
        // types.
        supportFragmentManager.setFragmentResultListener("values", this) { _, bundle ->
            val result: ArrayList<SkinType> = bundle.getParcelableArrayList<SkinType>("keyValues") ?: ArrayList()
            val responseIntent = Intent().apply {
                putParcelableArrayListExtra(SKIN_TYPE_KEY, ArrayList(result))
            }
            setResult(RESULT_OK, responseIntent)
            finish()
        }
        // Shown only on first creation, because after recreation the fragment manager restores the
        // existing dialog and showing it again would add a second one.
        if (savedInstanceState == null) SelectUserFeatureDialogFragment.newInstance(
        SelectUserFeatureDialogType.SkinType,
        SearchConditions(skinType = readSkinTypes()),
        false
        ).show(supportFragmentManager, "tag")
    }

    private fun readSkinTypes(): ArrayList<SkinType> {
        return intent.getParcelableArrayListExtra<SkinType>(SKIN_TYPE_KEY) ?: ArrayList()
    }

    /**
     * Finishing here without setResult leaves the caller with RESULT_CANCELED and no data.
     */
    override fun onDialogDismiss() {
        finish()
    }
}
