/*
 * Draws a full-width row holding two equal-width text buttons on a raised background, with a
 * negative action on the left and a done action on the right. Each button only forwards its click
 * to the caller's callback, and no state is kept here. The enabled flag governs just the left
 * button, both whether it can be clicked and its text color. The right button is always enabled. A
 * private sample renders the row inside a Surface.
 */
package com.elrilin.lips.core.ui.common.bottomsheet

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * textRes changes only the left label and defaults to negative_button. The right label is always
 * the done string.
 */
@Composable
fun CtaButtons(
  enabled: Boolean,
  onNegativeButtonClicked: ()
  -> Unit,
  onDoneClicked: ()
  -> Unit,
  modifier: Modifier = Modifier,
  @StringRes textRes: Int = R.string.negative_button
) {
  // The caller's modifier is applied first and fillMaxWidth after it, so the row still stretches
  // across the width. defaultMinSize keeps it at least 48 dp tall but lets taller content grow it.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .defaultMinSize(minHeight = 48.dp)
      .background(LipsTheme.colors.background.elevationHigh)
  ) {
    // Both buttons use weight(1f), so they split the width evenly. For example, a 360 dp row gives
    // each button 180 dp.
    TextButton(
      onClick = { onNegativeButtonClicked() },
      modifier = Modifier.weight(1f),
      enabled = enabled
    ) {
      Text(
        text = stringResource(id = textRes),
        color = when {
          // The label sets its color explicitly, so the tertiary color is what marks the disabled
          // state.
          enabled -> LipsTheme.colors.objectColors.main
          else -> LipsTheme.colors.objectColors.tertiary
        },
        style = LipsTheme.typography.headline7
      )
    }

    TextButton(
      onClick = { onDoneClicked() },
      modifier = Modifier.weight(1f)
    ) {
      Text(
        text = stringResource(id = R.string.done),
        color = LipsTheme.colors.expressive.pink,
        style = LipsTheme.typography.headline7
      )
    }
  }
}

// Sample CtaButtons inside a Surface.
private val surfaceLambda: @Composable ()
-> Unit = {
  Surface { CtaButtons(
    enabled = true,
    onNegativeButtonClicked = ({}),
    onDoneClicked = ({})
  ) }
}
