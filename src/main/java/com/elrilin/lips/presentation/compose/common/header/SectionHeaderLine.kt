package com.elrilin.lips.presentation.compose.common.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme

/**
 * Renders a single-line section header.
 *
 * @param modifier Applied to the header container.
 * @param icon Optional icon displayed at the left side.
 * @param title Primary section title.
 * @param actionText Optional label shown at the right side.
 * @param onActionClick Callback invoked when the action label is clicked.
 */
@Composable
fun SectionHeaderLine(
  modifier: Modifier = Modifier,
  icon: Painter? = null,
  title: String,
  actionText: String? = null,
  onActionClick: (() -> Unit)? = null,
) {
  // The background goes on before SectionHeaderRow adds its padding, so the padded area is filled
  // with the surface color too.
  SectionHeaderRow(
    modifier = modifier
      .background(color = LipsTheme.colors.surfaceVariant),
    title = {
      Text(
        modifier = Modifier
          .weight(1f),
        text = title,
        color = LipsTheme.colors.content.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LipsTheme.typography.titleMedium,
      )
    },
    startContent = icon?.let {
      {
        Icon(
          painter = it,
          contentDescription = "",
          modifier = Modifier.size(24.dp),
          tint = LipsTheme.colors.content.primary,
        )
      }
    },
    endContent = if (actionText != null && onActionClick != null) {
      {
        // fillMaxHeight makes the click target span the full row height rather than just the text
        // line.
        Text(
          modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 16.dp)
            .clickable { onActionClick() },
          text = actionText,
          color = LipsTheme.colors.accent.main,
          style = LipsTheme.typography.labelLarge,
        )
      }
    } else {
      null
    },
  )
}

/**
 * Shared single-line section layout composed of an optional start content,
 * mandatory title and optional end content.
 *
 * @param modifier Applied to the header container.
 * @param title Mandatory title slot rendered at the center.
 * @param startContent Optional leading content slot.
 * @param endContent Optional trailing content slot.
 */
@Composable
fun SectionHeaderRow(
  modifier: Modifier = Modifier,
  title: @Composable RowScope.() -> Unit,
  startContent: @Composable (RowScope.() -> Unit)? = null,
  endContent: @Composable (RowScope.() -> Unit)? = null,
) {
  Row(
    modifier = modifier
      .padding(start = 16.dp, top = 12.dp, bottom = 8.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    startContent?.let {
      it()
      // The 8dp gap is added only when there is start content.
      Spacer(modifier = Modifier.width(8.dp))
    }
    // The title is weighted to 1f, so it takes the leftover width, pushes the end content to the
    // right edge and ellipsizes to one line.
    title()
    if (endContent != null) {
      endContent()
    } else {
      // The Row has no end padding, so this spacer supplies the right gap; when an action is
      // shown, its own 16dp horizontal padding takes that role.
      Spacer(modifier = Modifier.width(16.dp))
    }
  }
}

@Preview
@Composable
fun SectionHeaderLinePreview1() {
  Theme(darkTheme = false) {
    SectionHeaderLine(title = "Header1")
  }
}

@Preview
@Composable
fun SectionHeaderLinePreview2() {
  Theme(darkTheme = false) {
    SectionHeaderLine(
      icon = ColorPainter(Color.Gray),
      title = "Header1"
    )
  }
}
