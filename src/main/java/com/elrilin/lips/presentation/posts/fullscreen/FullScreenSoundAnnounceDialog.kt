/*
 * Shows a full-width overlay with a heading, an 80 dp icon and two buttons, and passes either a
 * mute choice or an acknowledgement back to the caller. It holds no state, so what happens after
 * each callback is decided entirely by the caller.
 */
package com.elrilin.lips.presentation.posts.fullscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
internal fun FullScreenSoundAnnounceDialog(
    onClickMuteButton: () -> Unit,
    onClickOk: () -> Unit,
) {
    // The whole overlay is clickable and calls onClickOk, so a tap anywhere off the buttons does
    // the same as the second button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LipsTheme.colors.alpha.overlay)
            .clickable { onClickOk() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.W3),
            color = LipsTheme.colors.objectColors.white,
            style = LipsTheme.typography.headline5
        )
        // Fixed 16 dp gaps separate the heading, the icon and the button row, and the column
        // centres them horizontally.
        Spacer(modifier = Modifier.height(16.dp))
        Icon(
            painter = painterResource(id = R.drawable.H1),
            contentDescription = "",
            modifier = Modifier.size(80.dp),
            tint = LipsTheme.colors.objectColors.white
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // This button calls only onClickMuteButton and not onClickOk, so any dismissal after
            // muting is left to the caller.
            PrimaryButton(
                text = stringResource(id = R.string.V3),
                onClick = onClickMuteButton
            )
            PrimaryButton(
                text = stringResource(id = R.string.O7),
                onClick = onClickOk
            )
        }
    }
}
