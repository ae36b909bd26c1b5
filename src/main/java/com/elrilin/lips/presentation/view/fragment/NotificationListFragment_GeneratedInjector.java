/*
 * Hilt entry point installed on the fragment component; that component implements it, so a
 * component cast to this type can call injectNotificationListFragment to fill the fragment's
 * injected fields.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.NotificationListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NotificationListFragment_GeneratedInjector {
    void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
