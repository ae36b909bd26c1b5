/*
 * Shows a closable dialog about the point scheme. AboutLipsPointDialog passes the dismiss callback
 * to CloseButtonDialog and uses Content as its body. Content stacks a title, an image and a
 * three-part detail text in a centered column with 16dp between items. The preview draws Content
 * by itself inside Theme, without the dialog shell.
 */
package com.elrilin.lips.presentation.home.pointmission.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.compose.common.dialog.CloseButtonDialog
import com.elrilin.lips.presentation.compose.theme.LipsTheme
import com.elrilin.lips.presentation.compose.theme.Theme
import com.elrilin.lips.resource.R

@Composable
internal fun AboutLipsPointDialog(onDismissRequest: () -> Unit) {
    CloseButtonDialog(
        onDismissRequest = onDismissRequest,
        content = { Content() },
    )
}

@Composable
internal fun Content(modifier: Modifier = Modifier) {
    // verticalScroll lets long text scroll inside the dialog, and rememberScrollState keeps the
    // scroll position across recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.point_mission_about_lips_point),
            style = LipsTheme.typography.subtitle1,
        )
        // A null contentDescription leaves the image out of accessibility services, so it is
        // treated as decorative.
        Image(
            painter = painterResource(id = R.drawable.shopping_lips_point),
            contentDescription = null,
        )
        Text(
            text = buildAnnotatedString {
                // The middle part of the detail text is emphasized
                val aboutLipsPointDetail = LocalContext.current.resources.getStringArray(R.array.point_mission_about_lips_point_detail)
                append(aboutLipsPointDetail[0])
                // The span style covers only text appended inside this block, so the first and
                // third parts keep the body2 style.
                withStyle(
                    style = SpanStyle(
                        color = LipsTheme.colors.primary,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(aboutLipsPointDetail[1])
                }
                append(aboutLipsPointDetail[2])
            },
            style = LipsTheme.typography.body2,
        )
    }
}

@Preview
@Composable
private fun PreviewAboutLipsPointDialog() {
    Theme {
        // Only Content is previewed, so the text and image render directly in the preview without
        // a dialog window.
        Content()
    }
}
