package com.elrilin.lips;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface LipsApp_GeneratedInjector {
  void inject(LipsApp lipsApp);
}
