/*
 * Dagger factory for PostFolderTabEventUseCaseImpl. It holds a CoroutineEventStore provider and
 * reads it on each get. Unlike the observe factories, it takes no dispatcher.
 */
package com.elrilin.lips.domain.usecase.user;

import com.elrilin.lips.data.store.CoroutineEventStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostFolderTabEventUseCaseImpl_Factory implements Factory<PostFolderTabEventUseCaseImpl> {
  // The store is resolved lazily inside get, never in the constructor.
  private Provider<CoroutineEventStore> storeProvider;

  public PostFolderTabEventUseCaseImpl_Factory(Provider<CoroutineEventStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static PostFolderTabEventUseCaseImpl_Factory create(
      Provider<CoroutineEventStore> storeProvider) {
    return new PostFolderTabEventUseCaseImpl_Factory(storeProvider);
  }

  // Builds a new use case per call around the store the provider returns at that moment.
  @Override
  public PostFolderTabEventUseCaseImpl get() {
    return newInstance(storeProvider.get());
  }

  public static PostFolderTabEventUseCaseImpl newInstance(CoroutineEventStore store) {
    return new PostFolderTabEventUseCaseImpl(store);
  }
}
