/*
 * Draws a full-width, rounded, bordered box with centred save-search-condition text and passes
 * taps to onClick.
 */
package com.elrilin.lips.presentation.search.post

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun SaveSearchConditionView(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Modifier order sets the layout. The first padding sits outside the border, so it acts as an
    // 8dp margin. heightIn makes the bordered box at least 32dp tall, which is at least 48dp with
    // the margin. clickable comes before the 4dp vertical padding, so the padded area also takes
    // taps.
    Box(
        modifier
            .padding(8.dp)
            .border(1.dp, LipsTheme.colors.border.separation, RoundedCornerShape(4.dp))
            .fillMaxWidth()
            .heightIn(min = 32.dp)
            .background(LipsTheme.colors.background.elevationLow, RoundedCornerShape(4.dp))
            .clickable { onClick() }
            .padding(vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.save_search_condition),
            color = LipsTheme.colors.objectColors.secondary,
            style = LipsTheme.typography.body6,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Preview on the theme's surface colour, with a click handler that does nothing.
 */
@Composable
@Preview(showBackground = true)
private fun previewSurface() {
    Surface(Modifier.background(LipsTheme.colors.background.surface)) {
        SaveSearchConditionView { }
    }
}
