/*
 * Entry point installed in the fragment component; the bottom sheet fragment's Hilt base class
 * casts its component to this interface and calls inject to fill the fragment's injected members.
 */
package com.elrilin.lips.presentation.product.element;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductElementDetailBottomSheetFragment.class
)
public interface ProductElementDetailBottomSheetFragment_GeneratedInjector {
  void inject(ProductElementDetailBottomSheetFragment productElementDetailBottomSheetFragment);
}
