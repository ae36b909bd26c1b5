/*
 * Hilt entry point on the fragment component for injecting a ProductsFragment; @OriginatingElement
 * ties it to that fragment class.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.ProductsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProductsFragment_GeneratedInjector {
    void inject(ProductsFragment productsFragment);
}
