/*
 * Entry point installed in Hilt's FragmentComponent; the component implements
 * injectProductDetailFragment, which fills the injected fields of a ProductDetailFragment.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.ProductDetailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ProductDetailFragment_GeneratedInjector {
    void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
