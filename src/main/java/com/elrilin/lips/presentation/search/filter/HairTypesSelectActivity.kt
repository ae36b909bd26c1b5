/*
 * Opens the hair-type picker dialog, seeded with the types passed in through createIntent, and
 * finishes with the picked HairTypeForFilter list as a RESULT_OK result. The dialog posts its
 * choice as a fragment result under "values", with the list under KEY_VALUES. Closing it without
 * that result finishes the activity with nothing set, which reaches the caller as RESULT_CANCELED.
 * HAIR_TYPE_KEY names both the input extra and the output extra.
 */
package com.elrilin.lips.presentation.search.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.SelectUserFeatureDialogType
import com.elrilin.lips.domain.enums.user_feature.HairTypeForFilter
import com.elrilin.lips.presentation.view.dialog.SelectUserFeatureDialogFragment
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HairTypesSelectActivity : Hilt_HairTypesSelectActivity(), DialogDismissListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Set up before the dialog is shown, and again after recreation, so a restored dialog's
        // result is not lost.
        supportFragmentManager.setFragmentResultListener(
            "values",
            this
        ) { requestKey, bundle ->
            onFilterValuesReceived(requestKey, bundle)
        }
        // Skipped on recreation because the fragment manager brings back the earlier dialog.
        if (savedInstanceState == null) {
            SelectUserFeatureDialogFragment.newInstance(
                SelectUserFeatureDialogType.HairType,
                SearchConditions(hairType = getHairTypesExtra()),
                false
            ).show(supportFragmentManager, "tag")
        }
    }

    override fun onDialogDismiss() {
        finish()
    }

    private fun onFilterValuesReceived(
        requestKey: String,
        bundle: Bundle
    ) {
        // An absent list falls back to empty, so the caller always gets a non-null list.
        val types = bundle.getParcelableArrayList<HairTypeForFilter>(KEY_VALUES) ?: arrayListOf()
        val intent = Intent().apply {
            putParcelableArrayListExtra(HAIR_TYPE_KEY, ArrayList(types))
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun getHairTypesExtra(): ArrayList<HairTypeForFilter> {
        return intent.getParcelableArrayListExtra<HairTypeForFilter>(HAIR_TYPE_KEY) ?: arrayListOf()
    }

    companion object {
        fun createIntent(context: Context, hairTypes: ArrayList<HairTypeForFilter>): Intent {
            return Intent(context, HairTypesSelectActivity::class.java)
                .putParcelableArrayListExtra(HAIR_TYPE_KEY, hairTypes)
                .putExtras(bundleOf(HAIR_TYPE_KEY to hairTypes))
        }

        private const val HAIR_TYPE_KEY = "hair_type_key"
        private const val KEY_VALUES = "keyValues"
    }
}
