/*
 * Entry point in the singleton component; Hilt_LipsApp casts its component to this interface and
 * calls inject to fill the app's fields.
 */
package com.elrilin.lips;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LipsApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LipsApp_GeneratedInjector {
  void inject(LipsApp lipsApp);
}
