/*
 * Builds a ReviewGroupDetailViewModel from two use cases. The constructor and create() only store
 * the providers, so no use case is fetched until get(). get() pulls one value from each provider
 * and passes them to newInstance, which calls the view model's constructor.
 */
package com.elrilin.lips.presentation.viewmodel.product;

import com.elrilin.lips.domain.usecase.GetCommerceStatusUseCase;
import com.elrilin.lips.domain.usecase.product.GetProductReviewGroupDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewGroupDetailViewModel_Factory implements Factory<ReviewGroupDetailViewModel> {
  private Provider<GetCommerceStatusUseCase> commerceStatusUseCaseProvider;

  private Provider<GetProductReviewGroupDetailUseCase> productReviewGroupDetailUseCaseProvider;

  public ReviewGroupDetailViewModel_Factory(
      Provider<GetCommerceStatusUseCase> commerceStatusUseCaseProvider,
      Provider<GetProductReviewGroupDetailUseCase> productReviewGroupDetailUseCaseProvider) {
    this.commerceStatusUseCaseProvider = commerceStatusUseCaseProvider;
    this.productReviewGroupDetailUseCaseProvider = productReviewGroupDetailUseCaseProvider;
  }

  public static ReviewGroupDetailViewModel_Factory create(
      Provider<GetCommerceStatusUseCase> commerceStatusUseCaseProvider,
      Provider<GetProductReviewGroupDetailUseCase> productReviewGroupDetailUseCaseProvider) {
    return new ReviewGroupDetailViewModel_Factory(commerceStatusUseCaseProvider,
        productReviewGroupDetailUseCaseProvider);
  }

  @Override
  public ReviewGroupDetailViewModel get() {
    // The commerce-status use case is fetched first, then the review-group detail, matching the
    // constructor's argument order; whether a call gives a new or shared use case depends on the
    // providers, not on this class.
    return newInstance(commerceStatusUseCaseProvider.get(), productReviewGroupDetailUseCaseProvider.get());
  }

  /**
   * Static, so callers that already hold both use cases can build the view model without
   * providers.
   */
  public static ReviewGroupDetailViewModel newInstance(
      GetCommerceStatusUseCase commerceStatusUseCase,
      GetProductReviewGroupDetailUseCase productReviewGroupDetailUseCase) {
    return new ReviewGroupDetailViewModel(commerceStatusUseCase, productReviewGroupDetailUseCase);
  }
}
