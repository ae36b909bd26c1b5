/*
 * Shows a full-screen error state: a string resource and a button, stacked and centered, with the
 * button's click passed unchanged to onReconnectClicked.
 */
package com.elrilin.lips.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.resource.R

@Composable
fun NetworkError(
    modifier: Modifier = Modifier,
    onReconnectClicked: () -> Unit,
) {
    // The caller's modifier comes first, so fillMaxSize and the background are added after
    // whatever the caller set, and the box fills the space its parent allows.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.Unspecified),
    ) {
        // The column is centered inside the box. Each child also centers itself horizontally, so
        // the text and the button share one vertical axis even when their widths differ.
        Column(
            modifier = Modifier.align(Alignment.Center),
        ) {
            Text(
                text = stringResource(id = R.string.g6),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(8.dp))
            PrimaryButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.yb),
                onClick = onReconnectClicked,
            )
        }
    }
}
