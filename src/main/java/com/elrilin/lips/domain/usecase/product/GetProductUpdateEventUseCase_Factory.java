/*
 * Builds GetProductUpdateEventUseCase objects from an EventPublisher provider. get() resolves the
 * publisher and hands it to newInstance, which calls the constructor.
 */
package com.elrilin.lips.domain.usecase.product;

import com.elrilin.lips.domain.event.EventPublisher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the unscoped factories alongside it, this binding carries Dagger's Reusable scope, which
 * lets a component cache and reuse an instance. The factory itself still builds a new object on
 * every get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GetProductUpdateEventUseCase_Factory implements Factory<GetProductUpdateEventUseCase> {
  private Provider<EventPublisher> eventPublisherProvider;

  public GetProductUpdateEventUseCase_Factory(Provider<EventPublisher> eventPublisherProvider) {
    this.eventPublisherProvider = eventPublisherProvider;
  }

  public static GetProductUpdateEventUseCase_Factory create(
      Provider<EventPublisher> eventPublisherProvider) {
    return new GetProductUpdateEventUseCase_Factory(eventPublisherProvider);
  }

  @Override
  public GetProductUpdateEventUseCase get() {
    return newInstance(eventPublisherProvider.get());
  }

  public static GetProductUpdateEventUseCase newInstance(EventPublisher eventPublisher) {
    return new GetProductUpdateEventUseCase(eventPublisher);
  }
}
