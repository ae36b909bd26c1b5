/*
 * Supplies PostProfileFolderEventUseCaseImpl objects to the dependency graph from a provider of
 * CoroutineEventStore. create wraps the provider once, and each get call resolves the store and
 * passes it to newInstance. newInstance can also be called directly when a store is already at
 * hand.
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
public final class PostProfileFolderEventUseCaseImpl_Factory implements Factory<PostProfileFolderEventUseCaseImpl> {
  private Provider<CoroutineEventStore> storeProvider;

  public PostProfileFolderEventUseCaseImpl_Factory(Provider<CoroutineEventStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static PostProfileFolderEventUseCaseImpl_Factory create(
      Provider<CoroutineEventStore> storeProvider) {
    return new PostProfileFolderEventUseCaseImpl_Factory(storeProvider);
  }

  @Override
  public PostProfileFolderEventUseCaseImpl get() {
    // Builds a new use case on every call; only the provider decides whether the store is shared
    // between them.
    return newInstance(storeProvider.get());
  }

  public static PostProfileFolderEventUseCaseImpl newInstance(
      CoroutineEventStore store) {
    return new PostProfileFolderEventUseCaseImpl(store);
  }
}
