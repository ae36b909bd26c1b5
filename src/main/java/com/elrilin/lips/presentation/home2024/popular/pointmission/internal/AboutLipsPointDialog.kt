/*
 * Shows a dialog that explains the points service: CloseButtonDialog wraps a padded, vertically
 * scrollable column holding a heading, an illustration and one paragraph built from a three-entry
 * string array. Only the middle entry is drawn bold in the theme's main colour. The caller owns
 * visibility and closes the dialog through onDismissRequest.
 */
package com.elrilin.lips.presentation.home2024.popular.pointmission.internal

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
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
import com.elrilin.lips.core.ui.common.dialog.CloseButtonDialog
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun AboutLipsPointDialog(
    onDismissRequest: () -> Unit
) {
    CloseButtonDialog(
        onDismissRequest = onDismissRequest
    ) {
        Content(
            modifier = Modifier.padding(24.dp)
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier
) {
    // The context is taken from composition so the string array can be read straight from
    // resources; that read repeats on every recomposition of Content.
    val context = LocalContext.current
    // verticalScroll keeps long translations reachable inside the dialog, and spacedBy puts 16dp
    // between the heading, the image and the paragraph.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.about_service),
            style = LipsTheme.typography.body5
        )
        Image(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.newpoint_characters),
            contentDescription = null
        )
        // The array must have at least three entries, because indices 0 to 2 are read below and
        // fewer would throw ArrayIndexOutOfBoundsException; any extra entries are ignored.
        val texts = run {
            context.resources.getStringArray(R.array.lips_point)
        }
        Text(
            text = buildAnnotatedString {
                append(texts[0])
                // Only the second entry is styled, so for entries "Earn ", "points", " daily" the
                // text reads "Earn points daily" with just "points" highlighted.
                withStyle(
                    style = SpanStyle(
                        color = LipsTheme.colors.objectColors.main,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(
                        texts[1]
                    )
                }
                append(
                    texts[2]
                )
            },
            style = LipsTheme.typography.body5
        )
    }
}

@Preview
@Composable
private fun AboutLipsPointDialogPreview() {
    // LipsTheme is needed here because Content reads LipsTheme typography and colours.
    LipsTheme {
        AboutLipsPointDialog(
            onDismissRequest = {},
        )
    }
}
