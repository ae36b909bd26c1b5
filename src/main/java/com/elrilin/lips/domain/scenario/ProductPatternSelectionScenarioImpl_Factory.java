/*
 * Assembles ProductPatternSelectionScenarioImpl objects for Dagger from nine use-case providers.
 * The constructor and create only keep the providers. get asks each provider for a use case in
 * field order and hands the nine results to newInstance, which passes them unchanged to the
 * scenario constructor. No result is cached, so each get yields a new scenario; whether the nine
 * use cases are shared between scenarios depends on what each provider returns.
 */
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
  // Field order matches the parameter order of the constructor, create, get and newInstance, and
  // keeping all four in step is what maps each provider to its constructor slot.
  private Provider<GetProductPatternListInClipFolderUseCase> getProductPatternListInClipFolderUseCaseProvider;

  private Provider<GetSelectedProductPatternIdsUseCase> getSelectedProductPatternIdsUseCaseProvider;

  // UpdateProductAndPatternIdsUseCase comes from the clipfolder package, unlike the selection use
  // cases around it; only its third slot in each argument list matters here.
  private Provider<UpdateProductAndPatternIdsUseCase> updateProductAndPatternIdsUseCaseProvider;

  private Provider<AppendProductClipSelectionItemUseCase> appendProductClipSelectionItemUseCaseProvider;

  private Provider<RemoveProductClipSelectionItemUseCase> removeProductClipSelectionItemUseCaseProvider;

  private Provider<UpdateProductClipSelectionItemUseCase> updateProductClipSelectionItemUseCaseProvider;

  private Provider<GetIsSelectedFolderUseCase> getIsSelectedFolderUseCaseProvider;

  private Provider<ClearSelectedFolderUseCase> clearSelectedFolderUseCaseProvider;

  // Comes from the product package and sits last in every parameter list, which is where
  // newInstance passes it to the scenario constructor.
  private Provider<GetClippedStatusUseCase> getClippedStatusUseCaseProvider;

  // Only assigns fields; no provider is called, so building the factory never constructs a use
  // case.
  public ProductPatternSelectionScenarioImpl_Factory(
      Provider<GetProductPatternListInClipFolderUseCase> getProductPatternListInClipFolderUseCaseProvider,
      Provider<GetSelectedProductPatternIdsUseCase> getSelectedProductPatternIdsUseCaseProvider,
      Provider<UpdateProductAndPatternIdsUseCase> updateProductAndPatternIdsUseCaseProvider,
      Provider<AppendProductClipSelectionItemUseCase> appendProductClipSelectionItemUseCaseProvider,
      Provider<RemoveProductClipSelectionItemUseCase> removeProductClipSelectionItemUseCaseProvider,
      Provider<UpdateProductClipSelectionItemUseCase> updateProductClipSelectionItemUseCaseProvider,
      Provider<GetIsSelectedFolderUseCase> getIsSelectedFolderUseCaseProvider,
      Provider<ClearSelectedFolderUseCase> clearSelectedFolderUseCaseProvider,
      Provider<GetClippedStatusUseCase> getClippedStatusUseCaseProvider) {
    this.getProductPatternListInClipFolderUseCaseProvider = getProductPatternListInClipFolderUseCaseProvider;
    this.getSelectedProductPatternIdsUseCaseProvider = getSelectedProductPatternIdsUseCaseProvider;
    this.updateProductAndPatternIdsUseCaseProvider = updateProductAndPatternIdsUseCaseProvider;
    this.appendProductClipSelectionItemUseCaseProvider = appendProductClipSelectionItemUseCaseProvider;
    this.removeProductClipSelectionItemUseCaseProvider = removeProductClipSelectionItemUseCaseProvider;
    this.updateProductClipSelectionItemUseCaseProvider = updateProductClipSelectionItemUseCaseProvider;
    this.getIsSelectedFolderUseCaseProvider = getIsSelectedFolderUseCaseProvider;
    this.clearSelectedFolderUseCaseProvider = clearSelectedFolderUseCaseProvider;
    this.getClippedStatusUseCaseProvider = getClippedStatusUseCaseProvider;
  }

  // Static wrapper over the public constructor; both give an equivalent factory for the same nine
  // providers.
  public static ProductPatternSelectionScenarioImpl_Factory create(
      Provider<GetProductPatternListInClipFolderUseCase> getProductPatternListInClipFolderUseCaseProvider,
      Provider<GetSelectedProductPatternIdsUseCase> getSelectedProductPatternIdsUseCaseProvider,
      Provider<UpdateProductAndPatternIdsUseCase> updateProductAndPatternIdsUseCaseProvider,
      Provider<AppendProductClipSelectionItemUseCase> appendProductClipSelectionItemUseCaseProvider,
      Provider<RemoveProductClipSelectionItemUseCase> removeProductClipSelectionItemUseCaseProvider,
      Provider<UpdateProductClipSelectionItemUseCase> updateProductClipSelectionItemUseCaseProvider,
      Provider<GetIsSelectedFolderUseCase> getIsSelectedFolderUseCaseProvider,
      Provider<ClearSelectedFolderUseCase> clearSelectedFolderUseCaseProvider,
      Provider<GetClippedStatusUseCase> getClippedStatusUseCaseProvider) {
    return new ProductPatternSelectionScenarioImpl_Factory(getProductPatternListInClipFolderUseCaseProvider, getSelectedProductPatternIdsUseCaseProvider, updateProductAndPatternIdsUseCaseProvider, appendProductClipSelectionItemUseCaseProvider, removeProductClipSelectionItemUseCaseProvider, updateProductClipSelectionItemUseCaseProvider, getIsSelectedFolderUseCaseProvider, clearSelectedFolderUseCaseProvider, getClippedStatusUseCaseProvider);
  }

  // Calls every provider on every invocation, making nine lookups per scenario built.
  @Override
  public ProductPatternSelectionScenarioImpl get() {
    // Java evaluates these arguments left to right, so GetProductPatternListInClipFolderUseCase is
    // requested first and GetClippedStatusUseCase last; if one provider throws, the providers
    // after it are never called and no scenario is built.
    return newInstance(getProductPatternListInClipFolderUseCaseProvider.get(), getSelectedProductPatternIdsUseCaseProvider.get(), updateProductAndPatternIdsUseCaseProvider.get(), appendProductClipSelectionItemUseCaseProvider.get(), removeProductClipSelectionItemUseCaseProvider.get(), updateProductClipSelectionItemUseCaseProvider.get(), getIsSelectedFolderUseCaseProvider.get(), clearSelectedFolderUseCaseProvider.get(), getClippedStatusUseCaseProvider.get());
  }

  // Lets a caller build the scenario from use cases it already holds, skipping the providers
  // entirely; no argument is checked for null here.
  public static ProductPatternSelectionScenarioImpl newInstance(
      GetProductPatternListInClipFolderUseCase getProductPatternListInClipFolderUseCase,
      GetSelectedProductPatternIdsUseCase getSelectedProductPatternIdsUseCase, UpdateProductAndPatternIdsUseCase updateProductAndPatternIdsUseCase,
      AppendProductClipSelectionItemUseCase appendProductClipSelectionItemUseCase,
      RemoveProductClipSelectionItemUseCase removeProductClipSelectionItemUseCase,
      UpdateProductClipSelectionItemUseCase updateProductClipSelectionItemUseCase, GetIsSelectedFolderUseCase getIsSelectedFolderUseCase,
      ClearSelectedFolderUseCase clearSelectedFolderUseCase, GetClippedStatusUseCase getClippedStatusUseCase) {
    // Each of the nine parameter types is distinct, so putting an argument in the wrong slot is a
    // compile error rather than a silent miswiring.
    return new ProductPatternSelectionScenarioImpl(getProductPatternListInClipFolderUseCase, getSelectedProductPatternIdsUseCase, updateProductAndPatternIdsUseCase, appendProductClipSelectionItemUseCase, removeProductClipSelectionItemUseCase, updateProductClipSelectionItemUseCase, getIsSelectedFolderUseCase, clearSelectedFolderUseCase, getClippedStatusUseCase);
  }
}
