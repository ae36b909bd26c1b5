/*
 * Hosts one age-type picker dialog and hands its choice back as an activity result. createIntent
 * stores the current age types, onCreate seeds SelectUserFeatureDialogFragment with them, and a
 * result posted under "values" becomes a RESULT_OK intent. Dismissing the dialog finishes the
 * activity with no result set, so the caller gets RESULT_CANCELED.
 */
package com.elrilin.lips.presentation.search.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.elrilin.lips.core.ui.util.applyEdgeToEdge
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.domain.enums.SelectUserFeatureDialogType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.presentation.view.dialog.SelectUserFeatureDialogFragment
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgeTypesSelectActivity : Hilt_AgeTypesSelectActivity(), DialogDismissListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Registered on every onCreate, so a dialog restored after recreation still delivers its
        // result here.
        supportFragmentManager.setFragmentResultListener(
            "values",
            this
        ) { requestKey, bundle ->
            onFilterValuesReceived(requestKey, bundle)
        }
        // Shown only on first creation, because after recreation the fragment manager restores the
        // dialog itself and showing it again would add a duplicate.
        if (savedInstanceState == null) SelectUserFeatureDialogFragment.newInstance(
            SelectUserFeatureDialogType.Age,
            SearchConditions(ageType = getAgeTypesExtra()),
            false
        ).show(supportFragmentManager, "tag")
    }

    override fun onDialogDismiss() {
        finish()
    }

    private fun onFilterValuesReceived(
        requestKey: String,
        bundle: Bundle
    ) {
        // A missing list becomes empty, and the reply goes out under "ageTypes", not the
        // "keyAgeTypes" key read by getAgeTypesExtra.
        val types = bundle.getParcelableArrayList<AgeType>("keyValues") ?: arrayListOf()
        val intent = Intent().apply {
            putParcelableArrayListExtra("ageTypes", ArrayList(types))
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun getAgeTypesExtra(): ArrayList<AgeType> {
        return intent.getParcelableArrayListExtra<AgeType>(EXTRA_KEY_AGE_TYPES) ?: arrayListOf()
    }

    companion object {
        /**
         * The later putExtras call writes the same key with the same list.
         */
        fun createIntent(context: Context, ageTypes: ArrayList<AgeType>): Intent {
            return Intent(context, AgeTypesSelectActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_KEY_AGE_TYPES, ageTypes)
                .putExtras(bundleOf(EXTRA_KEY_AGE_TYPES to ageTypes))
        }

        private const val EXTRA_KEY_AGE_TYPES = "keyAgeTypes"
    }
}
