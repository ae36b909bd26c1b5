/*
 * Builds CategoryJackAdRepositoryImpl objects for Dagger from two dependencies, a
 * RemoteConfigService and a CategoryJackAdLoader. The constructor is private, so create() is the
 * only way to obtain the factory. get() resolves both providers and passes the results to
 * newInstance in the constructor's parameter order.
 */
package com.elrilin.lips.data.ad;

import com.elrilin.lips.old.service.RemoteConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryJackAdRepositoryImpl_Factory implements Factory<CategoryJackAdRepositoryImpl> {
  private Provider<RemoteConfigService> serviceProvider;

  private Provider<CategoryJackAdLoader> loaderProvider;

  private CategoryJackAdRepositoryImpl_Factory(Provider<RemoteConfigService> serviceProvider,
      Provider<CategoryJackAdLoader> loaderProvider) {
    this.serviceProvider = serviceProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public CategoryJackAdRepositoryImpl get() {
    // The service provider is queried before the loader provider, so if the first throws, the
    // loader is never requested.
    return newInstance(serviceProvider.get(), loaderProvider.get());
  }

  public static CategoryJackAdRepositoryImpl_Factory create(
      Provider<RemoteConfigService> serviceProvider,
      Provider<CategoryJackAdLoader> loaderProvider) {
    return new CategoryJackAdRepositoryImpl_Factory(serviceProvider, loaderProvider);
  }

  public static CategoryJackAdRepositoryImpl newInstance(RemoteConfigService service,
      CategoryJackAdLoader loader) {
    return new CategoryJackAdRepositoryImpl(service, loader);
  }
}
