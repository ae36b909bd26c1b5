/*
 * Supplies TagRepositoryImpl to Dagger by resolving the ElrilinService provider in get() and
 * passing the service to the repository constructor through newInstance.
 */
package com.elrilin.lips.data.repository;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagRepositoryImpl_Factory implements Factory<TagRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  public TagRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TagRepositoryImpl get() {
    // No instance is kept, so repeated calls give distinct repositories.
    return newInstance(serviceProvider.get());
  }

  public static TagRepositoryImpl newInstance(ElrilinService service) {
    return new TagRepositoryImpl(service);
  }
}
