/*
 * Draws a product feature label as a row of text that is either filled with a color or outlined in
 * it. ProductPatternLabelText picks the dark or light color string by system theme, parses it and
 * passes the result to LabelBox. LabelBox clips the row to the shape, makes it clickable and
 * applies labelModifier, which paints a fill or a border. labelTextColor then picks the text color
 * to match that style. onAppear runs once when the label enters composition.
 */
package com.elrilin.lips.presentation.product.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.enums.LabelStyleType
import com.elrilin.lips.domain.model.product.FeatureLabel

@Composable
fun ProductPatternLabelText(
    label: FeatureLabel,
    style: TextStyle = LipsTheme.typography.body6,
    shape: Shape = RoundedCornerShape(4.dp),
    modifier: Modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
    onClick: (() -> Unit)? = null,
    onAppear: (() -> Unit)? = null,
) {
    // This is a var because the catch block below replaces the label's style with BORDER.
    var labelColorStyle = label.labelColorStyle
    val colorString = if (isSystemInDarkTheme()) label.darkLabelColor else label.labelColor
    // An unparsable color string falls back to a bordered label in the theme color
    val labelColor = try {
        Color(android.graphics.Color.parseColor(colorString))
    } catch (e: Exception) {
        labelColorStyle = LabelStyleType.BORDER

        LipsTheme.colors.objectColors.secondary
    }

    // With the Unit key, this effect runs once per entry into composition. It does not run again
    // when the label or callback changes on recomposition.
    LaunchedEffect(Unit) { onAppear?.invoke() }

    LabelBox(
        type = labelColorStyle,
        color = labelColor,
        text = label.labelText,
        subText = label.elementDisplayName,
        style = style,
        shape = shape,
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
private fun LabelBox(
    type: LabelStyleType,
    color: Color,
    text: String,
    subText: String? = null,
    style: TextStyle = LipsTheme.typography.body6,
    shape: Shape = RoundedCornerShape(4.dp),
    modifier: Modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
    onClick: (() -> Unit)? = null,
) {
    // The clip comes before clickable so the press indication stays inside the shape. When onClick
    // is null the row is not clickable.
    val boxModifier = Modifier
        .clip(shape)
        .clickable(enabled = onClick != null, onClick = { onClick?.invoke() })
        .labelModifier(type = type, color = color, shape = shape, modifier = modifier) // 배경 또는 테두리 적용

    Row(
        modifier = boxModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = text,
            color = labelTextColor(type, color),
            style = style,
        )

        // Null, empty or whitespace-only subtext such as "  " adds no spacer and no second text.
        if (!subText.isNullOrBlank()) {
            Spacer(modifier = Modifier.size(10.dp))

            Text(
                text = subText,
                color = labelTextColor(type, color),
                style = LipsTheme.typography.body6,
            )
        }
    }
}

private fun Modifier.labelModifier(
    type: LabelStyleType,
    color: Color,
    shape: Shape,
    modifier: Modifier,
): Modifier =
    composed {
        when (type) {
            // The caller's modifier, which defaults to padding, is chained after the fill or
            // border. So the paint covers the padded area and the padding sits inside it.
            LabelStyleType.FILL -> background(color, shape).then(modifier)
            LabelStyleType.BORDER -> border(1.dp, color, shape).then(modifier)
        }
    }

@Composable
private fun labelTextColor(
    type: LabelStyleType,
    color: Color,
): Color =
    when (type) {
        // On a FILL label the text is white to stand out against the color. On a BORDER label the
        // text takes the label color itself.
        LabelStyleType.FILL -> LipsTheme.colors.objectColors.white
        LabelStyleType.BORDER -> color
    }
