/*
 * Entry-point interface installed in FragmentComponent, whose inject method Hilt_BrandsFragment
 * calls after casting its component to this type.
 */
package com.elrilin.lips.presentation.brand;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandsFragment_GeneratedInjector {
  void inject(BrandsFragment brandsFragment);
}
