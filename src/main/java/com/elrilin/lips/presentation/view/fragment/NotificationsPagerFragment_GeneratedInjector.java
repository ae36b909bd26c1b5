/*
 * Declares the injection method for NotificationsPagerFragment on Hilt's fragment component;
 * @InstallIn(FragmentComponent.class) makes the component implement it, and @OriginatingElement
 * names the source fragment.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.NotificationsPagerFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NotificationsPagerFragment_GeneratedInjector {
    void injectNotificationsPagerFragment(NotificationsPagerFragment notificationsPagerFragment);
}
