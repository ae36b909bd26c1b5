/*
 * Holds the input for a product-creation dialog and registers the product from it. Each update
 * method launches a coroutine that copies the current InputUiData with one field replaced and
 * emits it. registerProduct reads the latest input, validates it, and drives uiState through
 * Loading(true), then Success or Error, then Loading(false). uiState starts as Loading(false) and
 * is exposed as LiveData converted from a StateFlow.
 */
package com.elrilin.lips.presentation.view.dialog

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.model.brand.BrandRef
import com.elrilin.lips.domain.model.product.Product
import com.elrilin.lips.domain.usecase.RegisterProductUseCase
import com.elrilin.lips.presentation.di.RatingProductPatternEnabled
import com.elrilin.lips.resource.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProductCreateViewModel @Inject constructor(
    private val registerProductUseCase: RegisterProductUseCase,
    @RatingProductPatternEnabled private val ratingProductPatternEnabled: Boolean,
) : ViewModel() {

    /**
     * Each update replaces the whole snapshot through copy, so fields not being changed keep their
     * earlier values.
     */
    private val mutableInputData = MutableStateFlow(InputUiData())
    val inputData: StateFlow<InputUiData> = mutableInputData

    private val mutableUiState =
        MutableStateFlow<ProductCreateUiState>(ProductCreateUiState.Loading(false))
    /**
     * Because it is backed by a StateFlow, emitting a value equal to the current one, such as the
     * same InputError twice, does not notify observers again.
     */
    val uiState: LiveData<ProductCreateUiState> = mutableUiState.asLiveData()

    val isRatingProductPatternEnabled: Boolean
        get() = ratingProductPatternEnabled

    fun onUpdateBrand(brandRef: BrandRef) {
        viewModelScope.launch {
            // Only the reference's id and name are carried into the Brand.
            mutableInputData.emit(
                mutableInputData.value.copy(
                    brand = Brand(brandRef.id, brandRef.name)
                )
            )
        }
    }

    fun onUpdateCategory(category: Category?) {
        viewModelScope.launch {
            // A null category leaves the stored one unchanged rather than clearing it.
            category?.let {
                mutableInputData.emit(
                    mutableInputData.value.copy(
                        category = category
                    )
                )
            }
        }
    }

    fun onUpdateProductName(productName: String?) {
        viewModelScope.launch {
            // A null name is ignored, but an empty string is stored and later rejected by
            // registerProduct.
            productName?.let {
                mutableInputData.emit(
                    mutableInputData.value.copy(
                        productName = productName
                    )
                )
            }
        }
    }

    // Registers the product when name, brand and category are set; otherwise reports an input error.
    fun registerProduct() {
        viewModelScope.launch {
            val name = mutableInputData.value.productName
            val brand = mutableInputData.value.brand
            val category = mutableInputData.value.category
            // Example: name "" with brand and category set goes to InputError, as does any null
            // field. Brand and category names are not checked here, unlike isComplete.
            if ((name != null && name.isNotEmpty()) && brand != null && category != null) {
                mutableUiState.emit(ProductCreateUiState.Loading(true))
                try {
                    val product = registerProductUseCase.register(name, brand, category)
                    mutableUiState.emit(ProductCreateUiState.Success(product))
                } catch (e: Throwable) {
                    Timber.e(e)
                    mutableUiState.emit(ProductCreateUiState.Error(R.string.product_register_error))
                } finally {
                    // Runs after either Success or Error, so loading is cleared whatever the
                    // outcome.
                    mutableUiState.emit(ProductCreateUiState.Loading(false))
                }
            } else {
                mutableUiState.emit(ProductCreateUiState.InputError(R.string.product_register_input_error))
            }
        }
    }

    data class InputUiData(
        val productName: String? = null,
        val brand: Brand? = null,
        val category: Category? = null
    ) {
        /**
         * Example: a brand whose name is "" makes this false even though brand itself is non-null.
         */
        val isComplete: Boolean
            get() = productName?.isEmpty() == false && brand?.name?.isEmpty() == false && category?.name?.isEmpty() == false
    }

    interface ProductCreateUiState {
        data class Success(val product: Product) : ProductCreateUiState
        data class Loading(val value: Boolean) : ProductCreateUiState
        data class Error(@StringRes val messageRes: Int) : ProductCreateUiState
        data class InputError(@StringRes val messageRes: Int) : ProductCreateUiState
    }
}
