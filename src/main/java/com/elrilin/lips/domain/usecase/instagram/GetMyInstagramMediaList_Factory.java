/*
 * Supplies GetMyInstagramMediaList objects to Dagger from a provider of ElrilinService. The
 * service is requested from the provider only when get() is called.
 */
package com.elrilin.lips.domain.usecase.instagram;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The reusable scope is recorded only as metadata here; get() below still constructs a new object
 * on every call and asks the provider again each time.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GetMyInstagramMediaList_Factory implements Factory<GetMyInstagramMediaList> {
  private Provider<ElrilinService> serviceProvider;

  public GetMyInstagramMediaList_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetMyInstagramMediaList get() {
    return newInstance(serviceProvider.get());
  }

  public static GetMyInstagramMediaList_Factory create(
      Provider<ElrilinService> serviceProvider) {
    return new GetMyInstagramMediaList_Factory(serviceProvider);
  }

  public static GetMyInstagramMediaList newInstance(ElrilinService service) {
    return new GetMyInstagramMediaList(service);
  }
}
