/*
 * Builds GetHomeSectionsUseCaseImpl for Dagger from two providers, one for a HomeRepository and
 * one for a CoroutineDispatcher. get() resolves the repository, then the dispatcher, and passes
 * them in that order to newInstance. Each call produces a new use case.
 */
package com.elrilin.lips.domain.usecase.home2024;

import com.elrilin.lips.domain.repository.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.data.di.CoroutineDispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHomeSectionsUseCaseImpl_Factory implements Factory<GetHomeSectionsUseCaseImpl> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  // Expected to supply the dispatcher bound under the CoroutineDispatcherIO qualifier named in the
  // class metadata, not an unqualified CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetHomeSectionsUseCaseImpl_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetHomeSectionsUseCaseImpl get() {
    return newInstance(homeRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  // Argument order matches the constructor: repository first, dispatcher second.
  public static GetHomeSectionsUseCaseImpl newInstance(HomeRepository homeRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetHomeSectionsUseCaseImpl(homeRepository, coroutineDispatcher);
  }
}
