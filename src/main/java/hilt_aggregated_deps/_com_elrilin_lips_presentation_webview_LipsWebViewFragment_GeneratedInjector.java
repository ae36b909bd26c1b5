/*
 * Registers LipsWebViewFragment_GeneratedInjector as an entry point on FragmentComponent rather
 * than as a module, through the annotation's entryPoints attribute.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elrilin.lips.presentation.webview.LipsWebViewFragment_GeneratedInjector"
)
public class _com_elrilin_lips_presentation_webview_LipsWebViewFragment_GeneratedInjector {
}
