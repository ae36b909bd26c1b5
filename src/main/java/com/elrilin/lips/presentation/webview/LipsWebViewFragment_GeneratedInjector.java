/*
 * Hilt entry point in FragmentComponent; the base fragment casts its generated component to this
 * type and calls injectFragment.
 */
package com.elrilin.lips.presentation.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LipsWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LipsWebViewFragment_GeneratedInjector {
  void injectFragment(LipsWebViewFragment fragment);
}
