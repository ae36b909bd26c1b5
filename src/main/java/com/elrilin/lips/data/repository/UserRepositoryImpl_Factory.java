/*
 * Supplies UserRepositoryImpl to Dagger from three providers: ElrilinService, PrefUtils and
 * MeStore. get() resolves them in that order and hands them to newInstance, the only place the
 * repository constructor is called. With no scope or qualifier recorded, every get() builds a
 * separate repository.
 */
package com.elrilin.lips.data.repository;

import com.elrilin.lips.data.api.ElrilinService;
import com.elrilin.lips.data.store.MeStore;
import com.elrilin.lips.util.PrefUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  private final Provider<PrefUtils> utilsProvider;

  private final Provider<MeStore> storeProvider;

  public UserRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider,
      Provider<PrefUtils> utilsProvider, Provider<MeStore> storeProvider) {
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The order of the get() calls follows the argument list. A failure in an earlier provider
    // stops the later ones from being queried.
    return newInstance(serviceProvider.get(), utilsProvider.get(), storeProvider.get());
  }

  /**
   * Builds the repository directly from dependencies that have already been resolved; the
   * parameter order must match the UserRepositoryImpl constructor.
   */
  public static UserRepositoryImpl newInstance(ElrilinService service, PrefUtils utils,
      MeStore store) {
    return new UserRepositoryImpl(service, utils, store);
  }
}
