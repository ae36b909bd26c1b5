/*
 * Builds MainViewModel for Dagger from fifteen providers: an Application, twelve use cases, a
 * WorkManager and a Boolean flag. The constructor and create() only store the providers. get()
 * resolves every one of them and hands the results to newInstance, which calls the MainViewModel
 * constructor. Because newInstance is static and takes plain values, code that already holds the
 * dependencies can build the view model without any providers. Adding or removing a dependency
 * means changing the field list, both provider-taking signatures, get() and newInstance together,
 * keeping one order throughout.
 */
package com.elrilin.lips.presentation.viewmodel;

import android.app.Application;

import androidx.work.WorkManager;

import com.elrilin.lips.domain.usecase.DeferredDeepLinkUseCase;
import com.elrilin.lips.domain.usecase.GetCommerceStatusStoreEventUseCase;
import com.elrilin.lips.domain.usecase.GetCommerceStatusUseCase;
import com.elrilin.lips.domain.usecase.GetMessagesToDisplayUseCase;
import com.elrilin.lips.domain.usecase.deeplink.SendOrSaveReferralIdUseCase;
import com.elrilin.lips.domain.usecase.home.GetDiagnosisResultUseCase;
import com.elrilin.lips.domain.usecase.home2024.GetHomeSectionsUseCase;
import com.elrilin.lips.domain.usecase.main.DismissCommerceBadgeUseCase;
import com.elrilin.lips.domain.usecase.main.DismissCommerceCouponBalloonUseCase;
import com.elrilin.lips.domain.usecase.main.GetCommerceBadgeAndBalloonUseCase;
import com.elrilin.lips.domain.usecase.me.GetMeUseCase;
import com.elrilin.lips.domain.usecase.notification.GetUnreadAnnounceCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records that one dependency is requested under the EnabledHomeRedesign2024 qualifier. Dagger
 * must find a binding carrying that qualifier, so an unqualified binding of the same type does not
 * satisfy it. The other factories here pass an empty list.
 */
@QualifierMetadata("com.elrilin.lips.presentation.di.EnabledHomeRedesign2024")
@DaggerGenerated
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Supplies the Application, which is the first constructor argument.
   */
  private Provider<Application> applicationProvider;

  private Provider<GetMeUseCase> getMeUseCaseProvider;

  private Provider<GetMessagesToDisplayUseCase> getMessagesToDisplayUseCaseProvider;

  private Provider<GetCommerceStatusUseCase> getCommerceStatusUseCaseProvider;

  private Provider<DeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider;

  private Provider<SendOrSaveReferralIdUseCase> sendOrSaveReferralIdUseCaseProvider;

  /**
   * This provider and the two dismiss providers after it are separate, so each use case is
   * obtained independently in get().
   */
  private Provider<GetCommerceBadgeAndBalloonUseCase> getCommerceBadgeAndBalloonUseCaseProvider;

  private Provider<DismissCommerceBadgeUseCase> dismissCommerceBadgeUseCaseProvider;

  private Provider<DismissCommerceCouponBalloonUseCase> dismissCommerceCouponBalloonUseCaseProvider;

  private Provider<GetUnreadAnnounceCountUseCase> getUnreadAnnounceCountUseCaseProvider;

  /**
   * The store-event and plain status use cases are distinct types with distinct providers, so
   * neither can stand in for the other.
   */
  private Provider<GetCommerceStatusStoreEventUseCase> getCommerceStatusStoreEventUseCaseProvider;

  private Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider;

  /**
   * This GetHomeSectionsUseCase is imported from the home2024 package. It is a different type from
   * the one with the same simple name in PostListItemsViewModel_Factory, which comes from the home
   * package.
   */
  private Provider<GetHomeSectionsUseCase> getHomeSectionsUseCaseProvider;

  /**
   * WorkManager is resolved like any other dependency; nothing in this factory initializes or
   * configures it.
   */
  private Provider<WorkManager> workManagerProvider;

  /**
   * Held as a boxed Boolean because Provider is generic. It becomes the primitive parameter of
   * newInstance only when get() runs.
   */
  private Provider<Boolean> isHomeRedesign2024EnabledProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never creates a use
   * case, a WorkManager or the flag. No provider is checked for null here; a null one surfaces
   * only when get() dereferences it.
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetMessagesToDisplayUseCase> getMessagesToDisplayUseCaseProvider,
      Provider<GetCommerceStatusUseCase> getCommerceStatusUseCaseProvider,
      Provider<DeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider,
      Provider<SendOrSaveReferralIdUseCase> sendOrSaveReferralIdUseCaseProvider,
      Provider<GetCommerceBadgeAndBalloonUseCase> getCommerceBadgeAndBalloonUseCaseProvider,
      Provider<DismissCommerceBadgeUseCase> dismissCommerceBadgeUseCaseProvider,
      Provider<DismissCommerceCouponBalloonUseCase> dismissCommerceCouponBalloonUseCaseProvider,
      Provider<GetUnreadAnnounceCountUseCase> getUnreadAnnounceCountUseCaseProvider,
      Provider<GetCommerceStatusStoreEventUseCase> getCommerceStatusStoreEventUseCaseProvider,
      Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider,
      Provider<GetHomeSectionsUseCase> getHomeSectionsUseCaseProvider,
      Provider<WorkManager> workManagerProvider, Provider<Boolean> isHomeRedesign2024EnabledProvider) {
    this.applicationProvider = applicationProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getMessagesToDisplayUseCaseProvider = getMessagesToDisplayUseCaseProvider;
    this.getCommerceStatusUseCaseProvider = getCommerceStatusUseCaseProvider;
    this.deferredDeepLinkUseCaseProvider = deferredDeepLinkUseCaseProvider;
    this.sendOrSaveReferralIdUseCaseProvider = sendOrSaveReferralIdUseCaseProvider;
    this.getCommerceBadgeAndBalloonUseCaseProvider = getCommerceBadgeAndBalloonUseCaseProvider;
    this.dismissCommerceBadgeUseCaseProvider = dismissCommerceBadgeUseCaseProvider;
    this.dismissCommerceCouponBalloonUseCaseProvider = dismissCommerceCouponBalloonUseCaseProvider;
    this.getUnreadAnnounceCountUseCaseProvider = getUnreadAnnounceCountUseCaseProvider;
    this.getCommerceStatusStoreEventUseCaseProvider = getCommerceStatusStoreEventUseCaseProvider;
    this.getDiagnosisResultUseCaseProvider = getDiagnosisResultUseCaseProvider;
    this.getHomeSectionsUseCaseProvider = getHomeSectionsUseCaseProvider;
    this.workManagerProvider = workManagerProvider;
    this.isHomeRedesign2024EnabledProvider = isHomeRedesign2024EnabledProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same fifteen providers in the same order.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetMessagesToDisplayUseCase> getMessagesToDisplayUseCaseProvider,
      Provider<GetCommerceStatusUseCase> getCommerceStatusUseCaseProvider,
      Provider<DeferredDeepLinkUseCase> deferredDeepLinkUseCaseProvider,
      Provider<SendOrSaveReferralIdUseCase> sendOrSaveReferralIdUseCaseProvider,
      Provider<GetCommerceBadgeAndBalloonUseCase> getCommerceBadgeAndBalloonUseCaseProvider,
      Provider<DismissCommerceBadgeUseCase> dismissCommerceBadgeUseCaseProvider,
      Provider<DismissCommerceCouponBalloonUseCase> dismissCommerceCouponBalloonUseCaseProvider,
      Provider<GetUnreadAnnounceCountUseCase> getUnreadAnnounceCountUseCaseProvider,
      Provider<GetCommerceStatusStoreEventUseCase> getCommerceStatusStoreEventUseCaseProvider,
      Provider<GetDiagnosisResultUseCase> getDiagnosisResultUseCaseProvider,
      Provider<GetHomeSectionsUseCase> getHomeSectionsUseCaseProvider,
      Provider<WorkManager> workManagerProvider, Provider<Boolean> isHomeRedesign2024EnabledProvider) {
    return new MainViewModel_Factory(applicationProvider, getMeUseCaseProvider,
        getMessagesToDisplayUseCaseProvider, getCommerceStatusUseCaseProvider,
        deferredDeepLinkUseCaseProvider, sendOrSaveReferralIdUseCaseProvider,
        getCommerceBadgeAndBalloonUseCaseProvider, dismissCommerceBadgeUseCaseProvider,
        dismissCommerceCouponBalloonUseCaseProvider, getUnreadAnnounceCountUseCaseProvider,
        getCommerceStatusStoreEventUseCaseProvider, getDiagnosisResultUseCaseProvider,
        getHomeSectionsUseCaseProvider, workManagerProvider, isHomeRedesign2024EnabledProvider);
  }

  @Override
  public MainViewModel get() {
    // Every provider is resolved on each call, so each MainViewModel gets fresh lookups. The
    // argument order must match the constructor exactly. The last argument is unboxed to boolean,
    // so a null from isHomeRedesign2024EnabledProvider throws NullPointerException here.
    return newInstance(applicationProvider.get(), getMeUseCaseProvider.get(), getMessagesToDisplayUseCaseProvider.get(), getCommerceStatusUseCaseProvider.get(), deferredDeepLinkUseCaseProvider.get(), sendOrSaveReferralIdUseCaseProvider.get(), getCommerceBadgeAndBalloonUseCaseProvider.get(), dismissCommerceBadgeUseCaseProvider.get(), dismissCommerceCouponBalloonUseCaseProvider.get(), getUnreadAnnounceCountUseCaseProvider.get(), getCommerceStatusStoreEventUseCaseProvider.get(), getDiagnosisResultUseCaseProvider.get(), getHomeSectionsUseCaseProvider.get(), workManagerProvider.get(), isHomeRedesign2024EnabledProvider.get());
  }

  /**
   * Static entry point taking already resolved values. isHomeRedesign2024Enabled is primitive, so
   * no null can reach the constructor through this path.
   */
  public static MainViewModel newInstance(Application application, GetMeUseCase getMeUseCase,
      GetMessagesToDisplayUseCase getMessagesToDisplayUseCase,
      GetCommerceStatusUseCase getCommerceStatusUseCase,
      DeferredDeepLinkUseCase deferredDeepLinkUseCase,
      SendOrSaveReferralIdUseCase sendOrSaveReferralIdUseCase,
      GetCommerceBadgeAndBalloonUseCase getCommerceBadgeAndBalloonUseCase,
      DismissCommerceBadgeUseCase dismissCommerceBadgeUseCase,
      DismissCommerceCouponBalloonUseCase dismissCommerceCouponBalloonUseCase,
      GetUnreadAnnounceCountUseCase getUnreadAnnounceCountUseCase,
      GetCommerceStatusStoreEventUseCase getCommerceStatusStoreEventUseCase,
      GetDiagnosisResultUseCase getDiagnosisResultUseCase,
      GetHomeSectionsUseCase getHomeSectionsUseCase, WorkManager workManager, boolean isHomeRedesign2024Enabled) {
    // newInstance adds no checks of its own, so any null reference argument reaches the
    // MainViewModel constructor unchanged.
    return new MainViewModel(application, getMeUseCase, getMessagesToDisplayUseCase, getCommerceStatusUseCase, deferredDeepLinkUseCase, sendOrSaveReferralIdUseCase, getCommerceBadgeAndBalloonUseCase, dismissCommerceBadgeUseCase, dismissCommerceCouponBalloonUseCase, getUnreadAnnounceCountUseCase, getCommerceStatusStoreEventUseCase, getDiagnosisResultUseCase, getHomeSectionsUseCase, workManager, isHomeRedesign2024Enabled);
  }
}
