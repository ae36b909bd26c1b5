/*
 * Shows a bottom sheet of sort options for one page type and marks the current choice, and each
 * tap logs an analytics event, emits the chosen SortType and closes the sheet. newInstance stores
 * the sort type and page type as Gson JSON strings in the arguments, and onViewCreated parses them
 * back and passes them to updateSortOptions and bindClickListeners. updateSortOptions first hides
 * every marker, then hides rows whose sort type the page does not offer, then shows one marker for
 * the current type. Callers observe choices through getSelectionRelay, which belongs to this
 * instance, so a recreated fragment has a new relay with no subscribers.
 */
package com.elrilin.lips.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxrelay2.PublishRelay
import com.elrilin.lips.data.model.SortType
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.enums.SelectSortConditionPageType
import com.elrilin.lips.legacy.databinding.FragmentSelectSortConditionBinding
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.presentation.view.dialog.EdgeToEdgeBottomSheetDialogFragment
import com.elrilin.lips.util.extention.applyTopInsetsPadding

@Deprecated("SelectSortConditionDialog を使用して実装する")
class SelectSortConditionFragment : EdgeToEdgeBottomSheetDialogFragment() {
    /**
     * Null outside the view lifecycle, and all access goes through getBinding().
     */
    private var binding: FragmentSelectSortConditionBinding? = null

    /**
     * A PublishRelay sends a value only to subscribers present when it is accepted and replays
     * nothing.
     */
    private val selectionRelay: PublishRelay<SortType> = PublishRelay.create()

    companion object {
        private const val ARGUMENT_SORT_CONDITION = "sort_conditions"
        private const val ARGUMENT_PAGE_TYPE = "page_type"

        private fun createArguments(
            sortType: SortType,
            pageType: SelectSortConditionPageType,
        ): Bundle = Bundle().apply {
            // A new Gson is built from the factory builder for each value, and the same builder is
            // used to parse them back.
            putString(
                ARGUMENT_SORT_CONDITION,
                GsonFactory.createGsonBuilder().create().toJson(sortType)
            )

            putString(
                ARGUMENT_PAGE_TYPE,
                GsonFactory.createGsonBuilder().create().toJson(pageType),
            )
        }

        fun newInstance(
            sortType: SortType?,
            pageType: SelectSortConditionPageType,
        ): SelectSortConditionFragment =
            SelectSortConditionFragment().apply {
                setStyle(
                    STYLE_NORMAL,
                    com.elrilin.lips.resource.R.style.a
                )
                // A null sortType becomes Recommend, so arguments built here always contain a sort
                // type for onViewCreated to parse.
                arguments = createArguments(sortType ?: SortType.Recommend, pageType)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSelectSortConditionBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().root.applyTopInsetsPadding()

        // If the argument string is missing, Gson returns null for a null input, and the !! in the
        // call below then throws, so this fragment must be created through newInstance.
        val sortType = GsonFactory.createGsonBuilder()
            .create()
            .fromJson(
                arguments?.getString(ARGUMENT_SORT_CONDITION),
                SortType::class.java
            )

        val pageType = GsonFactory.createGsonBuilder()
            .create()
            .fromJson(
                arguments?.getString(ARGUMENT_PAGE_TYPE),
                SelectSortConditionPageType::class.java
            )

        updateSortOptions(pageType!!, sortType!!)
        bindClickListeners(pageType)
    }

    private fun updateSortOptions(pageType: SelectSortConditionPageType, sortType: SortType) {
        // Every marker is hidden first, so at most one of them becomes visible in the when below.
        arrayOf(
            getBinding().arrowRating,
            getBinding().checkPopular,
            getBinding().checkRating,
            getBinding().checkNewest,
            getBinding().checkDistance,
            getBinding().checkPrice,
            getBinding().checkDefault,
            getBinding().arrowDistance,
            getBinding().arrowPrice
        ).forEach { binding ->
            binding.visibility = View.GONE
        }

        // Only the last six sort types can hide rows, and the rows for Recommend, Latest and Old
        // always stay. For example, when sortTypes() lacks PriceAsc, rowExtra1 and optionDistance
        // are hidden.
        val sortOptions = pageType.sortTypes()
        if (!sortOptions.contains(SortType.HighProductScore)) {
            getBinding().rowNewest.visibility = View.GONE
            getBinding().optionNewest.visibility = View.GONE
        }
        if (!sortOptions.contains(SortType.LowProductScore)) {
            getBinding().rowDistance.visibility = View.GONE
            getBinding().optionPrice.visibility = View.GONE
        }
        if (!sortOptions.contains(SortType.Like)) {
            getBinding().rowPrice.visibility = View.GONE
            getBinding().optionPopular.visibility = View.GONE
        }
        if (!sortOptions.contains(SortType.ClipCountDesc)) {
            getBinding().rowDefault.visibility = View.GONE
            getBinding().optionDefault.visibility = View.GONE
        }
        if (!sortOptions.contains(SortType.PriceDesc)) {
            getBinding().rowExtra2.visibility = View.GONE
            getBinding().optionRating.visibility = View.GONE
        }
        if (!sortOptions.contains(SortType.PriceAsc)) {
            getBinding().rowExtra1.visibility = View.GONE
            getBinding().optionDistance.visibility = View.GONE
        }

        // Marks the current type with its own view. For example, PriceDesc shows arrowDistance and
        // HighProductScore shows checkNewest.
        when (sortType) {
            SortType.Recommend -> {
                getBinding().arrowRating.visibility = View.VISIBLE
            }

            SortType.Latest -> {
                getBinding().checkPopular.visibility = View.VISIBLE
            }

            SortType.Old -> {
                getBinding().checkRating.visibility = View.VISIBLE
            }

            SortType.HighProductScore -> {
                getBinding().checkNewest.visibility = View.VISIBLE
            }

            SortType.LowProductScore -> {
                getBinding().checkDistance.visibility = View.VISIBLE
            }

            SortType.Like -> {
                getBinding().checkPrice.visibility = View.VISIBLE
            }

            SortType.ClipCountDesc -> {
                getBinding().checkDefault.visibility = View.VISIBLE
            }

            SortType.PriceDesc -> {
                getBinding().arrowDistance.visibility = View.VISIBLE
            }

            SortType.PriceAsc -> {
                getBinding().arrowPrice.visibility = View.VISIBLE
            }

            SortType.PostReleaseLatest,
            SortType.PostReleaseOld,
                -> {
                // No check mark is shown for these sort types
            }
        }
    }

    private fun bindClickListeners(pageType: SelectSortConditionPageType) {
        // Every row follows the same order: log the selection, emit it on the relay, then
        // dismiss().
        getBinding().rowExtra3.setOnClickListener {
            // rowExtra3 emits Recommend, the same value newInstance uses when no sort type is
            // given.
            val sortType = SortType.Recommend
            logSortSelection(pageType, sortType)
            selectionRelay.accept(sortType)
            dismiss()
        }

        getBinding().rowPopular.setOnClickListener {
            val sortType = SortType.Latest
            logSortSelection(pageType, sortType)
            selectionRelay.accept(sortType)
            dismiss()
        }

        getBinding().rowRating.setOnClickListener {
            val sortType = SortType.Old
            logSortSelection(pageType, sortType)
            selectionRelay.accept(sortType)
            dismiss()
        }

        getBinding().rowNewest.setOnClickListener {
            val sortType = SortType.HighProductScore
            logSortSelection(pageType, sortType)
            selectionRelay.accept(sortType)
            dismiss()
        }

        getBinding().rowDistance.setOnClickListener {
            val sortType = SortType.LowProductScore
            logSortSelection(pageType, sortType)
            selectionRelay.accept(sortType)
            dismiss()
        }

        getBinding().rowPrice.setOnClickListener {
            val sortType = SortType.Like
            logSortSelection(pageType, sortType)
            selectionRelay.accept(sortType)
            dismiss()
        }

        getBinding().rowDefault.setOnClickListener {
            val sortType = SortType.ClipCountDesc
            logSortSelection(pageType, sortType)
            selectionRelay.accept(sortType)
            dismiss()
        }

        getBinding().rowExtra2.setOnClickListener {
            val sortType = SortType.PriceDesc
            logSortSelection(pageType, sortType)
            selectionRelay.accept(sortType)
            dismiss()
        }

        getBinding().rowExtra1.setOnClickListener {
            val sortType = SortType.PriceAsc
            logSortSelection(pageType, sortType)
            selectionRelay.accept(sortType)
            dismiss()
        }
    }

    /**
     * The page type decides the event type, the sort's queryCode is sent as the value, and the
     * third argument is always an empty string.
     */
    private fun logSortSelection(pageType: SelectSortConditionPageType, sortType: SortType) {
        LIPSAnalyticsService.logEvent(
            pageType.logEventType(),
            sortType.queryCode,
            ""
        )
    }

    /**
     * Subscribers must attach before a row is tapped, because the relay does not replay earlier
     * choices.
     */
    fun getSelectionRelay(): PublishRelay<SortType> {
        return selectionRelay
    }

    /**
     * Throws when no view exists, so it must only be called between onCreateView and
     * onDestroyView.
     */
    private fun getBinding(): FragmentSelectSortConditionBinding = binding!!
}
