/*
 * Shows a full-screen picker of the main product rate values and reports the one the user taps.
 * The caller passes the current SearchConditions as Gson JSON, plus a flag, in the arguments.
 * setupRecyclerView decodes the conditions to pre-mark the current productRateType. The adapter's
 * click stream then drives onRateSelected, which posts a bus event when the flag is set, always
 * sets a fragment result, and dismisses. The dialog closes on pause and notifies a host activity
 * that implements DialogDismissListener when it goes.
 */
package com.elrilin.lips.presentation.rate

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import com.elrilin.lips.data.model.SearchConditions
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.ProductRateChangeEvent
import com.elrilin.lips.domain.model.rate.ProductRateType
import com.elrilin.lips.legacy.databinding.DialogSelectProductRateBinding
import com.elrilin.lips.presentation.view.interfaces.DialogDismissListener
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.extention.setDividerDrawable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SelectProductRateDialogFragment : DialogFragment() {

    private var _binding: DialogSelectProductRateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: DialogSelectProductRateBinding
        get() = _binding!!

    private lateinit var adapter: SelectRateAdapter<ProductRateType>
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Reads the flag from the arguments on each access; requireArguments throws if no arguments
     * were set, and a missing key reads as false.
     */
    private val isUseEventBus: Boolean get() = requireArguments().getBoolean(KEY_USE_EVENT_BUS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSelectProductRateBinding.inflate(inflater, container, false)

        // setupRecyclerView must run first because it assigns the lateinit adapter that
        // setupListeners subscribes to; the reverse order would throw
        // UninitializedPropertyAccessException.
        setupRecyclerView()
        setupListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyInsetsPadding()
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as another activity covering this one, closes the picker, so it is not
        // shown again when the user comes back.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable, so a recreated view can add a fresh
        // click subscription.
        disposables.clear()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (requireActivity() as? DialogDismissListener)?.onDialogDismiss()
    }

    private fun setupListeners() {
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
        // With no arguments the Gson step is skipped and conditions is null; a missing JSON string
        // also decodes to null, so no row starts selected.
        val conditions = arguments
            ?.let { GsonFactory.createGsonBuilder().create() }
            ?.fromJson(arguments?.getString(KEY_SEARCH_CONDITIONS), SearchConditions::class.java)

        adapter = SelectRateAdapter(ProductRateType.mainCases)
            .apply { setSelectedValue(conditions?.productRateType) }

        binding.MenuList.addItemDecoration(
            DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
                .setDividerDrawable(requireActivity(), R.drawable.list_divider)
        )
        binding.MenuList.adapter = adapter
    }

    private fun onRateSelected(type: ProductRateType) {
        if (isUseEventBus) {
            // The bus post is optional, but the fragment result below is set either way.
            BusProvider.bus.post(ProductRateChangeEvent(type))
        }
        setFragmentResult(REQUEST_KEY_RESULT_PRODUCT_RATE, bundleOf(RESULT_KEY_PRODUCT_RATE_TYPE to type))
        dismiss()
    }

    companion object {
        private const val REQUEST_KEY_RESULT_PRODUCT_RATE = "resultProductRate"
        private const val RESULT_KEY_PRODUCT_RATE_TYPE = "productRate"

        private const val KEY_SEARCH_CONDITIONS: String = "search_conditions"
        private const val KEY_USE_EVENT_BUS: String = "useEventBus"

        /**
         * useEventBus defaults to true, so a caller that relies only on the fragment result must
         * pass false to skip the bus post.
         */
        fun newInstance(
            searchConditions: SearchConditions,
            useEventBus: Boolean = true,
        ): SelectProductRateDialogFragment = SelectProductRateDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_SEARCH_CONDITIONS, GsonFactory.createGsonBuilder().create().toJson(searchConditions))
                putBoolean(KEY_USE_EVENT_BUS, useEventBus)
            }
        }
    }
}
