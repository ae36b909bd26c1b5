/*
 * Injects the FetchCategoryJackAdsUseCase field of a ProductsFragment. The provider is queried
 * once per injectMembers call, and the value goes through the static setter, which other generated
 * code may call directly with a value it already holds.
 */
package com.elrilin.lips.presentation.view.fragment;

import com.elrilin.lips.domain.usecase.ad.FetchCategoryJackAdsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
    private final Provider<FetchCategoryJackAdsUseCase> fetchCategoryJackAdsUseCaseProvider;

    public ProductsFragment_MembersInjector(Provider<FetchCategoryJackAdsUseCase> fetchCategoryJackAdsUseCaseProvider) {
        this.fetchCategoryJackAdsUseCaseProvider = fetchCategoryJackAdsUseCaseProvider;
    }

    @Override
    public void injectMembers(ProductsFragment instance) {
        injectFetchCategoryJackAdsUseCase(instance, fetchCategoryJackAdsUseCaseProvider.get());
    }

    public static void injectFetchCategoryJackAdsUseCase(ProductsFragment productsFragment, FetchCategoryJackAdsUseCase fetchCategoryJackAdsUseCase) {
        // Direct assignment, so the field must be reachable from this package, that is, not
        // private.
        productsFragment.fetchCategoryJackAdsUseCase = fetchCategoryJackAdsUseCase;
    }
}
