/*
 * Shows one centered line of text from a string resource. The caller's modifier sets its size and
 * place, and the centering shows only when that modifier gives it extra width.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun UserBlocked(
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.ve),
        style = LipsTheme.typography.body5,
        textAlign = TextAlign.Center,
    )
}
