/*
 * Builds RegisterProductUseCaseImpl objects for Dagger, handing each one the PostCreateRepository
 * that its provider yields at call time.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.PostCreateRepository;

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
public final class RegisterProductUseCaseImpl_Factory implements Factory<RegisterProductUseCaseImpl> {
  // Held as a Provider rather than an instance, so the repository is not requested until get()
  // runs.
  private final Provider<PostCreateRepository> postCreateRepositoryProvider;

  public RegisterProductUseCaseImpl_Factory(
      Provider<PostCreateRepository> postCreateRepositoryProvider) {
    this.postCreateRepositoryProvider = postCreateRepositoryProvider;
  }

  @Override
  public RegisterProductUseCaseImpl get() {
    return newInstance(postCreateRepositoryProvider.get());
  }

  // Static path that skips the Provider, for code that already holds a repository. Because get()
  // delegates here, both routes construct the use case the same way.
  public static RegisterProductUseCaseImpl newInstance(
      PostCreateRepository postCreateRepository) {
    return new RegisterProductUseCaseImpl(postCreateRepository);
  }
}
