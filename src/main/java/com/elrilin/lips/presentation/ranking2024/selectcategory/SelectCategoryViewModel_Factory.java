/*
 * Builds a SelectCategoryViewModel by asking the provider for a GetCategoryUseCase on every get
 * call and passing it to the constructor through newInstance.
 */
package com.elrilin.lips.presentation.ranking2024.selectcategory;

import com.elrilin.lips.domain.usecase.category.GetCategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectCategoryViewModel_Factory implements Factory<SelectCategoryViewModel> {
  private final Provider<GetCategoryUseCase> getCategoryUseCaseProvider;

  public SelectCategoryViewModel_Factory(
      Provider<GetCategoryUseCase> getCategoryUseCaseProvider) {
    this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
  }

  // Resolves the provider only at this point, so the use case is not requested until a ViewModel
  // is actually needed.
  @Override
  public SelectCategoryViewModel get() {
    return newInstance(getCategoryUseCaseProvider.get());
  }

  // Static path for callers that already hold the use case; get delegates here as well.
  public static SelectCategoryViewModel newInstance(GetCategoryUseCase getCategoryUseCase) {
    return new SelectCategoryViewModel(getCategoryUseCase);
  }
}
