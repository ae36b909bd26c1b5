/*
 * Hilt_SelectPostTemplateDialogFragment casts its component to this interface and calls inject
 * once per instance; @InstallIn(FragmentComponent.class) makes the fragment component implement
 * it.
 */
package com.elrilin.lips.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = com.elrilin.lips.presentation.view.fragment.SelectPostTemplateDialogFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectPostTemplateDialogFragment_GeneratedInjector {
    void inject(SelectPostTemplateDialogFragment selectPostTemplateDialogFragment);
}
