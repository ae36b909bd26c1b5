/*
 * Provides two composable lambdas that preview ProductElementsView with six fixed FeatureLabel
 * entries, either bare or wrapped in a Material 3 Surface. Both paths end in the same private
 * builder, which passes callbacks that only reach empty functions, so no interaction in the
 * preview changes anything.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.elrilin.lips.domain.enums.LabelStyleType
import com.elrilin.lips.domain.model.product.FeatureLabel
import com.elrilin.lips.domain.model.product.element.ElementListTag

internal object ComposableSingletonsProductElementsViewKt {

    internal val ComposableSingletonsProductElementsViewKt: @Composable () -> Unit = {
        previewSurfaceWithLabels()
    }

    /**
     * Inside, the call resolves to the private function of the same name, not to this property,
     * because Kotlin prefers a member function over invoking a function-typed property; that rule
     * is what keeps this lambda from calling itself.
     */
    internal val previewFeatureLabels: @Composable () -> Unit = {
        previewFeatureLabels()
    }

    private fun onFeatureLabelsNoop() = Unit

    private fun onLabelSelectNoop(tag: ElementListTag, label: FeatureLabel) {

    }


    private fun onFirstLabelAction() = Unit

    private fun onSecondLabelAction() = Unit

    @Composable
    private fun previewSurfaceWithLabels() {
        // Surface supplies a themed background and content color behind the labels.
        Surface {
            previewFeatureLabels()
        }
    }

    @Composable
    private fun previewFeatureLabels() {
        val color = LabelStyleType.FILL
        // The first label has 1 as its first and seventh arguments, while the other five have 2;
        // the second and fourth labels leave description to its default.
        val labels = listOf(
            FeatureLabel(
                1,
                "保湿",
                "保温",
                "#41BFF2",
                "#41BFF2",
                color,
                1,
                description = "セラミドNP など"
            ),

            FeatureLabel(
                2,
                "毛穴ケア",
                "ビタミンC誘導体 など",
                "#41BFF2",
                "#41BFF2",
                color,
                2,

            ),

            FeatureLabel(
                2,
                "抗炎症",
                "抗炎症",
                "#41BFF2",
                "#41BFF2",
                color,
                2,
                description = "ヒアルロン酸"
            ),

            FeatureLabel(
                2,
                "シワ改善",
                "シワ改善",
                "#41BFF2",
                "#41BFF2",
                color,
                2,

            ),
            FeatureLabel(
                2,
                "美白",
                "美白",
                "#41BFF2",
                "#41BFF2",
                color,
                2,
                description = "ビタミンC誘導体 など"
            ),

            FeatureLabel(
                2,
                "test2",
                "test2",
                "#41BFF2",
                "#41BFF2",
                color,
                2,
                description = "test2"
            ),
        )

            // onLabelSelect forwards the tag and label it receives, but the target function
            // ignores both.
            ProductElementsView(
                1,
                labels,
                true,

                onActionClick = { onFeatureLabelsNoop() },
                onLabelSelect = { elementListTag, label -> onLabelSelectNoop(elementListTag, label) },
                onLabelClickFirst = { onFirstLabelAction() },
                onLabelClickSecond = { onSecondLabelAction() }
            )

    }
}
