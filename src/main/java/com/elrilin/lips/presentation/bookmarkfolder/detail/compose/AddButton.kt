/*
 * Draws a full-width, pill-shaped button with a centered label and reports each tap through the
 * onClick callback. Two private composables at the end render it inside Theme with sample labels.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.presentation.compose.theme.LipsTheme

@Composable
fun AddButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Clip comes before background and clickable, so the fill and the touch feedback follow the
    // 48dp rounded shape. The border uses the same shape so the outline matches. With a 48dp
    // minimum height, this radius gives fully round ends.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(minHeight = 48.dp)
            .clip(RoundedCornerShape(48.dp))
            .background(LipsTheme.colors.background.primary)
            .border(
                width = 1.dp,
                color = LipsTheme.colors.border,
                shape = RoundedCornerShape(48.dp)
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The 10.5dp padding on each side adds 21dp around the text line, and the Box still stays
        // at least 48dp tall.
        Text(
            modifier = Modifier.padding(vertical = 10.5.dp),
            text = text,
            style = LipsTheme.typography.buttonText,
            color = LipsTheme.colors.textPrimary
        )
    }
}

@Composable
private fun PreviewPostAddButton() {
    Theme {
        AddButton(
            modifier = Modifier,
            text = "게시물 보러가기",
            onClick = {}
        )
    }
}

@Composable
private fun PreviewProductAddButton() {
    Theme {
        AddButton(
            modifier = Modifier,
            text = "제품 보러가기",
            onClick = {}
        )
    }
}
