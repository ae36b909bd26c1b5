/*
 * Hilt entry point in the fragment component; Hilt_MessageDialogFragment casts its component to
 * this type and calls injectMessageDialogFragment to fill the fragment's members.
 */
package com.elrilin.lips.presentation.view.dialog.messagedialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessageDialogFragment_GeneratedInjector {
  void injectMessageDialogFragment(MessageDialogFragment messageDialogFragment);
}
