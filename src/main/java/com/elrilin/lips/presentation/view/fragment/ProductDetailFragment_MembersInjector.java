/*
 * Supplies a BannerNavigator to a ProductDetailFragment. injectMembers asks the provider for a
 * value on every call and passes it to injectBannerNavigator, a static setter that generated code
 * can use without an instance of this class.
 */
package com.elrilin.lips.presentation.view.fragment;

import com.elrilin.lips.presentation.viewmodel.banner.BannerNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
    private final Provider<BannerNavigator> bannerNavigatorProvider;

    public ProductDetailFragment_MembersInjector(Provider<BannerNavigator> bannerNavigatorProvider) {
        this.bannerNavigatorProvider = bannerNavigatorProvider;
    }

    @Override
    public void injectMembers(ProductDetailFragment instance) {
        injectBannerNavigator(instance, bannerNavigatorProvider.get());
    }

    public static void injectBannerNavigator(ProductDetailFragment productDetailFragment, BannerNavigator bannerNavigator) {
        // This is a plain field write, so bannerNavigator has to be non-private for it to compile.
        productDetailFragment.bannerNavigator = bannerNavigator;
    }
}
