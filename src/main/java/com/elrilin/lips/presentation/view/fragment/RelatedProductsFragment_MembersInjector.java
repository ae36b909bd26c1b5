/*
 * Sets the FetchCategoryJackAdsUseCase field of a RelatedProductsFragment, in the same way as the
 * ProductsFragment injector. injectMembers fetches a value from the provider each time it runs and
 * hands it to the static setter. Whether repeated calls yield the same instance depends on the
 * provider's binding.
 */
package com.elrilin.lips.presentation.view.fragment;

import com.elrilin.lips.domain.usecase.ad.FetchCategoryJackAdsUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RelatedProductsFragment_MembersInjector implements MembersInjector<RelatedProductsFragment> {
    private final Provider<FetchCategoryJackAdsUseCase> fetchCategoryJackAdsUseCaseProvider;

    public RelatedProductsFragment_MembersInjector(Provider<FetchCategoryJackAdsUseCase> fetchCategoryJackAdsUseCaseProvider) {
        this.fetchCategoryJackAdsUseCaseProvider = fetchCategoryJackAdsUseCaseProvider;
    }

    @Override
    public void injectMembers(RelatedProductsFragment instance) {
        injectFetchCategoryJackAdsUseCase(instance, fetchCategoryJackAdsUseCaseProvider.get());
    }

    public static void injectFetchCategoryJackAdsUseCase(RelatedProductsFragment relatedProductsFragment, FetchCategoryJackAdsUseCase fetchCategoryJackAdsUseCase) {
        // Assigns the field directly, which requires it to be non-private.
        relatedProductsFragment.fetchCategoryJackAdsUseCase = fetchCategoryJackAdsUseCase;
    }
}
