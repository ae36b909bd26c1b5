/*
 * Provides one shared composable that draws the ic_prev drawable as an Icon with a null content
 * description, which leaves it without a spoken label.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elrilin.lips.resource.R

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TopAppBarKt$1` {
  val prevIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.ic_prev),
      contentDescription = null
    )
  }
}
