/*
 * Builds SelectProductPatternForPostCreateViewModel from a SavedStateHandle and the get-product
 * and get-product-rate-items use cases. create fills the three provider fields of a fresh factory.
 * get draws one value from each provider per call, and newInstance passes them to the constructor
 * in the same order.
 */
package com.elrilin.lips.presentation.post.create.rate.select.productpattern;

import androidx.lifecycle.SavedStateHandle;

import com.elrilin.lips.domain.usecase.product.GetProductUseCase;
import com.elrilin.lips.domain.usecase.product.rate.GetProductRateItemsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectProductPatternForPostCreateViewModel_Factory implements Factory<SelectProductPatternForPostCreateViewModel> {
    /**
     * These fields are set only in create, so get works only on a factory obtained from create.
     */
    private Provider<SavedStateHandle> handleProvider;
    private Provider<GetProductUseCase> getProductUseCaseProvider;
    private Provider<GetProductRateItemsUseCase> getProductRateItemsUseCaseProvider;

    public static SelectProductPatternForPostCreateViewModel_Factory create(Provider<SavedStateHandle> handleProvider, Provider<GetProductUseCase> getProductUseCaseProvider, Provider<GetProductRateItemsUseCase> getProductRateItemsUseCaseProvider) {
        SelectProductPatternForPostCreateViewModel_Factory factory = new SelectProductPatternForPostCreateViewModel_Factory();
        factory.handleProvider = handleProvider;
        factory.getProductUseCaseProvider = getProductUseCaseProvider;
        factory.getProductRateItemsUseCaseProvider = getProductRateItemsUseCaseProvider;
        return factory;
    }

    @Override
    public SelectProductPatternForPostCreateViewModel get() {
        // No value is cached; two calls give two view models with separately resolved
        // dependencies.
        return newInstance(this.handleProvider.get(), this.getProductUseCaseProvider.get(), this.getProductRateItemsUseCaseProvider.get());
    }

    /**
     * Argument order must match the view model constructor.
     */
    public static SelectProductPatternForPostCreateViewModel newInstance(SavedStateHandle handle, GetProductUseCase getProductUseCase, GetProductRateItemsUseCase getProductRateItemsUseCase) {
        return new SelectProductPatternForPostCreateViewModel(handle, getProductUseCase, getProductRateItemsUseCase);
    }
}
