package com.elrilin.lips;

import androidx.hilt.work.HiltWorkerFactory;

import com.google.gson.Gson;
import com.elrilin.lips.old.service.BrazeService;
import com.elrilin.lips.old.service.RemoteConfigService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LipsApp_MembersInjector implements MembersInjector<LipsApp> {
  /**
   * Static setters assign LipsApp's fields directly, so those fields must not be private.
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

  public static void injectViewModel(LipsApp instance, LipsAppViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
