/*
 * Shows a full-screen picker of the main review rate values and broadcasts the one the user taps.
 * The caller's SearchConditions travel as Gson JSON in the arguments. setupRecyclerView decodes
 * them to pre-mark the current reviewRateType, then bindListeners subscribes to the adapter's
 * clicks. The click handler posts a ReviewRateChangeEvent on the bus and dismisses. Unlike the
 * product picker, it sets no fragment result and has no flag, so the bus is its only output.
 */
package com.elrilin.lips.presentation.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.ReviewRateChangeEvent
import com.elrilin.lips.domain.model.rate.ReviewRateType
import com.elrilin.lips.legacy.databinding.DialogSelectReviewRateBinding
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.extention.setDividerDrawable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SelectReviewRateDialogFragment : DialogFragment() {

    private var _binding: DialogSelectReviewRateBinding? = null
    private val binding: DialogSelectReviewRateBinding
        get() = _binding!!

    private lateinit var adapter: SelectRateAdapter<ReviewRateType>
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSelectReviewRateBinding.inflate(inflater, container, false)

        // Must precede bindListeners, which reads the lateinit adapter that this call assigns.
        setupRecyclerView()
        bindListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyInsetsPadding()
    }

    override fun onPause() {
        super.onPause()
        // Pausing for any reason closes the picker rather than leaving it to be shown on return.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear keeps the container reusable for the subscription that a recreated view will add.
        disposables.clear()
        _binding = null
    }

    private fun bindListeners() {
        binding.Toolbar.setNavigationOnClickListener {
            dismiss()
        }

        adapter
            .clicks
            .subscribe {
                onRateSelected(it)
            }
            .addTo(disposables)
    }

    private fun setupRecyclerView() {
        // Null arguments skip decoding, and a missing JSON string decodes to null, leaving every
        // row unselected.
        val conditions = arguments
            ?.let { GsonFactory.createGsonBuilder().create() }
            ?.fromJson(arguments?.getString(KEY_SEARCH_CONDITIONS), SearchConditions::class.java)

        adapter = SelectRateAdapter(ReviewRateType.mainCases)
            .apply { setSelectedValue(conditions?.reviewRateType) }

        binding.MenuList.addItemDecoration(
            DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
                .setDividerDrawable(requireActivity(), R.drawable.list_divider)
        )
        binding.MenuList.adapter = adapter
    }

    private fun onRateSelected(type: ReviewRateType) {
        // Posted on every tap, with no option to turn it off, before the dialog closes.
        BusProvider.bus.post(ReviewRateChangeEvent(reviewRateType = type))
        dismiss()
    }

    companion object {
        private const val KEY_SEARCH_CONDITIONS: String = "search_conditions"

        fun newInstance(searchConditions: SearchConditions): SelectReviewRateDialogFragment =
            SelectReviewRateDialogFragment().apply {
                arguments = createArguments(searchConditions)
            }

        private fun createArguments(searchConditions: SearchConditions): Bundle = Bundle().apply {
            putString(KEY_SEARCH_CONDITIONS, GsonFactory.createGsonBuilder().create().toJson(searchConditions))
        }
    }
}
