/*
 * Supplies KeyModule's key-set entry. get boxes the result of provide, which forwards to the
 * module method, so every call yields true.
 */
package com.elrilin.lips.presentation.article;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ArticleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, which the JVM creates the first time the holder class is
   * used.
   */
  private static final class InstanceHolder {
    static final ArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
