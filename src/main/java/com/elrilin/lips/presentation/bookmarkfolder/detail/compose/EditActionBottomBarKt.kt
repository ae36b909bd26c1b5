/*
 * Draws a divider above a full-width row that holds a delete button and an add-to-other-folders
 * button. EditActionBottomBar passes one enabled flag to both buttons. BottomButton resolves the
 * label and uses that flag to pick the theme color before it hands everything to ActionButton.
 */
package com.elrilin.lips.presentation.bookmarkfolder.detail.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.common.modal.ActionButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
internal fun EditActionBottomBar(
  modifier: Modifier = Modifier,
  enabled: Boolean,
  onDeleteClicked: () -> Unit,
  onAddToOtherFoldersClicked: () -> Unit,
) {
  Column {
    LipsDivider()
    // The caller's modifier goes on the Row and not the Column, so it never reaches the divider.
    Row(
      modifier = modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Absolute.Right,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Weight 1f on both buttons splits the row width equally, which leaves no free space for the
      // Right arrangement to move.
      BottomButton(
        modifier = Modifier.weight(1f),
        textRes = R.string.delete,
        enabled = enabled,
        onClick = onDeleteClicked
      )
      BottomButton(
        modifier = Modifier.weight(1f),
        textRes = R.string.add_to_other_folders,
        enabled = enabled,
        onClick = onAddToOtherFoldersClicked
      )
    }
  }
}

@Composable
private fun BottomButton(
  modifier: Modifier = Modifier,
  @StringRes textRes: Int,
  enabled: Boolean,
  onClick: () -> Unit,
) {
  val text = stringResource(textRes)
  // A disabled button gets the tertiary color, and the same flag also goes to ActionButton, so the
  // color and the clickability stay in step.
  val color =
    if (enabled) LipsTheme.colors.objectColors.main
    else LipsTheme.colors.objectColors.tertiary

  ActionButton(
    text = text,
    textColor = color,
    modifier = modifier,
    enabled = enabled,
    onClick = onClick,
  )
}
