package com.elrilin.lips.domain.scenario;

import com.elrilin.lips.domain.usecase.clipfolder.UpdateProductAndPatternIdsUseCase;
import com.elrilin.lips.domain.usecase.product.GetClippedStatusUseCase;
import com.elrilin.lips.domain.usecase.product.patternclip.selection.AppendProductClipSelectionItemUseCase;
import com.elrilin.lips.domain.usecase.product.patternclip.selection.ClearSelectedFolderUseCase;
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetIsSelectedFolderUseCase;
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetProductPatternListInClipFolderUseCase;
import com.elrilin.lips.domain.usecase.product.patternclip.selection.GetSelectedProductPatternIdsUseCase;
import com.elrilin.lips.domain.usecase.product.patternclip.selection.RemoveProductClipSelectionItemUseCase;
import com.elrilin.lips.domain.usecase.product.patternclip.selection.UpdateProductClipSelectionItemUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Assembles ProductPatternSelectionScenarioImpl from nine use cases covering clip-folder pattern
 * lists, selected ids, selection items, folder selection state and clipped status. Every get call
 * yields a new scenario.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ProductPatternSelectionScenarioImpl_Factory implements Factory<ProductPatternSelectionScenarioImpl> {
  private Provider<GetProductPatternListInClipFolderUseCase> gpplicfucProvider;

  private Provider<GetSelectedProductPatternIdsUseCase> gsppiucProvider;

  private Provider<UpdateProductAndPatternIdsUseCase> upapiucProvider;

  private Provider<AppendProductClipSelectionItemUseCase> apcsiucProvider;

  private Provider<RemoveProductClipSelectionItemUseCase> rpcsiucProvider;

  private Provider<UpdateProductClipSelectionItemUseCase> upcsiucProvider;

  private Provider<GetIsSelectedFolderUseCase> gisfucProvider;

  private Provider<ClearSelectedFolderUseCase> csfucProvider;

  private Provider<GetClippedStatusUseCase> gcsucProvider;

  public ProductPatternSelectionScenarioImpl_Factory(
      Provider<GetProductPatternListInClipFolderUseCase> gpplicfucProvider,
      Provider<GetSelectedProductPatternIdsUseCase> gsppiucProvider,
      Provider<UpdateProductAndPatternIdsUseCase> upapiucProvider,
      Provider<AppendProductClipSelectionItemUseCase> apcsiucProvider,
      Provider<RemoveProductClipSelectionItemUseCase> rpcsiucProvider,
      Provider<UpdateProductClipSelectionItemUseCase> upcsiucProvider,
      Provider<GetIsSelectedFolderUseCase> gisfucProvider,
      Provider<ClearSelectedFolderUseCase> csfucProvider,
      Provider<GetClippedStatusUseCase> gcsucProvider) {
    this.gpplicfucProvider = gpplicfucProvider;
    this.gsppiucProvider = gsppiucProvider;
    this.upapiucProvider = upapiucProvider;
    this.apcsiucProvider = apcsiucProvider;
    this.rpcsiucProvider = rpcsiucProvider;
    this.upcsiucProvider = upcsiucProvider;
    this.gisfucProvider = gisfucProvider;
    this.csfucProvider = csfucProvider;
    this.gcsucProvider = gcsucProvider;
  }

  public static ProductPatternSelectionScenarioImpl_Factory create(
      Provider<GetProductPatternListInClipFolderUseCase> gpplicfucProvider,
      Provider<GetSelectedProductPatternIdsUseCase> gsppiucProvider,
      Provider<UpdateProductAndPatternIdsUseCase> upapiucProvider,
      Provider<AppendProductClipSelectionItemUseCase> apcsiucProvider,
      Provider<RemoveProductClipSelectionItemUseCase> rpcsiucProvider,
      Provider<UpdateProductClipSelectionItemUseCase> upcsiucProvider,
      Provider<GetIsSelectedFolderUseCase> gisfucProvider,
      Provider<ClearSelectedFolderUseCase> csfucProvider,
      Provider<GetClippedStatusUseCase> gcsucProvider) {
    return new ProductPatternSelectionScenarioImpl_Factory(gpplicfucProvider, gsppiucProvider, upapiucProvider, apcsiucProvider, rpcsiucProvider, upcsiucProvider, gisfucProvider, csfucProvider, gcsucProvider);
  }

  @Override
  public ProductPatternSelectionScenarioImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // Any provider that has side effects on get runs in this sequence.
    return newInstance(gpplicfucProvider.get(), gsppiucProvider.get(), upapiucProvider.get(), apcsiucProvider.get(), rpcsiucProvider.get(), upcsiucProvider.get(), gisfucProvider.get(), csfucProvider.get(), gcsucProvider.get());
  }

  // Static entry point for building the scenario from already-resolved use cases. All nine
  // parameter types differ, so the compiler checks argument order.
  public static ProductPatternSelectionScenarioImpl newInstance(
      GetProductPatternListInClipFolderUseCase gpplicfuc,
      GetSelectedProductPatternIdsUseCase gsppiuc, UpdateProductAndPatternIdsUseCase upapiuc,
      AppendProductClipSelectionItemUseCase apcsiuc,
      RemoveProductClipSelectionItemUseCase rpcsiuc,
      UpdateProductClipSelectionItemUseCase upcsiuc, GetIsSelectedFolderUseCase gisfuc,
      ClearSelectedFolderUseCase csfuc, GetClippedStatusUseCase gcsuc) {
    return new ProductPatternSelectionScenarioImpl(gpplicfuc, gsppiuc, upapiuc, apcsiuc, rpcsiuc, upcsiuc, gisfuc, csfuc, gcsuc);
  }
}
