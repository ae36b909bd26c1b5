/*
 * Declares the entry point, installed in FragmentComponent, that Hilt uses to inject
 * SelectRankingAgeGroupTypeFragment.
 */
package com.elrilin.lips.presentation.ranking.product.filter.age;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SelectRankingAgeGroupTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SelectRankingAgeGroupTypeFragment_GeneratedInjector {
    // Called once from injectIfNecessary after the component is cast to this interface; fills the
    // fragment's injected members.
    void injectAgeGroupTypeFragment(
            SelectRankingAgeGroupTypeFragment selectRankingAgeGroupTypeFragment);
}
