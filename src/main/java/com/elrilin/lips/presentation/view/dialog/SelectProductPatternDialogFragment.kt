/*
 * Lists a product's patterns in a dialog and broadcasts the one the user taps. newInstance
 * serializes the product to JSON in the arguments. onCreateView inflates the binding and runs
 * setupProduct, which rebuilds the product and creates the adapter. Only after that does
 * observeAdapter subscribe to selections, because it needs the adapter. A selection is posted on
 * the event bus as a ProductPatternChangeEvent and closes the dialog, and the subscriptions are
 * cleared when the view is destroyed.
 */
package com.elrilin.lips.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.ProductPatternChangeEvent
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.databinding.DialogSelectProductPatternBinding
import com.elrilin.lips.presentation.view.adapter.ProductPatternAdapter
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.extention.setDividerDrawable

class SelectProductPatternDialogFragment : DialogFragment() {

    private var _binding: DialogSelectProductPatternBinding? = null

    private val binding get() = _binding!!

    /**
     * Assigned only when a product was found, so every use must first check isInitialized.
     */
    private lateinit var adapter: ProductPatternAdapter

    private var product: Product? = null

    private val disposables = CompositeDisposable()

    private fun observeAdapter() {
        // Set before the adapter check so the close button works even when there is no adapter.
        binding.Toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // No adapter exists when there was no product to show
        if (!::adapter.isInitialized) {
            return
        }

        // Each selection posts the pattern to the bus and then dismisses. The subscription is kept
        // in disposables so it ends with the view.
        adapter.patternSelections()
            .subscribe {
                val bus = BusProvider.bus
                bus.post(ProductPatternChangeEvent(it!!))

                dismiss()
            }
            .addTo(disposables)
    }

    private fun setupProduct() {
            val gson = GsonFactory.createGsonBuilder().create()
            // With no product argument, the JSON string is null and Gson returns null, which leads
            // to the dismiss branch.
            val product = gson.fromJson(
                arguments?.getString("product"),
                Product::class.java
            )
            this.product = product

            if (product != null) {
                val patterns = product.patterns
                // Only patterns with a positive id are shown and counted; for ids 3, 0 and 7, the
                // title count is 2.
                val confirmedPatterns = patterns.filterTo(mutableListOf()) { it.id > 0 }

                binding.Toolbar.title = getString(R.string.wa, confirmedPatterns.size.toString())

                adapter = ProductPatternAdapter(confirmedPatterns)

                binding.MenuList.addItemDecoration(
                    DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL).setDividerDrawable(requireActivity(),
                        R.drawable.P1
                    )
                )
                binding.MenuList.adapter = adapter
            } else {
                // The view is still returned after this call, and observeAdapter still runs but
                // returns early.
                dismiss()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.c)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogSelectProductPatternBinding.inflate(inflater, container, false)

        setupProduct()
        observeAdapter()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clear disposes the current subscriptions but keeps the container usable, so a recreated
        // view can subscribe again.
        disposables.clear()
        _binding = null
    }

    /**
     * Pausing closes the dialog, so it does not survive leaving the screen.
     */
    override fun onPause() {
        super.onPause()

        dismiss()
    }

    companion object {
        private fun createArguments(
            product: Product?
        ): Bundle {
            val args = Bundle()

            // A null product leaves the bundle empty, which setupProduct treats as nothing to
            // show.
            if (product != null) {
                val gson = GsonFactory.createGsonBuilder().create()
                val json = gson.toJson(product)
                args.putString("product", json)
            }

            return args
        }

        fun newInstance(
            product: Product?
        ): SelectProductPatternDialogFragment {
            val fragment = SelectProductPatternDialogFragment()
            fragment.arguments = createArguments(product)
            return fragment
        }
    }
}
