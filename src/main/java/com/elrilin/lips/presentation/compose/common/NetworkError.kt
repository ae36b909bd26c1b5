/*
 * Shows a full-screen network error, centered in the space it is given: a message with a reconnect
 * button beneath it. The retry itself is left to the caller through onReconnectClicked. The outer
 * Box only fills the area and positions its content. The Column stacks the text, an 8dp gap and
 * the button.
 */
package com.elrilin.lips.presentation.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.common.button.PrimaryButton
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R

@Composable
fun NetworkError(
    modifier: Modifier = Modifier,
    onReconnectClicked: () -> Unit,
) {
    // fillMaxSize takes all the space the parent allows. The transparent background draws nothing,
    // so whatever lies behind stays visible around the message.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the Box's TopStart alignment for this child. The Column is only
        // as wide as its widest child, and each child centers itself, overriding
        // horizontalAlignment Start.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.message_network_error),
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            Spacer(modifier = Modifier.size(8.dp))

            PrimaryButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.reconnect),
                onClick = onReconnectClicked,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun NetworkErrorPreview() {
    Theme {
        // The no-op handler means pressing the button in the preview does nothing.
        NetworkError(
            onReconnectClicked = {}
        )
    }
}
