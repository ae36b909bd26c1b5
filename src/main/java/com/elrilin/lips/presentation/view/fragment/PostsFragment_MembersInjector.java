package com.elrilin.lips.presentation.view.fragment;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PostsFragment_MembersInjector implements MembersInjector<PostsFragment> {
    /**
     * Plain field write: appIntentFactory must stay non-private, and null is stored as is.
     */
    public static void injectIntentFactory(PostsFragment postsFragment, IntentFactory intentFactory) {
        postsFragment.appIntentFactory = intentFactory;
    }
}
