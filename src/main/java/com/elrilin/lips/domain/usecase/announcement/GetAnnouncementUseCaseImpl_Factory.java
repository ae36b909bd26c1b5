/*
 * Supplies GetAnnouncementUseCaseImpl objects for Dagger from an AnnouncementRepository fetched
 * through a provider on each request.
 */
package com.elrilin.lips.domain.usecase.announcement;

import com.elrilin.lips.domain.repository.AnnouncementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means no scope and no qualifier, so the plain AnnouncementRepository binding is
 * the one injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAnnouncementUseCaseImpl_Factory implements Factory<GetAnnouncementUseCaseImpl> {
  private final Provider<AnnouncementRepository> announcementRepositoryProvider;

  public GetAnnouncementUseCaseImpl_Factory(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public GetAnnouncementUseCaseImpl get() {
    return newInstance(announcementRepositoryProvider.get());
  }

  public static GetAnnouncementUseCaseImpl newInstance(
      AnnouncementRepository announcementRepository) {
    // Constructs the use case directly with no caching. Because get() routes through here, both
    // paths produce identical wiring.
    return new GetAnnouncementUseCaseImpl(announcementRepository);
  }
}
