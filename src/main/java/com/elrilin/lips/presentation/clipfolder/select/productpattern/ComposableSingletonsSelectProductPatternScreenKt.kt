/*
 * Holds one shared composable lambda that draws the ic_pattern_select drawable as an Icon tinted
 * with the theme's main object color, with no content description.
 */
package com.elrilin.lips.presentation.clipfolder.select.productpattern

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

object ComposableSingletonsSelectProductPatternScreenKt {

    val contentLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_pattern_select),
            contentDescription = null,
            tint = LipsTheme.colors.objectColors.main,
        )
    }
}
