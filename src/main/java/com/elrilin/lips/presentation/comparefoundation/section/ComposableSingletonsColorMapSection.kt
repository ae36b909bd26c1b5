/*
 * Previews ColorMapSection with two hand-built color map points for one product, wrapped in a
 * Material3 Surface so the section draws over a themed background. The inner composable is not
 * annotated as a preview itself and is reached only through the Surface wrapper.
 */
package com.elrilin.lips.presentation.comparefoundation.section

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.elrilin.lips.domain.model.product.FoundationAnalysisColorMap
import kotlinx.collections.immutable.persistentListOf

@Composable
private fun drawColorMapPreview() {
    // Both entries share skinProductId 1 but differ in baseCardItemId, coordinates and shade,
    // giving two distinct points for the same product.
    val dummyColorMapList =
        persistentListOf(
            FoundationAnalysisColorMap(
                x = -0.5,
                y = -0.3,
                baseColorHex = 0xFFE4C4FF.toInt(),
                baseColorName = "01 ライト",
                shadeCode = "01",
                baseCardItemId = 100L,
                skinProductId = 1L
            ),
            FoundationAnalysisColorMap(
                x = 0.2,
                y = 0.1,
                baseColorHex = 0xFFD2B48C.toInt(),
                baseColorName = "02 ナチュラル",
                shadeCode = "02",
                baseCardItemId = 101L,
                skinProductId = 1L
            )
        )

    ColorMapSection(
        colorMaps = dummyColorMapList,
        targetProductPattern = null,
        onSliderChange = { _, _, _ ->
        },
        onRangeChange = { _, _ -> }
    )
}

@Composable
@Preview
private fun drawSurfacePreview() {
    Surface {
        drawColorMapPreview()
    }
}
