/*
 * Hilt entry point, installed in FragmentComponent, through which SelectRankingPriceRangeFragment
 * receives its dependencies.
 */
package com.elrilin.lips.presentation.ranking.product.filter.price;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelectRankingPriceRangeFragment.class)
@InstallIn({ FragmentComponent.class })
@GeneratedEntryPoint
public interface SelectRankingPriceRangeFragment_GeneratedInjector {
    // Invoked once by injectIfNecessary to fill the fragment's injected members.
    void injectPriceRangeFragment(SelectRankingPriceRangeFragment selectRankingPriceRangeFragment);
}
