/*
 * Provides two design-time previews for the snackbar composables. One renders SnackBarContent
 * statically with a sample image, title, message and action label. The other keeps a remembered
 * visible flag that a button sets; while the flag is true an AnimatedFloatingSnackBar is composed
 * in a full-width centred Box.
 */
package com.elrilin.lips.core.ui.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.elrilin.lips.resource.R

@Preview
@Composable
private fun SnackBarContentPreview() {
    SnackBarContent(
        style = R.drawable.sample_post,
        title = "投稿を固定しました",
        message = "ユーザ名",
        actionLabel = "キャンセル",
        onAction = {},
    )
}

@Preview
@Composable
private fun AnimatedFloatingSnackBarPreview() {
    // Remembering the flag keeps it across recompositions, and starting at false shows nothing
    // until the button is pressed.
    var visible by remember { mutableStateOf(false) }

    Button(onClick = { visible = true }) { Text("click") }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The snackbar exists only while visible is true.
        if (visible) {
            // onDismiss clears the flag, which removes the snackbar so the button can show it
            // again.
            AnimatedFloatingSnackBar(
                text = "投稿を固定しました。投稿を固定しました。投稿を固定しました。",
                message = "ユーザ名",
                style = R.drawable.sample_post,
                actionText = "キャンセル",
                action = {},
                onDismiss = { visible = false },
            )
        }
    }
}
