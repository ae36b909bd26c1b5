/*
 * Dagger factory for AnalysisListBottomSheetViewModel, which supplies it with a
 * GetDiagnosisResultUseCase. The constructor is private, so factory objects come only from create.
 * On each call, get pulls the use case from the provider and hands it to newInstance, which
 * callers can also use directly.
 */
package com.elrilin.lips.presentation.analysis;

import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCase;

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
public final class AnalysisListBottomSheetViewModel_Factory implements Factory<AnalysisListBottomSheetViewModel> {
  // Source of the use case, queried again on every get call rather than cached.
  private Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider;

  private AnalysisListBottomSheetViewModel_Factory(
      Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider) {
    this.getDiagnosisResultUseCaseProvider = getDiagnosisResultUseCaseProvider;
  }

  @Override
  public AnalysisListBottomSheetViewModel get() {
    // Each call yields a new ViewModel built with the use case the provider returns at that
    // moment.
    return newInstance(getDiagnosisResultUseCaseProvider.get());
  }

  public static AnalysisListBottomSheetViewModel_Factory create(
      Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider) {
    return new AnalysisListBottomSheetViewModel_Factory(getDiagnosisResultUseCaseProvider);
  }

  public static AnalysisListBottomSheetViewModel newInstance(
      GetDiagnosisResultUseCase getDiagnosisResultUseCase) {
    return new AnalysisListBottomSheetViewModel(getDiagnosisResultUseCase);
  }
}
