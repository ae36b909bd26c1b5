/*
 * Fills the IntentFactory field of a PostsFragment. Each injectMembers call pulls one value from
 * the provider and hands it to the static setter, which can also be called on its own.
 */
package com.elrilin.lips.presentation.view.fragment;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PostsFragment_MembersInjector implements MembersInjector<PostsFragment> {
    private final Provider<IntentFactory> intentFactoryProvider;

    public PostsFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
    }

    @Override
    public void injectMembers(PostsFragment instance) {
        injectAppIntentFactory(instance, intentFactoryProvider.get());
    }

    public static void injectAppIntentFactory(PostsFragment postsFragment, IntentFactory intentFactory) {
        // Writes the field directly, so appIntentFactory must not be private.
        postsFragment.appIntentFactory = intentFactory;
    }
}
