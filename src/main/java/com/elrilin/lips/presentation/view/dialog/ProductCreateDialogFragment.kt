/*
 * Shows a dialog where the user builds a new product from a name, a brand and a category, then
 * asks the view model to register it. Text edits and the results of the child brand and category
 * pickers go to ProductCreateViewModel. Its inputData flow repaints the chosen values and turns
 * the submit button on or off. Its uiState LiveData drives toasts, a progress dialog and
 * completion. On success the product goes either back to the parent as a JSON fragment result or
 * out on the event bus, and either way the dialog then dismisses itself.
 */
package com.elrilin.lips.presentation.view.dialog

import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elrilin.lips.core.ui.util.ToastUtils
import com.elrilin.lips.data.modules.GsonFactory
import com.elrilin.lips.domain.event.BusProvider
import com.elrilin.lips.domain.event.ProductSelectedEvent
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.brand.BrandRef
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.legacy.databinding.DialogProductCreateBinding
import com.elrilin.lips.presentation.view.dialog.ProductCreateViewModel.InputUiData
import com.elrilin.lips.presentation.view.dialog.ProductCreateViewModel.ProductCreateUiState
import com.elrilin.lips.resource.R
import com.elrilin.lips.util.ViewUtils
import com.elrilin.lips.util.extention.applyInsetsPadding
import com.elrilin.lips.util.extention.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductCreateDialogFragment : Hilt_ProductCreateDialogFragment() {
    private val viewModel by viewModels<ProductCreateViewModel>()

    /**
     * Null until onCreateView builds it, hence the ?. calls; only Loading states show or hide it.
     */
    private var progressDialog: ProgressDialog? = null
    
    private lateinit var binding: DialogProductCreateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies its style when it creates the dialog, so setStyle has to run
        // here, before onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProductCreateBinding.inflate(inflater, container, false)
        binding.root.applyInsetsPadding()

        progressDialog = ViewUtils.createProgressDialog(requireActivity())

        binding.apply {
            toolbar.setNavigationOnClickListener { onNavigationClicked(it) }
            categoryContainer.setOnSafeClickListener { onCategoryContainerClicked(it) }
            // Despite its name, imageContainer opens the brand picker, not an image chooser.
            imageContainer.setOnSafeClickListener { onBrandContainerClicked(it) }
            submitButton.setOnSafeClickListener { onRegisterClicked(it) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission of inputData repaints brand, category and button state; collection is tied
        // to the fragment's lifecycleScope rather than viewLifecycleOwner.
        lifecycleScope.launch {
            viewModel.inputData.collect { uiData -> emitInputUiData(uiData) }
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state -> onUiStateChanged(state) }

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The view model receives the whole current text after every edit, or null when
                // the Editable is null.
                viewModel.onUpdateProductName(s?.toString())
            }
        })

        // Both pickers are shown on childFragmentManager, so the listeners must be registered on
        // that same manager under the matching keys; a result set elsewhere or under another key
        // never reaches this dialog.
        childFragmentManager.setFragmentResultListener(
            "request_key_brand",
            viewLifecycleOwner,
        ) { requestKey, bundle -> onBrandResultReceived(requestKey, bundle) }
        childFragmentManager.setFragmentResultListener(
            "request_key_category",
            viewLifecycleOwner
        ) { requestKey, bundle -> onCategoryResultReceived(requestKey, bundle) }
    }

    private fun emitInputUiData(uiData: InputUiData) {
        // A null brand or category leaves the existing text and colour as they are; once a value
        // exists its name is shown in textPrimary.
        uiData.brand?.let { brand ->
            binding.titleText.text = brand.name
            binding.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimary))
        }
        uiData.category?.let { category ->
            binding.errorText.text = category.name
            binding.errorText.setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimary))
        }

        // The button follows isComplete on every emission, so it can be disabled again if the
        // input becomes incomplete.
        binding.submitButton.isEnabled = uiData.isComplete
    }

    private fun onNavigationClicked(view: View) {
        this@ProductCreateDialogFragment.dismiss()
    }

    private fun onCategoryContainerClicked(view: View) {
        // The true flag is passed by position; the chosen category comes back through
        // request_key_category.
        SelectCategoryDialogFragment.newInstance(true).show(childFragmentManager, null)
    }

    private fun onBrandContainerClicked(view: View) {
        SelectBrandDialogFragment.newInstance(
            isWhileProductCreation = true
        ).show(childFragmentManager, null)
    }

    private fun onRegisterClicked(view: View) {
        viewModel.registerProduct()
    }

    private fun onUiStateChanged(state: ProductCreateUiState) {
        when (state) {
            is ProductCreateUiState.Error -> {
                // Error and InputError are handled the same way, each showing its message resource
                // as a toast.
                ToastUtils.showToastResource(state.messageRes)
            }

            is ProductCreateUiState.Loading -> {
                if (state.value) {
                    progressDialog?.show()
                } else {
                    progressDialog?.dismiss()
                }
            }

            is ProductCreateUiState.Success -> {
                // The flag picks the delivery path. The fragment-result path dismisses inside
                // publishProductResult, and the bus path dismisses directly below.
                if (viewModel.isRatingProductPatternEnabled) {
                    publishProductResult(state.product)
                } else {
                    BusProvider.bus.post(ProductSelectedEvent(state.product))
                    this@ProductCreateDialogFragment.dismiss()
                }
            }

            is ProductCreateUiState.InputError -> {
                ToastUtils.showToastResource(state.messageRes)
            }
        }
    }

    private fun onBrandResultReceived(requestKey: String, bundle: Bundle) {
        // Both SDK levels read the parcelable the same way
        @Suppress("DEPRECATION")
        val brand = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The as? cast turns a missing key or a parcelable of another type into null, and in
            // that case the view model is not updated.
            bundle.getParcelable<Parcelable>("bundle_key_brand") as? BrandRef
        } else {
            bundle.getParcelable<Parcelable>("bundle_key_brand") as? BrandRef
        }
        brand?.let { viewModel.onUpdateBrand(it) }
    }

    private fun onCategoryResultReceived(requestKey: String, bundle: Bundle) {
        @Suppress("DEPRECATION")
        val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable<Parcelable>("bundle_key_category") as? Category
        } else {
            bundle.getParcelable<Parcelable>("bundle_key_category") as? Category
        }
        // As with brands, a null or wrongly typed result is ignored.
        category?.let {
            viewModel.onUpdateCategory(it)
        }
    }

    private fun publishProductResult(product: Product) {
        // The product is serialized to a JSON string with a Gson built by GsonFactory, so the
        // listener under request_key_product_create must parse bundle_key_product back into a
        // Product.
        setFragmentResult(
            "request_key_product_create",
            bundleOf("bundle_key_product" to GsonFactory.createGsonBuilder().create().toJson(product))
        )
        // The result is set before dismissing, so it is already queued for the parent's listener
        // when this fragment goes away.
        this.dismiss()
    }

    companion object
}
