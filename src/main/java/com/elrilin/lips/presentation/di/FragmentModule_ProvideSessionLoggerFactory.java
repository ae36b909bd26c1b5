/*
 * Supplies a SessionLogger for Dagger from FragmentModule. The factory holds only the module, and
 * its qualifier metadata names no qualifier.
 */
package com.elrilin.lips.presentation.di;

import com.elrilin.lips.util.SessionLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Needs no dependencies. Each get() asks FragmentModule again and passes the result through
 * Preconditions.checkNotNullFromProvides.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideSessionLoggerFactory implements Factory<SessionLogger> {
  private FragmentModule module;

  @Override
  public SessionLogger get() {
    return provideSessionLogger(module);
  }

  // Static form for a caller holding a module; a null from provideSessionLogger becomes a
  // NullPointerException.
  public static SessionLogger provideSessionLogger(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionLogger());
  }
}
