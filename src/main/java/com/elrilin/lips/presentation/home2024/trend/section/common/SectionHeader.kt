/*
 * Renders a trend section heading as a vertical stack, with an optional colored label chip above a
 * title. The caller's modifier is applied first, so any background or spacing it carries wraps the
 * whole stack, and then the column is stretched to full width.
 */
package com.elrilin.lips.presentation.home2024.trend.section.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.home2024.HomeSection

@Composable
fun SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    label: HomeSection.PostList.HashtagCampaign.Label? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = 0.dp,
                horizontal = 0.dp,
            )
    ) {
        // With no label, the column holds only the title and no spacer, so the title sits at the
        // top edge.
        if (label != null) {
            // The chip is drawn in the label's own color behind white text, padded inside the
            // rounded background, and kept to one ellipsized line so long campaign texts cannot
            // wrap.
            Text(
                modifier = Modifier
                    .background(
                        color = Color(label.color),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(
                        vertical = 4.dp,
                        horizontal = 8.dp
                    ),
                text = label.text,
                color = LipsTheme.colors.objectColors.white,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LipsTheme.typography.body7,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        // The title may wrap once, and anything beyond two lines is cut with an ellipsis.
        Text(
            text = title,
            color = LipsTheme.colors.objectColors.main,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LipsTheme.typography.headline6,
        )
    }
}
