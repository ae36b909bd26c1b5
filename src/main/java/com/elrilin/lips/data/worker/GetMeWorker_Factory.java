/*
 * Creates GetMeWorker objects whose Context and WorkerParameters arrive with each call, while the
 * MeRepository comes from a stored Provider. get forwards both call-time values to newInstance
 * together with a repository fetched at that moment. create is the only way to build the factory,
 * since its constructor is private.
 */
package com.elrilin.lips.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.elrilin.lips.domain.repository.MeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a GetMeWorker from the two assisted values WorkManager passes and the injected
 * MeRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetMeWorker_Factory {
  // Read once per get call and never at construction, so the repository is resolved only when a
  // worker is built.
  private final Provider<MeRepository> meRepositoryProvider;

  private GetMeWorker_Factory(Provider<MeRepository> meRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
  }

  public GetMeWorker get(Context context, WorkerParameters workerParameters) {
    return newInstance(context, workerParameters, meRepositoryProvider.get());
  }

  public static GetMeWorker_Factory create(Provider<MeRepository> meRepositoryProvider) {
    return new GetMeWorker_Factory(meRepositoryProvider);
  }

  // No null checks happen here; each argument goes to the GetMeWorker constructor exactly as
  // given.
  public static GetMeWorker newInstance(Context context, WorkerParameters workerParameters,
      MeRepository meRepository) {
    return new GetMeWorker(context, workerParameters, meRepository);
  }
}
