/*
 * Builds a PostCreateTranslator from a boolean that another provider supplies, and leaves
 * construction to ApiModule. get() reads the flag again on every call, so each translator is built
 * with the provider's value at that moment. The static method serves callers that already hold the
 * boolean.
 */
package com.elrilin.lips.data.di;

import com.elrilin.lips.data.translator.PostCreateTranslator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.elrilin.lips.presentation.di.RatingProductPatternEnabled")
@DaggerGenerated
public final class ApiModule_ProvidePostCreateTranslatorFactory implements Factory<PostCreateTranslator> {
  /**
   * The Boolean is unboxed when get() passes it to the static method, so a null value from this
   * provider would throw there.
   */
  private Provider<Boolean> isOrderingEnabledProvider;

  public ApiModule_ProvidePostCreateTranslatorFactory(Provider<Boolean> isOrderingEnabledProvider) {
    this.isOrderingEnabledProvider = isOrderingEnabledProvider;
  }

  @Override
  public PostCreateTranslator get() {
    return providePostCreateTranslator(isOrderingEnabledProvider.get());
  }

  public static ApiModule_ProvidePostCreateTranslatorFactory create(
      Provider<Boolean> isOrderingEnabledProvider) {
    return new ApiModule_ProvidePostCreateTranslatorFactory(isOrderingEnabledProvider);
  }

  public static PostCreateTranslator providePostCreateTranslator(boolean isOrderingEnabled) {
    // A null result from the module becomes an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePostCreateTranslator(isOrderingEnabled));
  }
}
