/*
 * Dagger factory for SessionLogger: get builds a new instance on each call, and InstanceHolder
 * keeps one lazily created factory.
 */
package com.elrilin.lips.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionLogger_Factory implements Factory<SessionLogger> {
  @Override
  public SessionLogger get() {
    return newInstance();
  }

  public static SessionLogger newInstance() {
    return new SessionLogger();
  }

  private static final class InstanceHolder {
    static final SessionLogger_Factory INSTANCE = new SessionLogger_Factory();
  }
}
