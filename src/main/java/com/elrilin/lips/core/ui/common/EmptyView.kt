/*
 * Draws a centred placeholder made of an optional image, a title, an optional description and
 * optional extra content. It sits on a background colour that fills the parent unless fillParent
 * is false. Defaults come from the app's resources and LipsTheme, so callers usually pass only
 * what differs.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * Passing null for icon removes the image but not the 16 dp spacer after it; tint is a colour
 * resource id, and null keeps the drawable's own colours.
 */
@Composable
fun EmptyView(
    modifier: Modifier = Modifier,
    icon: Int? = R.drawable.l0,
    tint: Int? = null,
    title: String = stringResource(id = R.string.Ja),
    backgroundColor: Color = LipsTheme.colors.background.primary,
    description: String? = null,
    fillParent: Boolean = true,
    content: @Composable (() -> Unit)? = null
) {
    // The background is applied after the size choice, so with fillParent false it covers only the
    // area that the caller's modifier and the content give the box.
    Box(
        modifier = when (fillParent) {
            true -> modifier.fillMaxSize()
            false -> modifier
        }.background(color = backgroundColor), contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (icon != null) {
                Image(
                    modifier = Modifier.size(160.dp, 128.dp),
                    painter = painterResource(id = icon),
                    contentDescription = "\u7a7a\u306e\u753b\u50cf",
                    colorFilter = tint?.let { ColorFilter.tint(colorResource(id = it)) },
                )
            }
            // Always placed, so the title sits 16 dp below the image, or below the top of the
            // column when there is no image.
            Spacer(Modifier.height(16.dp))
            Text(
                text = title,
                color = LipsTheme.colors.objectColors.main,
                style = LipsTheme.typography.headline4,
                textAlign = TextAlign.Center,
            )
            // Left out entirely when null, so no 8 dp gap remains.
            description?.let {
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = it,
                    color = LipsTheme.colors.objectColors.secondary,
                    style = LipsTheme.typography.body5
                )
            }
            // Caller content goes last, under the description, inside the same centred column.
            content?.invoke()
        }
    }
}
