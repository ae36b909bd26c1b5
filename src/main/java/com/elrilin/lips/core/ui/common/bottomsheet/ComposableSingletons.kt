/*
 * Holds composable lambdas kept as top-level values: a fixed-size icon with a localized
 * description, a lambda that draws nothing, and a private sample that shows a
 * CloseButtonBottomSheet inside a Surface. Each is a no-argument @Composable, so it can be passed
 * to any slot of that type.
 */
package com.elrilin.lips.core.ui.common.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * The icon is forced to 32 dp whatever the drawable's own size, and its description is read from
 * resources so it follows the device language.
 */
internal val iconLambda: @Composable ()
-> Unit = {
  Icon(
    painter = painterResource(id = R.drawable.bottom_sheet_icon),
    contentDescription = stringResource(id = R.string.bottom_sheet_icon_description),
    modifier = Modifier.size(size = 32.dp)
  )
}

/**
 * Passing this to a slot leaves that slot empty.
 */
internal val emptyLambda: @Composable ()
-> Unit = {
}

// Sample CloseButtonBottomSheet with a centered title row and two lines of content.
private val surfaceLambda: @Composable ()
-> Unit = {
  Surface {
    CloseButtonBottomSheet(
      {
        // The title row is centered as a whole, and its icon and text are aligned on their
        // vertical centers.
        Row(
          modifier = Modifier.align(alignment = Alignment.Center),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Icon(
            painter = painterResource(id = R.drawable.title_icon),
            contentDescription = null
          )

          // The title is a fixed literal here, not a string resource.
          Text(
            text = "タイトル",
            textAlign = TextAlign.Center,
            style = LipsTheme.typography.headline5
          )
        }
      }
    ) {
      // Column stacks the two sample lines one under the other.
      Column { Text("content")
      Text("content2") }
    }
  }
}
