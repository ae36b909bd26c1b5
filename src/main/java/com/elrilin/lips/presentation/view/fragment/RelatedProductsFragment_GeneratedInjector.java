/*
 * Declares injectRelatedProductsFragment on Hilt's fragment component, which implements this
 * interface because of @InstallIn(FragmentComponent.class); @OriginatingElement names the
 * fragment.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.RelatedProductsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RelatedProductsFragment_GeneratedInjector {
    void injectRelatedProductsFragment(RelatedProductsFragment relatedProductsFragment);
}
