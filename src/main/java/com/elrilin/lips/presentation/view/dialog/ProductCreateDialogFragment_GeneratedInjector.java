/*
 * Declares the fragment-component entry point whose inject method fills a
 * ProductCreateDialogFragment's fields; Hilt_ProductCreateDialogFragment calls it once on first
 * attach.
 */
package com.elrilin.lips.presentation.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductCreateDialogFragment.class
)
@GeneratedEntryPoint
public interface ProductCreateDialogFragment_GeneratedInjector {
  void inject(ProductCreateDialogFragment productCreateDialogFragment);
}
