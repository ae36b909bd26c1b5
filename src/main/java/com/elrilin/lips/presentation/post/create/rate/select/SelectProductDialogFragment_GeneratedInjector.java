/*
 * Entry point in FragmentComponent that sets SelectProductDialogFragment's injected fields;
 * Hilt_SelectProductDialogFragment casts its fragment component to this type and calls inject.
 */
package com.elrilin.lips.presentation.post.create.rate.select;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SelectProductDialogFragment.class)
@GeneratedEntryPoint
public interface SelectProductDialogFragment_GeneratedInjector {
    void inject(SelectProductDialogFragment selectProductDialogFragment);
}
