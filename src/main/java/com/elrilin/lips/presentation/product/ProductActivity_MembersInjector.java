/*
 * Fills ProductActivity's injected fields by direct assignment. injectMembers asks each of its two
 * providers for a value, BannerNavigator first and then LocationPermissionObserver, and stores
 * them through static helpers that can also be called one at a time. Because the helpers write the
 * fields directly, those fields must be visible from this package.
 */
package com.elrilin.lips.presentation.product;

import com.elrilin.lips.presentation.viewmodel.banner.BannerNavigator;
import com.elrilin.lips.util.permission.LocationPermissionObserver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<BannerNavigator> bannerNavigatorProvider;

  private final Provider<LocationPermissionObserver> locationPermissionObserverProvider;

  public ProductActivity_MembersInjector(Provider<BannerNavigator> bannerNavigatorProvider,
      Provider<LocationPermissionObserver> locationPermissionObserverProvider) {
    this.bannerNavigatorProvider = bannerNavigatorProvider;
    this.locationPermissionObserverProvider = locationPermissionObserverProvider;
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // The providers are queried on every call, so whether a fresh or a shared object arrives
    // depends on how each dependency is bound, not on this class.
    injectBannerNavigator(instance, bannerNavigatorProvider.get());
    injectLocationPermissionObserver(instance, locationPermissionObserverProvider.get());
  }

  public static void injectBannerNavigator(ProductActivity instance,
      BannerNavigator bannerNavigator) {
    instance.bannerNavigator = bannerNavigator;
  }

  public static void injectLocationPermissionObserver(ProductActivity instance,
      LocationPermissionObserver locationPermissionObserver) {
    instance.locationPermissionObserver = locationPermissionObserver;
  }
}
