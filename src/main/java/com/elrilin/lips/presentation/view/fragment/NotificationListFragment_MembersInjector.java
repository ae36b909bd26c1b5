/*
 * Injects the IntentFactory into a NotificationListFragment. injectMembers takes a value from the
 * provider on each call and passes it to the static setter, which generated components can also
 * call directly.
 */
package com.elrilin.lips.presentation.view.fragment;

import com.elrilin.lips.core.navigation.app.IntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
    private final Provider<IntentFactory> intentFactoryProvider;

    public NotificationListFragment_MembersInjector(Provider<IntentFactory> intentFactoryProvider) {
        this.intentFactoryProvider = intentFactoryProvider;
    }

    @Override
    public void injectMembers(NotificationListFragment instance) {
        injectAppIntentFactory(instance, intentFactoryProvider.get());
    }

    public static void injectAppIntentFactory(NotificationListFragment notificationListFragment, IntentFactory intentFactory) {
        // This writes the field directly, so appIntentFactory must not be private.
        notificationListFragment.appIntentFactory = intentFactory;
    }
}
