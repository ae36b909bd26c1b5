/*
 * Fills the five dependency fields of a LipsApp instance: Gson, the Hilt worker factory, the Braze
 * service, the remote config service and the app view model. injectMembers takes one value from
 * each provider and hands it to the matching static setter, which writes the field directly. The
 * static setters can also be called on their own with a value already in hand.
 */
package com.elrilin.lips;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.gson.Gson;
import com.elrilin.lips.old.service.BrazeService;
import com.elrilin.lips.old.service.RemoteConfigService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LipsApp_MembersInjector implements MembersInjector<LipsApp> {
  private final Provider<Gson> gsonProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<BrazeService> brazeServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<LipsAppViewModel> viewModelProvider;

  public LipsApp_MembersInjector(Provider<Gson> gsonProvider, Provider<HiltWorkerFactory> workerFactoryProvider, Provider<BrazeService> brazeServiceProvider, Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<LipsAppViewModel> viewModelProvider) {
    this.gsonProvider = gsonProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.brazeServiceProvider = brazeServiceProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Fields are set in a fixed order, and each provider is asked once per call; if a provider
   * throws, fields set before it keep their new values and later fields stay untouched.
   */
  @Override
  public void injectMembers(LipsApp instance) {
    injectGson(instance, gsonProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectBrazeService(instance, brazeServiceProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible from this package.
   */
  public static void injectGson(LipsApp instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectWorkerFactory(LipsApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectBrazeService(LipsApp instance, BrazeService brazeService) {
    instance.brazeService = brazeService;
  }

  public static void injectRemoteConfigService(LipsApp instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }

  /**
   * Stores whatever view model the provider returned, so it is shared or new depending on the
   * provider's scope.
   */
  public static void injectViewModel(LipsApp instance, LipsAppViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
