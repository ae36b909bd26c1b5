/*
 * Builds MarkReadAllAnnouncementsUseCaseImpl objects for Dagger, handing each one the
 * AnnouncementRepository resolved from its provider at call time.
 */
package com.elrilin.lips.domain.usecase.announcement;

import com.elrilin.lips.domain.repository.AnnouncementRepository;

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
public final class MarkReadAllAnnouncementsUseCaseImpl_Factory implements Factory<MarkReadAllAnnouncementsUseCaseImpl> {
  // Kept as a Provider so the repository is requested only when a use case is actually built.
  private final Provider<AnnouncementRepository> announcementRepositoryProvider;

  public MarkReadAllAnnouncementsUseCaseImpl_Factory(
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public MarkReadAllAnnouncementsUseCaseImpl get() {
    return newInstance(announcementRepositoryProvider.get());
  }

  // Static route for callers that already hold a repository. No null check is made before the
  // constructor runs.
  public static MarkReadAllAnnouncementsUseCaseImpl newInstance(
      AnnouncementRepository announcementRepository) {
    return new MarkReadAllAnnouncementsUseCaseImpl(announcementRepository);
  }
}
