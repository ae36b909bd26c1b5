/*
 * Composable banner row that pairs a personal-color icon and a caption with a close icon. The
 * whole row calls onClick, and only the close icon calls onClickClose. Styling comes from
 * LipsTheme colors and typography. A private preview renders it with no-op callbacks.
 */
package com.elrilin.lips.presentation.product.component.header.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun PersonalColorDiagnosisButton(
    onClick: () -> Unit,
    onClickClose: () -> Unit,
) {
    // The outer Box adds a 16dp side margin, so the clickable rounded row stays inset from the
    // screen edges.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // Modifier order matters here: clickable comes before background and padding, so the tap
        // area covers the whole rounded background, including its 16dp by 8dp inner padding.
        Row(
            Modifier
                .clickable(onClick = onClick)
                .background(LipsTheme.colors.dark6, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Icon(
                painterResource(id = R.drawable.ic_personal_color_small),
                contentDescription = "",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
            )
            Text(
                text = stringResource(R.string.personal_color_diagnosis_button),
                style = LipsTheme.typography.caption1,
                modifier = Modifier.weight(1f)
            )
            // The close icon has its own clickable nested in the row's clickable; a tap on it is
            // handled there and calls onClickClose instead of onClick.
            Icon(
                painterResource(id = R.drawable.ic_close),
                stringResource(id = R.string.close),
                Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .clickable(onClick = onClickClose),
            )
        }
    }

}

/**
 * The preview wraps the button in LipsTheme, so the theme colors and typography it reads resolve.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewPersonalColorDiagnoseButton() {
    LipsTheme {
        PersonalColorDiagnosisButton(
            onClick = {},
            onClickClose = {},
        )
    }
}
