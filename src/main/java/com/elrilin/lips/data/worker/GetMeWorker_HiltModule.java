/*
 * A Dagger multibinding module: its one binding adds an entry to the worker factory map installed
 * in the singleton component.
 */
package com.elrilin.lips.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts GetMeWorker's assisted factory into HiltWorkerFactory's map, under the worker's class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GetMeWorker.class
)
public interface GetMeWorker_HiltModule {
  /**
   * The string key must equal GetMeWorker's fully qualified class name, because the worker factory
   * looks workers up by that name; any other key leaves the worker without a factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.elrilin.lips.data.worker.GetMeWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(GetMeWorker_AssistedFactory factory);
}
