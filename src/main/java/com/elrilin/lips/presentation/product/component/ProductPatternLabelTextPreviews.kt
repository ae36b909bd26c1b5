/*
 * Holds composable preview lambdas for ProductPatternLabelText: each private lambda builds one
 * label, and a public counterpart wraps it in a Material Surface so it renders on a themed
 * background. Three of them build the label from a FeatureLabel model, and one passes style,
 * colors and text directly.
 */
package com.elrilin.lips.presentation.product.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LabelStyleType
import com.elrilin.lips.domain.model.product.FeatureLabel

object ProductPatternLabelTextPreviews {
    /**
     * Fill-style label whose text and border share one six-digit hex color code.
     */
    private val featureLabelPreview = @Composable {
        ProductPatternLabelText(
            featureLabel = FeatureLabel(
                id = 0,
                name = "ブルベ夏 による支持が多い",
                labelFeatureName = "ブルベ夏",
                textColorCode = "#4881FF",
                borderColorCode = "#4881FF",
                labelStyle = LabelStyleType.FILL,
                displayLabelPattern = 1,
            )
        )
    }

    val surfaceFeatureLabelPreview = @Composable {
        Surface(content = featureLabelPreview)
    }

    /**
     * Border-style variant of the label, with separate codes for text and border.
     */
    private val newArrivalLabelPreview = @Composable {
        ProductPatternLabelText(
            featureLabel = FeatureLabel(
                id = 0,
                name = "新着",
                labelFeatureName = "新着",
                textColorCode = "#222222",
                borderColorCode = "#FFFFFF",
                labelStyle = LabelStyleType.BORDER,
                displayLabelPattern = 1,
            )
        )
    }

    val surfaceNewArrivalPreview = @Composable {
        Surface(content = newArrivalLabelPreview)
    }

    /**
     * The color codes here have four hex digits instead of six, so this preview shows how the
     * label copes with such input.
     */
    private val errorLabelPreview = @Composable {
        ProductPatternLabelText(
            featureLabel = FeatureLabel(
                id = 0,
                name = "パースエラー",
                labelFeatureName = "エラー",
                textColorCode = "#1234",
                borderColorCode = "#1234",
                labelStyle = LabelStyleType.FILL,
                displayLabelPattern = 1,
            )
        )
    }

    val surfaceErrorPreview = @Composable {
        Surface(content = errorLabelPreview)
    }

    /**
     * Uses the overload that takes style, theme color, label, sub-text and typography directly,
     * with no FeatureLabel.
     */
    private val moistureLabelPreview = @Composable {
        ProductPatternLabelText(
            style = LabelStyleType.FILL,
            bgColor = LipsTheme.colors.expressive.pink,
            label = "保湿",
            labelSubText = "セラミドNP など",
            textStyle = LipsTheme.typography.body6,
        )
    }

    val surfaceMoisturePreview = @Composable {
        Surface(content = moistureLabelPreview)
    }
}
