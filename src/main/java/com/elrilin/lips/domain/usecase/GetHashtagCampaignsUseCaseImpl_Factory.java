/*
 * Provides GetHashtagCampaignsUseCaseImpl instances wrapping the EventRepository that the stored
 * provider returns at get() time.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHashtagCampaignsUseCaseImpl_Factory implements Factory<GetHashtagCampaignsUseCaseImpl> {
  private final Provider<EventRepository> repositoryProvider;

  public GetHashtagCampaignsUseCaseImpl_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call goes through newInstance, so a new use case results each time even if the provider
   * hands back the same repository. No caching occurs at this level.
   */
  @Override
  public GetHashtagCampaignsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetHashtagCampaignsUseCaseImpl newInstance(EventRepository repository) {
    return new GetHashtagCampaignsUseCaseImpl(repository);
  }
}
