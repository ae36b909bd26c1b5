package com.elrilin.lips.presentation.ranking2024.categoryranking

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.elrilin.lips.presentation.ranking2024.filter.registerprofile.RegisterUserFeatureFragment
import com.elrilin.lips.resource.R

/**
 * Asks the user to register the profile features that the ranking's profile filter needs; OK
 * opens the registration sheet for the category, which reports back under its category's key.
 */
class ProductRankingProfileSettingAlertDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val categoryId = requireArguments().getLong(KEY_SELECTED_CATEGORY_ID)
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.register_user_feature_title)
            .setPositiveButton(R.string.ok) { _, _ ->
                RegisterUserFeatureFragment.newInstance(categoryId)
                    .show(parentFragmentManager, RegisterUserFeatureFragment.tag)
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    companion object {
        private const val KEY_SELECTED_CATEGORY_ID = "key_selected_category_id"

        fun newInstance(selectedCategoryId: Long): ProductRankingProfileSettingAlertDialog =
            ProductRankingProfileSettingAlertDialog().apply {
                arguments = bundleOf(KEY_SELECTED_CATEGORY_ID to selectedCategoryId)
            }
    }
}
