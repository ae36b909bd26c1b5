/*
 * Holds, as a string, the class name used as the lazy class key of BindsModule's binding.
 */
package com.elrilin.lips.presentation.article;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elrilin.lips.presentation.article.ArticleViewModel";
}
