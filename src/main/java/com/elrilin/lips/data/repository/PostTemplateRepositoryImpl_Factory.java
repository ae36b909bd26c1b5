/*
 * Supplies PostTemplateRepositoryImpl to Dagger. get() resolves the single ElrilinService provider
 * and passes the result to the repository constructor through newInstance.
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
public final class PostTemplateRepositoryImpl_Factory implements Factory<PostTemplateRepositoryImpl> {
  private final Provider<ElrilinService> serviceProvider;

  public PostTemplateRepositoryImpl_Factory(Provider<ElrilinService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PostTemplateRepositoryImpl get() {
    // A new repository is created on every call, since no scope is recorded for this binding.
    return newInstance(serviceProvider.get());
  }

  public static PostTemplateRepositoryImpl newInstance(ElrilinService service) {
    return new PostTemplateRepositoryImpl(service);
  }
}
