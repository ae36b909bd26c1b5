/*
 * Supplies AnnouncementsViewModel objects to Dagger through the Factory interface. The constructor
 * or create() stores one provider for each of the two use cases without calling either one. Each
 * get() then asks both providers for a value and passes the pair to newInstance(), which calls the
 * view model constructor.
 */
package com.elrilin.lips.presentation.viewmodel;

import com.elrilin.lips.domain.usecase.announcement.GetAnnouncementsUseCase;
import com.elrilin.lips.domain.usecase.announcement.ReadAnnouncementUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementsViewModel_Factory implements Factory<AnnouncementsViewModel> {
  // Asked for a value on every get() and never at construction, so the use case is resolved only
  // when a view model is built.
  private Provider<GetAnnouncementsUseCase> getAnnouncementsUseCaseProvider;

  private Provider<ReadAnnouncementUseCase> readAnnouncementUseCaseProvider;

  public AnnouncementsViewModel_Factory(
      Provider<GetAnnouncementsUseCase> getAnnouncementsUseCaseProvider,
      Provider<ReadAnnouncementUseCase> readAnnouncementUseCaseProvider) {
    this.getAnnouncementsUseCaseProvider = getAnnouncementsUseCaseProvider;
    this.readAnnouncementUseCaseProvider = readAnnouncementUseCaseProvider;
  }

  public static AnnouncementsViewModel_Factory create(
      Provider<GetAnnouncementsUseCase> getAnnouncementsUseCaseProvider,
      Provider<ReadAnnouncementUseCase> readAnnouncementUseCaseProvider) {
    return new AnnouncementsViewModel_Factory(getAnnouncementsUseCaseProvider,
        readAnnouncementUseCaseProvider);
  }

  @Override
  public AnnouncementsViewModel get() {
    // The get-announcements value is fetched before the read-announcement value, so if the first
    // provider throws, the second is never asked.
    return newInstance(getAnnouncementsUseCaseProvider.get(), readAnnouncementUseCaseProvider.get());
  }

  public static AnnouncementsViewModel newInstance(GetAnnouncementsUseCase getAnnouncementsUseCase,
      ReadAnnouncementUseCase readAnnouncementUseCase) {
    return new AnnouncementsViewModel(getAnnouncementsUseCase, readAnnouncementUseCase);
  }
}
