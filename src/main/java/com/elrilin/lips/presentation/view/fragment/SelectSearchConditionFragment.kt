/*
 * Presents a bottom sheet where the user edits a draft of search conditions and then applies it.
 * The draft lives in conditionsRelay: onViewCreated seeds it from JSON arguments written by
 * newInstance, and later changes go through buildSearchConditions, which merges the changed field
 * into the current draft, after which updateViews redraws the rows. Child dialogs report choices
 * either as fragment results (brand, category) or as bus events handled by the @Subscribe methods.
 * The apply button hands the final draft out, on conditionsStream or as a bus event depending on
 * the page type, and closes the sheet.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.data.model.PriceRange
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.model.category.toDto
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.SearchConditionType
import com.elrilin.lips.domain.enums.SearchPageType
import com.elrilin.lips.domain.enums.SelectUserFeatureDialogType
import com.elrilin.lips.domain.enums.user_feature.AgeType
import com.elrilin.lips.domain.enums.user_feature.HairTypeForFilter
import com.elrilin.lips.domain.enums.user_feature.PersonalColor
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.CompleteSettingSearchConditionsEvent
import com.elrilin.lips.domain.event.ProductPatternChangeEvent
import com.elrilin.lips.domain.event.ProductRateChangeEvent
import com.elrilin.lips.domain.event.ReviewRateChangeEvent
import com.elrilin.lips.domain.event.SearchPriceRangeChangeEvent
import com.elrilin.lips.domain.event.UserFeatureChangeEvent
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.brand.BrandRef
import com.elrilin.lips.domain.model.product.Pattern
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.model.rate.ProductRateType
import com.elrilin.lips.domain.model.rate.ReviewRateType
import com.elrilin.lips.legacy.databinding.FragmentSelectSearchConditionBinding
import com.elrilin.lips.presentation.rate.SelectProductRateDialogFragment
import com.elrilin.lips.presentation.rate.SelectReviewRateDialogFragment
import com.elrilin.lips.presentation.view.dialog.EdgeToEdgeBottomSheetDialogFragment
import com.elrilin.lips.presentation.view.dialog.SelectBrandDialogFragment
import com.elrilin.lips.presentation.view.dialog.SelectCategoryDialogFragment
import com.elrilin.lips.presentation.view.dialog.SelectPriceRangeDialogFragment
import com.elrilin.lips.presentation.view.dialog.SelectProductPatternDialogFragment
import com.elrilin.lips.presentation.view.dialog.SelectUserFeatureDialogFragment
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyTopInsetsPadding
import com.squareup.otto.Subscribe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Must be created through newInstance, since the initial draft, page type, product and pattern
 * flag are read only from the arguments it writes.
 */
class SelectSearchConditionFragment : EdgeToEdgeBottomSheetDialogFragment() {


    /**
     * Holds the current draft and replays the latest value to new subscribers; reads elsewhere use
     * .value, which stays null until onViewCreated seeds it, so the dialog-opening clicks guarded
     * by it do nothing before then.
     */
    private val conditionsRelay = BehaviorRelay.create<SearchConditions>()
    /**
     * Emits only when apply is pressed on a page type other than ProductShow; as a PublishRelay it
     * keeps no value, so a caller sees a result only if it subscribed to conditionsStream before
     * the user applied.
     */
    private val conditionsPublisher = PublishRelay.create<SearchConditions>()
    val conditionsStream: Observable<SearchConditions> = conditionsPublisher
    private var _binding: FragmentSelectSearchConditionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Decoded from the JSON string stored by buildArguments; it decides which rows show, what
     * reset clears and where apply sends the draft.
     */
    private val pageType: SearchPageType by lazy {
        val gson = GsonFactory.createGsonBuilder().create()
        gson.fromJson(arguments?.getString(EXTRA_KEY_PAGE_TYPE), SearchPageType::class.java)
    }
    /**
     * Set in onViewCreated from the optional product argument; stays null when newInstance got no
     * product, because the key is then absent and Gson returns null for a null string.
     */
    private var product: Product? = null

    /**
     * Holds the relay subscription made in onCreate.
     */
    private val disposables = CompositeDisposable()

    /**
     * True only when there is no arguments bundle at all; newInstance always writes this key, so
     * the flag passed there normally decides.
     */
    private val showPattern: Boolean by lazy {
        arguments?.getBoolean(EXTRA_KEY_SHOW_PATTERN) ?: true
    }

    private fun shouldShowPattern(): Boolean = showPattern

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime and unregistered in onDestroy, so the
        // @Subscribe handlers below receive the events posted by the child dialogs.
        BusProvider.bus.register(this)

        // The initial value is rendered in onViewCreated, so only later changes refresh the views here
        conditionsRelay
            .skip(1)
            .subscribeBy(onNext = { updateViews() })
            .addTo(disposables)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectSearchConditionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        BusProvider.bus.unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyTopInsetsPadding()

        val gson = GsonFactory.createGsonBuilder().create()
        // The first value accepted by the relay, and therefore the one the onCreate subscription
        // skips.
        conditionsRelay.accept(gson.fromJson(arguments?.getString(EXTRA_KEY_CONDITIONS), SearchConditions::class.java))
        product = gson.fromJson(arguments?.getString(EXTRA_KEY_OPTION_PRODUCT), Product::class.java)

        updateViews()

        // Bound after the first updateViews so that setting the switches' initial checked state
        // does not fire their listeners and write back into the draft.
        bindListeners()
    }

    private fun bindListeners() {
        binding.optionRow3.setOnClickListener {
            SelectBrandDialogFragment.newInstance(isWhileProductCreation = false).show(childFragmentManager, null)
        }
        // Brand results arrive under this request key from the dialog opened above and stop after
        // onDestroyView because of the lifecycle owner. Both SDK branches read the value the same
        // way; a missing or non-BrandRef value leaves the draft unchanged. The BrandRef becomes a
        // Brand with the same id and name before merging.
        childFragmentManager.setFragmentResultListener("request_key_brand", viewLifecycleOwner) { _, result ->
            val brand = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION") result.getParcelable<Parcelable>("bundle_key_brand") as? BrandRef
            } else {
                @Suppress("DEPRECATION") result.getParcelable<Parcelable>("bundle_key_brand") as? BrandRef
            } ?: return@setFragmentResultListener
            conditionsRelay.accept(buildSearchConditions(brand = Brand(brand.id, brand.name)))
        }
        binding.optionRow4.setOnClickListener {
            SelectCategoryDialogFragment.newInstance(fromProductCreateScreen = false).show(childFragmentManager, null)
        }
        // Same flow for categories; buildSearchConditions converts the Category with toDto before
        // storing it.
        childFragmentManager.setFragmentResultListener("request_key_category", viewLifecycleOwner) { _, result ->
            val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION") result.getParcelable<Parcelable>("bundle_key_category") as? Category
            } else {
                @Suppress("DEPRECATION") result.getParcelable<Parcelable>("bundle_key_category") as? Category
            } ?: return@setFragmentResultListener
            conditionsRelay.accept(buildSearchConditions(category = category))
        }
        // The user-feature, price and rating dialogs get the whole current draft; their choices
        // come back as bus events handled by the @Subscribe methods, not as fragment results.
        binding.optionRow14.setOnClickListener {
            conditionsRelay.value?.let { conditions ->
                SelectUserFeatureDialogFragment.newInstance(SelectUserFeatureDialogType.SkinType, conditions).show(
                    childFragmentManager,
                    null
                )
            }
        }
        binding.optionRow2.setOnClickListener {
            conditionsRelay.value?.let { conditions ->
                SelectUserFeatureDialogFragment.newInstance(SelectUserFeatureDialogType.Age, conditions).show(childFragmentManager, null)
            }
        }
        binding.optionRow6.setOnClickListener {
            conditionsRelay.value?.let { conditions ->
                SelectUserFeatureDialogFragment.newInstance(SelectUserFeatureDialogType.HairType, conditions).show(childFragmentManager, null)
            }
        }
        binding.optionRow9.setOnClickListener {
            conditionsRelay.value?.let { conditions ->
                SelectUserFeatureDialogFragment.newInstance(SelectUserFeatureDialogType.PersonalColor, conditions).show(childFragmentManager, null)
            }
        }
        binding.optionRow10.setOnClickListener {
            conditionsRelay.value?.let { conditions ->
                SelectPriceRangeDialogFragment.newInstance(conditions).show(childFragmentManager, null)
            }
        }
        binding.optionRow13.setOnClickListener {
            conditionsRelay.value?.let { conditions ->
                SelectReviewRateDialogFragment.newInstance(conditions).show(childFragmentManager, null)
            }
        }
        binding.optionRow12.setOnClickListener {
            conditionsRelay.value?.let { conditions ->
                SelectProductRateDialogFragment.newInstance(conditions).show(childFragmentManager, null)
            }
        }
        // Unlike the others, the pattern dialog gets the product, possibly null, instead of the
        // draft; its choice returns through productPatternChangeEvent.
        binding.optionRow11.setOnClickListener {
            SelectProductPatternDialogFragment.newInstance(product).show(childFragmentManager, null)
        }
        // A CompoundButton notifies its listener only when the checked state actually changes, so
        // updateViews writing back the same value does not cause a loop.
        binding.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            conditionsRelay.accept(buildSearchConditions(onlyThisProduct = isChecked))
        }
        binding.autoSaveSwitch.setOnCheckedChangeListener { _, isChecked ->
            conditionsRelay.accept(buildSearchConditions(filterGiftingPosts = isChecked))
        }
        // Reset clears only the fields tied to the page type and keeps the switches; for example
        // on SearchPosts the four user-feature lists become empty while priceRange is kept. It
        // copies the stored draft instead of using buildSearchConditions, so text typed but never
        // stored is replaced by the stored keyword when updateViews runs.
        binding.resetButton.setOnClickListener {
            val conditions = conditionsRelay.value ?: return@setOnClickListener
            when (pageType) {
                SearchPageType.Search ->
                    conditionsRelay.accept(conditions.copy(brand = null, category = null))
                SearchPageType.SearchProducts ->
                    conditionsRelay.accept(conditions.copy(brand = null, category = null, priceRange = null, productRateType = null))
                SearchPageType.SearchPosts ->
                    conditionsRelay.accept(conditions.copy(brand = null, category = null, ageType = emptyList(), skinType = emptyList(), hairType = emptyList(), personalColor = emptyList()))
                SearchPageType.UserSearchPosts ->
                    conditionsRelay.accept(conditions.copy(brand = null, category = null))
                SearchPageType.UserSearchProducts ->
                    conditionsRelay.accept(conditions.copy(brand = null, category = null, priceRange = null, productRateType = null))
                // ProductShow and ProductReviewGroup start from a fresh SearchConditions. Every field
                // except sort and pattern takes the constructor defaults.
                SearchPageType.ProductShow,
                SearchPageType.ProductReviewGroup -> conditionsRelay.accept(
                    SearchConditions(
                        sort = conditions.sort,
                        pattern = conditions.pattern
                    )
                )
            }
        }
        // ProductShow posts a freshly built value carrying the current keyword text on the bus.
        // The other types emit the stored draft with the current keyword text on conditionsStream. The sheet closes in
        // every case.
        binding.applyButton.setOnClickListener {
            // Nothing is sent and the sheet stays open if the draft was never seeded.
            val conditions = conditionsRelay.value ?: return@setOnClickListener
            when (pageType) {
                // The keyword is read from the input here because typing alone never updates the
                // draft.
                SearchPageType.Search,
                SearchPageType.SearchProducts,
                SearchPageType.SearchPosts,
                SearchPageType.UserSearchPosts,
                SearchPageType.UserSearchProducts,
                SearchPageType.ProductReviewGroup -> conditionsPublisher.accept(conditions.copy(keyword = binding.keywordInput.text.toString()))
                SearchPageType.ProductShow -> {
                    // With only keyword passed, every other field is kept from the draft, so this
                    // value matches the copy used by the other page types.
                    val newConditions = buildSearchConditions(keyword = binding.keywordInput.text.toString())
                    BusProvider.bus.post(CompleteSettingSearchConditionsEvent(newConditions))
                }
            }
            // Reached for every page type, after the result has been handed out.
            dismiss()
        }
    }

    /**
     * Merges changes into the current draft: each non-null argument replaces its field and each
     * null argument keeps the stored value, so this method can set fields but never clear them;
     * clearing is done with copy in the reset handler. The keyword comes from the input unless
     * given, which keeps typed text across redraws: type lip, then pick a brand, and the new draft
     * holds keyword lip, so updateViews writes lip back. Reads binding, so it may run only while
     * the view exists.
     */
    private fun buildSearchConditions(
        keyword: String? = null,
        brand: Brand? = null,
        category: Category? = null,
        skinType: List<SkinType>? = null,
        ageType: List<AgeType>? = null,
        hairType: List<HairTypeForFilter>? = null,
        personalColor: List<PersonalColor>? = null,
        priceRange: PriceRange? = null,
        reviewRateType: ReviewRateType? = null,
        productRateType: ProductRateType? = null,
        pattern: Pattern? = null,
        onlyThisProduct: Boolean? = null,
        filterGiftingPosts: Boolean? = null
    ): SearchConditions {
        val currentConditions = conditionsRelay.value
        return if (currentConditions != null) {
            currentConditions.copy(
                keyword = keyword ?: binding.keywordInput.text.toString(),
                brand = brand ?: currentConditions.brand,
                category = category?.toDto() ?: currentConditions.category,
                skinType = skinType ?: currentConditions.skinType,
                ageType = ageType ?: currentConditions.ageType,
                hairType = hairType ?: currentConditions.hairType,
                personalColor = personalColor ?: currentConditions.personalColor,
                priceRange = priceRange ?: currentConditions.priceRange,
                reviewRateType = reviewRateType ?: currentConditions.reviewRateType,
                productRateType = productRateType ?: currentConditions.productRateType,
                pattern = pattern ?: currentConditions.pattern,
                onlyThisProduct = onlyThisProduct ?: currentConditions.onlyThisProduct,
                filterGiftingPosts = filterGiftingPosts ?: currentConditions.filterGiftingPosts
            )
        } else {
            // With no draft yet, missing lists become empty, both flags become false and sort
            // takes the constructor default.
            SearchConditions(
                keyword = keyword ?: binding.keywordInput.text.toString(),
                brand = brand,
                category = category?.toDto(),
                ageType = ageType.orEmpty(),
                skinType = skinType.orEmpty(),
                hairType = hairType.orEmpty(),
                personalColor = personalColor.orEmpty(),
                priceRange = priceRange,
                reviewRateType = reviewRateType,
                productRateType = productRateType,
                pattern = pattern,
                onlyThisProduct = onlyThisProduct ?: false,
                filterGiftingPosts = filterGiftingPosts ?: false
            )
        }
    }

    /**
     * Handles the result of every user-feature dialog, dispatching on event.type. filterIsInstance
     * keeps only entries of the matching enum, so a SkinType event whose list also held AgeType
     * values stores just the SkinType ones; an empty list is non-null and therefore replaces the
     * stored list, clearing that filter.
     */
    @Subscribe
    fun skinTypeChangeEvent(event: UserFeatureChangeEvent) {
        conditionsRelay.accept(when (event.type) {
            SelectUserFeatureDialogType.SkinType -> buildSearchConditions(skinType = event.userFeature.filterIsInstance<SkinType>())
            SelectUserFeatureDialogType.Age -> buildSearchConditions(ageType = event.userFeature.filterIsInstance<AgeType>())
            SelectUserFeatureDialogType.HairType -> buildSearchConditions(hairType = event.userFeature.filterIsInstance<HairTypeForFilter>())
            SelectUserFeatureDialogType.PersonalColor -> buildSearchConditions(personalColor = event.userFeature.filterIsInstance<PersonalColor>())
        })
    }

    /**
     * A null price range in the event leaves the current one in place, since buildSearchConditions
     * keeps the stored value for null arguments.
     */
    @Subscribe
    fun searchPriceRangeChangeEvent(event: SearchPriceRangeChangeEvent) {
        conditionsRelay.accept(buildSearchConditions(priceRange = event.priceRange))
    }

    /**
     * Result of the review rate dialog opened from optionRow13; merged the same keep-on-null way.
     */
    @Subscribe
    fun reviewRateChangeEvent(event: ReviewRateChangeEvent) {
        conditionsRelay.accept(buildSearchConditions(reviewRateType = event.reviewRateType))
    }

    /**
     * Result of the product rate dialog opened from optionRow12.
     */
    @Subscribe
    fun productRateChangeEvent(event: ProductRateChangeEvent) {
        conditionsRelay.accept(buildSearchConditions(productRateType = event.productRateType))
    }

    /**
     * Result of the pattern dialog opened from optionRow11.
     */
    @Subscribe
    fun productPatternChangeEvent(event: ProductPatternChangeEvent) {
        conditionsRelay.accept(buildSearchConditions(pattern = event.pattern))
    }

    /**
     * Redraws every row from the relay's current value, then hides rows whose condition type the
     * page does not offer. Each label falls back to the empty_text string when the value is
     * missing or an empty string.
     */
    private fun updateViews() {
        // Overwrites whatever is in the input with the stored keyword; typed text survives only if
        // it was stored first, as buildSearchConditions does.
        binding.keywordInput.setText(conditionsRelay.value?.keyword)

        binding.labelText1.text = conditionsRelay.value?.getBrandName()?.takeIf { it.isNotEmpty() } ?: getString(R.string.empty_text)

        binding.labelText2.text = conditionsRelay.value?.getCategoryName()?.takeIf { it.isNotEmpty() } ?: getString(R.string.empty_text)

        // The context-dependent strings fall back to empty_text when context is null.
        binding.footerLabel.text = context?.let { ctx ->
            conditionsRelay.value?.skinTypeString(ctx)?.takeIf { it.isNotEmpty() } ?: getString(R.string.empty_text)
        } ?: getString(R.string.empty_text)

        binding.titleText.text = conditionsRelay.value?.getAgeTypeString()?.takeIf { it.isNotEmpty() } ?: getString(R.string.empty_text)

        binding.labelText3.text = context?.let { ctx ->
            conditionsRelay.value?.hairTypeString(ctx)?.takeIf { it.isNotEmpty() } ?: getString(R.string.empty_text)
        } ?: getString(R.string.empty_text)

        binding.labelText4.text = context?.let { ctx ->
            conditionsRelay.value?.personalColorString(ctx)?.takeIf { it.isNotEmpty() } ?: getString(R.string.empty_text)
        } ?: getString(R.string.empty_text)

        binding.labelText6.text = conditionsRelay.value?.getPatternString()?.takeIf { it.isNotEmpty() }
            ?: getString(R.string.empty_text)

        // The price string is checked for emptiness, then formatted into the max_price resource;
        // an empty or missing range shows empty_text.
        binding.labelText5.text = conditionsRelay.value?.getPriceRangeString()
            ?.takeIf { it.isNotEmpty() }
            ?.let { getString(R.string.max_price, conditionsRelay.value?.getPriceRangeString()) }
            ?: getString(R.string.empty_text)

        binding.notifySwitch.isChecked = conditionsRelay.value?.onlyThisProduct == true
        binding.autoSaveSwitch.isChecked = conditionsRelay.value?.filterGiftingPosts == true
        // Each rating icon shows only when its rate type is set; the product rate text below is
        // formatted with small_point.
        binding.leftIcon.isVisible = conditionsRelay.value?.reviewRateType != null
        binding.footerText.text = if (conditionsRelay.value?.reviewRateType == null) {
            getString(R.string.empty_text)
        } else {
            conditionsRelay.value?.getReviewRateTypeString()
        }
        binding.rightIcon.isVisible = conditionsRelay.value?.productRateType != null
        binding.labelText7.text = conditionsRelay.value?.productRateType?.let { getString(R.string.small_point, conditionsRelay.value?.getProductRateTypeString()) } ?: getString(R.string.empty_text)

        // The checks below only ever hide views, apart from the two keyword views, so a row hidden
        // once stays hidden for the life of the view.
        val conditionTypes = pageType.conditionTypes()
        val hasKeyword = conditionTypes.contains(SearchConditionType.Keyword)
        // keywordSection is hidden again further down when FilterGiftingPosts is absent, so it
        // ends up visible only when both Keyword and FilterGiftingPosts are offered.
        binding.keywordSection.isVisible = hasKeyword
        binding.keywordInput.isVisible = hasKeyword

        // Each block hides a tappable row together with the section bound to the same condition
        // type.
        if (conditionTypes.contains(SearchConditionType.Brand).not()) {
            binding.optionRow3.isGone = true
            binding.dateSection.isGone = true
        }
        if (conditionTypes.contains(SearchConditionType.Category).not()) {
            binding.optionRow4.isGone = true
            binding.periodSection.isGone = true
        }
        if (conditionTypes.contains(SearchConditionType.Age).not()) {
            binding.optionRow2.isGone = true
            binding.filterSection.isGone = true
        }
        if (conditionTypes.contains(SearchConditionType.Skin).not()) {
            binding.optionRow14.isGone = true
            binding.shippingSection.isGone = true
        }
        if (conditionTypes.contains(SearchConditionType.Hair).not()) {
            binding.optionRow6.isGone = true
            binding.categorySection.isGone = true
        }
        if (conditionTypes.contains(SearchConditionType.PersonalColor).not()) {
            binding.optionRow9.isGone = true
            binding.sortSection.isGone = true
        }
        if (conditionTypes.contains(SearchConditionType.PriceRange).not()) {
            binding.optionRow10.isGone = true
            binding.brandSection.isGone = true
        }
        if (conditionTypes.contains(SearchConditionType.ReviewRate).not()) {
            binding.optionRow13.isGone = true
            binding.ratingSection.isGone = true
        }
        if (conditionTypes.contains(SearchConditionType.ProductRate).not()) {
            binding.optionRow12.isGone = true
            binding.sizeSection.isGone = true
        }
        when {
            // The pattern row is hidden when the caller turned it off or the page lacks
            // ProductPattern; failing that, when a product is present with an empty hasIdPatterns.
            // With no product the second test yields false, so the row stays visible.
            shouldShowPattern().not() || conditionTypes.contains(SearchConditionType.ProductPattern).not() -> {
                binding.optionRow11.isGone = true
                binding.colorSection.isGone = true
            }
            product?.hasIdPatterns?.isEmpty() ?: false -> {
                binding.optionRow11.isGone = true
                binding.colorSection.isGone = true
            }
        }
        if (conditionTypes.contains(SearchConditionType.OnlyThisProduct).not()) {
            binding.optionRow8.isGone = true
            binding.priceSection.isGone = true
        }
        if (conditionTypes.contains(SearchConditionType.FilterGiftingPosts).not()) {
            binding.optionRow5.isGone = true
            binding.keywordSection.isGone = true
        }
    }

    companion object {
        private const val EXTRA_KEY_CONDITIONS = "search_conditions"
        private const val EXTRA_KEY_PAGE_TYPE = "search_page_type"
        private const val EXTRA_KEY_OPTION_PRODUCT = "product"
        private const val EXTRA_KEY_SHOW_PATTERN = "show_pattern"

        /**
         * The only place the arguments are filled; conditions, page type and product travel as
         * Gson JSON strings and are decoded with the same GsonFactory settings.
         */
        fun newInstance(
            conditions: SearchConditions,
            pageType: SearchPageType,
            product: Product? = null,
            showPattern: Boolean = true
        ): SelectSearchConditionFragment {
            return SelectSearchConditionFragment().apply {
                // Style and theme are applied on the new instance before it is returned to the
                // caller.
                setStyle(STYLE_NORMAL, R.style.Theme_Lips)
                arguments = buildArguments(conditions, pageType, product, showPattern)
            }
        }

        private fun buildArguments(
            conditions: SearchConditions,
            pageType: SearchPageType,
            product: Product?,
            showPattern: Boolean
        ) = Bundle().apply {
            putString(EXTRA_KEY_CONDITIONS, GsonFactory.createGsonBuilder().create().toJson(conditions))
            putString(EXTRA_KEY_PAGE_TYPE, GsonFactory.createGsonBuilder().create().toJson(pageType))
            // Written only when a product exists, so the fragment reads it back as null otherwise.
            product?.let { putString(EXTRA_KEY_OPTION_PRODUCT, GsonFactory.createGsonBuilder().create().toJson(it)) }
            putBoolean(EXTRA_KEY_SHOW_PATTERN, showPattern)
        }
    }
}
