/*
 * Builds GetEventCarouselItemsUseCaseImpl for Dagger from a single EventRepository provider. get()
 * fetches the repository from the provider on each call and hands it to newInstance, so each call
 * returns a new use case. newInstance lets code that already holds a repository construct one
 * without going through a provider.
 */
package com.elrilin.lips.domain.usecase.event;

import com.elrilin.lips.domain.repository.EventRepository;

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
public final class GetEventCarouselItemsUseCaseImpl_Factory implements Factory<GetEventCarouselItemsUseCaseImpl> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public GetEventCarouselItemsUseCaseImpl_Factory(
      Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public GetEventCarouselItemsUseCaseImpl get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static GetEventCarouselItemsUseCaseImpl newInstance(EventRepository eventRepository) {
    return new GetEventCarouselItemsUseCaseImpl(eventRepository);
  }
}
