/*
 * Declares ArticleFragment_GeneratedInjector an entry point of Hilt's FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * FragmentComponent is a child of the activity's component, so activity bindings are also
 * reachable.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.elrilin.lips.presentation.article.ArticleFragment_GeneratedInjector"
)
public class _com_elrilin_lips_presentation_article_ArticleFragment_GeneratedInjector {
}
