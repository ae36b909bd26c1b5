/*
 * Creates ReadAnnouncementUseCaseImpl objects for Dagger from an AnnouncementRepository obtained
 * through a provider whenever get() is called.
 */
package com.elrilin.lips.domain.usecase.announcement;

import com.elrilin.lips.domain.repository.AnnouncementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified, so the factory caches nothing and any number of these use cases may
 * exist at once.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadAnnouncementUseCaseImpl_Factory implements Factory<ReadAnnouncementUseCaseImpl> {
  private final Provider<AnnouncementRepository> announcementRepositoryProvider;

  public ReadAnnouncementUseCaseImpl_Factory(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public ReadAnnouncementUseCaseImpl get() {
    // The provider is consulted on every call, never during factory construction.
    return newInstance(announcementRepositoryProvider.get());
  }

  public static ReadAnnouncementUseCaseImpl newInstance(
      AnnouncementRepository announcementRepository) {
    return new ReadAnnouncementUseCaseImpl(announcementRepository);
  }
}
