/*
 * Hands out the LipsDatabase created by LocalStorageModule; this factory has no dependencies and
 * no state of its own.
 */
package com.elrilin.lips.data.di;

import com.elrilin.lips.data.database.LipsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalStorageModule_ProvideLipsDatabaseFactory implements Factory<LipsDatabase> {
  @Override
  public LipsDatabase get() {
    return provideLipsDatabase();
  }

  public static LipsDatabase provideLipsDatabase() {
    // Every call goes back to the module, and a null database causes an exception here rather than
    // later, at first query.
    return Preconditions.checkNotNullFromProvides(LocalStorageModule.INSTANCE.provideLipsDatabase());
  }

  private static final class InstanceHolder {
    static final LocalStorageModule_ProvideLipsDatabaseFactory INSTANCE = new LocalStorageModule_ProvideLipsDatabaseFactory();
  }
}
