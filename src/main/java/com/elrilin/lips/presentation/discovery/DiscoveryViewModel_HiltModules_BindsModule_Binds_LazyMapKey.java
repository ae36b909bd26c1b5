/*
 * Holds DiscoveryViewModel's fully qualified name as a string, serving as the class key of the
 * BindsModule map entry.
 */
package com.elrilin.lips.presentation.discovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DiscoveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.discovery.DiscoveryViewModel";
}
