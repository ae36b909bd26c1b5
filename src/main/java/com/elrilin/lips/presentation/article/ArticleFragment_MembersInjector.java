/*
 * Sets ArticleFragment's intentFactory field. injectIntentFactory writes the given IntentFactory
 * straight into the fragment, while injectMembers throws UnsupportedOperationException.
 */
package com.elrilin.lips.presentation.article;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  @Override
  public void injectMembers(ArticleFragment instance) {
    // Injection runs through injectIntentFactory.
    throw new UnsupportedOperationException();
  }

  public static void injectIntentFactory(ArticleFragment instance, IntentFactory intentFactory) {
    // Writes the field directly, so intentFactory must be visible within this package.
    instance.intentFactory = intentFactory;
  }
}
