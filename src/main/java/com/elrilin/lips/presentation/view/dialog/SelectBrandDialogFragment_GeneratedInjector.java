/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectSelectBrandDialogFragment to fill the injected members of the SelectBrandDialogFragment
 * passed to it.
 */
package com.elrilin.lips.presentation.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectBrandDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectBrandDialogFragment_GeneratedInjector {
  void injectSelectBrandDialogFragment(SelectBrandDialogFragment selectBrandDialogFragment);
}
