/*
 * Declares the Hilt entry point on the fragment component; Hilt_FavoriteCategoryFragment casts its
 * component to this interface and calls inject to fill FavoriteCategoryFragment's fields.
 */
package com.elrilin.lips.presentation.favorite_category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoriteCategoryFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FavoriteCategoryFragment_GeneratedInjector {
  void inject(FavoriteCategoryFragment favoriteCategoryFragment);
}
