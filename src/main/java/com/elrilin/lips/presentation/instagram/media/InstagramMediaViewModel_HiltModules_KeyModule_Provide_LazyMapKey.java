/*
 * Holds the fully qualified view-model class name used as the lazy map key for KeyModule's key-set
 * entry.
 */
package com.elrilin.lips.presentation.instagram.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class InstagramMediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.instagram.media.InstagramMediaViewModel";
}
