/*
 * Builds BookmarkProductUseCaseImpl objects for Dagger. The constructor or create() stores two
 * providers, and each get() call asks the clip-folder repository provider first and the event
 * publisher provider second. It passes both results to newInstance, which calls the use case
 * constructor. The factory keeps no instance of its own, so every get() yields a new object.
 */
package com.elrilin.lips.domain.usecase.product;

import com.elrilin.lips.domain.event.EventPublisher;
import com.elrilin.lips.domain.repository.ClipFolderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped and unqualified, and this
 * factory applies no caching.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarkProductUseCaseImpl_Factory implements Factory<BookmarkProductUseCaseImpl> {
  private Provider<ClipFolderRepository> clipFolderRepositoryProvider;

  private Provider<EventPublisher> eventPublisherProvider;

  public BookmarkProductUseCaseImpl_Factory(
      Provider<ClipFolderRepository> clipFolderRepositoryProvider,
      Provider<EventPublisher> eventPublisherProvider) {
    this.clipFolderRepositoryProvider = clipFolderRepositoryProvider;
    this.eventPublisherProvider = eventPublisherProvider;
  }

  public static BookmarkProductUseCaseImpl_Factory create(
      Provider<ClipFolderRepository> clipFolderRepositoryProvider,
      Provider<EventPublisher> eventPublisherProvider) {
    return new BookmarkProductUseCaseImpl_Factory(clipFolderRepositoryProvider,
        eventPublisherProvider);
  }

  @Override
  public BookmarkProductUseCaseImpl get() {
    return newInstance(clipFolderRepositoryProvider.get(), eventPublisherProvider.get());
  }

  public static BookmarkProductUseCaseImpl newInstance(ClipFolderRepository clipFolderRepository,
      EventPublisher eventPublisher) {
    return new BookmarkProductUseCaseImpl(clipFolderRepository, eventPublisher);
  }
}
