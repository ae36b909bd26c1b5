/*
 * Hosts the search filter sheet as a Compose-backed dialog fragment. Its arguments carry the
 * current conditions as Gson JSON, the suggestions, the selected suggestions and the page type.
 * Row taps reach openPicker, which starts the matching picker activity through one launcher per
 * filter. Each launcher writes its result back into the view model. Apply reads the view model's
 * uiState once, passes the converted conditions and the chosen suggestions to the listener, and
 * then dismisses the sheet.
 */
package com.elrilin.lips.presentation.search.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.data.model.PriceRange
import com.elrilin.lips.data.model.SearchConditionSuggestionItem
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.Gender
import com.elrilin.lips.domain.enums.user_feature.HairTypeForFilter
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.brand.BrandRef
import com.elrilin.lips.domain.model.rate.ProductRateType
import com.elrilin.lips.presentation.brand.BrandSelectActivity
import com.elrilin.lips.presentation.category.CategorySelectActivity
import com.elrilin.lips.presentation.search.filter.gender.GenderSelectActivity
import com.elrilin.lips.presentation.view.pager.SearchPagerPageType
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The filter sheet of the search results. Each picker row opens its picker screen and the result
 * goes into the view model; applying hands the edited conditions and the chosen suggestions to the
 * [Listener] and closes the sheet.
 */
@AndroidEntryPoint
class SearchFilterBottomSheetFragment : Hilt_SearchFilterBottomSheetFragment() {

    /**
     * Hears the conditions the user applied.
     */
    interface Listener {
        /**
         * The conditions are the edited state as converted by toAppliedConditions, and the list
         * holds the suggestions selected at the moment of the tap.
         */
        fun onApply(
            searchConditions: SearchConditions,
            selectedSuggestedSearchConditions: List<SearchConditionSuggestionItem>,
        )
    }

    /**
     * The view model is scoped to this fragment, so edits made in the sheet survive configuration
     * changes while it stays open.
     */
    private val viewModel: SearchFilterBottomSheetViewModel by viewModels()

    /**
     * Set by the host on every attach, so it is not kept across recreation.
     */
    private var listener: Listener? = null

    /**
     * With a null listener, apply still closes the sheet but reports nothing.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    // The launchers are registered at construction, as the Activity Result API requires.
    private val brandLauncher = registerPicker { data ->
        IntentCompat.getParcelableExtra(data, "brand", BrandRef::class.java)?.let {
            // Only the returned BrandRef's id and name reach the view model, as a new Brand. A
            // result without a brand extra changes nothing.
            viewModel.setBrand(Brand(it.id, it.name))
        }
    }
    /**
     * A missing category extra leaves the category as it was, as with brand.
     */
    private val categoryLauncher = registerPicker { data ->
        IntentCompat.getParcelableExtra(data, "category", Category::class.java)?.let(viewModel::setCategory)
    }
    /**
     * The rate comes back as a Serializable. The safe cast turns a missing or differently typed
     * value into null, which clears the rate filter.
     */
    private val productRateLauncher = registerPicker { data ->
        @Suppress("DEPRECATION")
        viewModel.setProductRateType(data.getSerializableExtra("productRate") as? ProductRateType)
    }
    /**
     * Unlike brand and category, a missing priceRange extra passes null and so clears the price
     * filter.
     */
    private val priceRangeLauncher = registerPicker { data ->
        viewModel.setPriceRange(IntentCompat.getParcelableExtra(data, "priceRange", PriceRange::class.java))
    }
    /**
     * A missing list becomes empty, so an OK result without the extra clears the age filter. The
     * skin, hair and personal color launchers below follow the same rule, each under its own extra
     * key.
     */
    private val ageTypesLauncher = registerPicker { data ->
        viewModel.setAgeTypes(IntentCompat.getParcelableArrayListExtra(data, "ageTypes", AgeType::class.java).orEmpty())
    }
    /**
     * The skin types are read from the skin_type_key extra.
     */
    private val skinTypesLauncher = registerPicker { data ->
        viewModel.setSkinTypes(IntentCompat.getParcelableArrayListExtra(data, "skin_type_key", SkinType::class.java).orEmpty())
    }
    /**
     * The hair types are read from the hair_type_key extra.
     */
    private val hairTypesLauncher = registerPicker { data ->
        viewModel.setHairTypes(IntentCompat.getParcelableArrayListExtra(data, "hair_type_key", HairTypeForFilter::class.java).orEmpty())
    }
    /**
     * The personal colors are read from the personal_color_key extra.
     */
    private val personalColorsLauncher = registerPicker { data ->
        viewModel.setPersonalColors(
            IntentCompat.getParcelableArrayListExtra(data, "personal_color_key", PersonalColor::class.java).orEmpty()
        )
    }
    /**
     * A missing gender extra keeps the current gender instead of clearing it.
     */
    private val genderLauncher = registerPicker { data ->
        IntentCompat.getParcelableExtra(data, "gender_key", Gender::class.java)?.let(viewModel::setGender)
    }

    /**
     * A cancelled picker, or one that returns no data, leaves the filter as it was.
     */
    private fun registerPicker(onResult: (Intent) -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result with null data is ignored, so no setter runs.
                result.data?.let(onResult)
            }
        }

    /**
     * The fragment returns a ComposeView instead of an inflated layout. All of the UI is in
     * SearchFilterBottomSheetRoute, and the fragment supplies only picker navigation and apply.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it ends when the
            // fragment's view is destroyed and is built again in the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LipsTheme {
                    SearchFilterBottomSheetRoute(
                        viewModel = viewModel,
                        onRowClick = ::openPicker,
                        onApply = ::apply,
                    )
                }
            }
        }
    }

    /**
     * Opens the picker of the tapped row with the row's current value chosen. Switch and
     * suggestion rows change the view model in place and open nothing.
     */
    private fun openPicker(row: SearchFilterRowKind) {
        val context = requireContext()
        // The brand and category pickers open with no preselection. The other pickers receive the
        // row's value, and list values are copied into new ArrayLists for their intents.
        when (row) {
            is SearchFilterRowKind.BrandFilter -> brandLauncher.launch(BrandSelectActivity.createIntent(context))
            is SearchFilterRowKind.CategoryFilter -> categoryLauncher.launch(CategorySelectActivity.createIntent(context))
            is SearchFilterRowKind.ProductRateFilter ->
                productRateLauncher.launch(ProductRateSelectActivity.createIntent(context, row.productRateType))
            is SearchFilterRowKind.PriceRangeFilter ->
                priceRangeLauncher.launch(PriceRangeSelectActivity.createIntent(context, row.priceRange))
            is SearchFilterRowKind.AgeFilter ->
                ageTypesLauncher.launch(AgeTypesSelectActivity.createIntent(context, ArrayList(row.ageTypes)))
            is SearchFilterRowKind.SkinTypeFilter ->
                skinTypesLauncher.launch(SkinTypesSelectActivity.createIntent(context, ArrayList(row.skinTypes)))
            is SearchFilterRowKind.HairTypeFilter ->
                hairTypesLauncher.launch(HairTypesSelectActivity.createIntent(context, ArrayList(row.hairTypes)))
            is SearchFilterRowKind.PersonalColorFilter ->
                personalColorsLauncher.launch(PersonalColorSelectActivity.createIntent(context, ArrayList(row.personalColors)))
            is SearchFilterRowKind.GenderFilter -> genderLauncher.launch(GenderSelectActivity.createIntent(context, row.gender))
            is SearchFilterRowKind.OnlyBuyProduct,
            is SearchFilterRowKind.OnlyCommerceProduct,
            is SearchFilterRowKind.SuggestedSearchConditions -> Unit
        }
    }

    private fun apply() {
        // The state is read once at the tap, so the report matches what the sheet showed at that
        // moment.
        val state = viewModel.uiState.value
        // The listener is called before dismiss, so the host receives the conditions while the
        // sheet still exists.
        listener?.onApply(state.toAppliedConditions(), state.selectedSuggestedConditions)
        dismiss()
    }

    companion object {
        /**
         * The argument keys are the ones the view model reads from its SavedStateHandle.
         */
        fun newInstance(
            searchConditions: SearchConditions,
            suggestedConditions: List<SearchConditionSuggestionItem>,
            selectedSuggestedConditions: List<SearchConditionSuggestionItem>,
            searchPageType: SearchPagerPageType,
        ): SearchFilterBottomSheetFragment = SearchFilterBottomSheetFragment().apply {
            // The conditions are serialized to JSON with a Gson instance from GsonFactory, so the
            // reader must decode them with a compatible Gson setup. The suggestion lists are
            // copied into ArrayLists so bundleOf can store them in the Bundle.
            arguments = bundleOf(
                "searchConditions" to GsonFactory.createGsonBuilder().create().toJson(searchConditions),
                "suggestedConditions" to ArrayList(suggestedConditions),
                "selectedSuggestedConditions" to ArrayList(selectedSuggestedConditions),
                "searchPageType" to searchPageType,
            )
            // The style is set at creation time, before the dialog is built, so the shown dialog
            // uses the bottom sheet theme.
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        }
    }
}
