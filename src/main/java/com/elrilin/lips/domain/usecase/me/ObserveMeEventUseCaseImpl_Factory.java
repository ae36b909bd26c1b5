/*
 * Supplies ObserveMeEventUseCaseImpl objects to Dagger from a MeRepository provider. The factory
 * is obtained through create, which builds it with the implicit no-argument constructor and then
 * assigns the provider field. get() depends on that assignment.
 */
package com.elrilin.lips.domain.usecase.me;

import com.elrilin.lips.domain.repository.MeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveMeEventUseCaseImpl_Factory implements Factory<ObserveMeEventUseCaseImpl> {
  private Provider<MeRepository> repositoryProvider;

  /**
   * Precondition: repositoryProvider must already be set, as create does; on a factory built any
   * other way the field is null and this call throws NullPointerException.
   */
  @Override
  public ObserveMeEventUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveMeEventUseCaseImpl_Factory create(
      Provider<MeRepository> repositoryProvider) {
    ObserveMeEventUseCaseImpl_Factory factory = new ObserveMeEventUseCaseImpl_Factory();
    factory.repositoryProvider = repositoryProvider;
    return factory;
  }

  public static ObserveMeEventUseCaseImpl newInstance(MeRepository repository) {
    return new ObserveMeEventUseCaseImpl(repository);
  }
}
