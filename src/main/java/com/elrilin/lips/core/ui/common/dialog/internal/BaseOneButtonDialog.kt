/*
 * Lays out a dialog with caller content stacked above one bottom button, and supplies the
 * full-width themed button used for it. BaseOneButtonDialog places everything in a Compose Dialog
 * holding a rounded Card. It passes one dismiss callback both to the Dialog and into
 * buttonContent, so the button can close the dialog without capturing the callback itself.
 * DialogButton draws a TextButton stretched across the width with theme colours and no inner
 * padding.
 */
package com.elrilin.lips.core.ui.common.dialog.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.elrilin.lips.core.ui.theme.LipsTheme

/**
 * ボタンが1つのカスタマイズされたダイアログ
 *
 * @param content (下のボタン以外の) コンテントの中身
 * @param buttonContent ボタンのコンテントの中身
 * @param onDismissRequest ダイアログが dismiss されたときの処理
 */
@Composable
fun BaseOneButtonDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    buttonContent: @Composable (() -> Unit) -> Unit,
    content: @Composable () -> Unit,
) {
    // Back presses or outside taps, as allowed by properties, call the caller's handler; the
    // dialog stays shown until the caller removes it from composition.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = properties,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
        ) {
            // The background is set on the Column, so the theme's elevated colour covers the
            // card's own container colour inside the column's bounds.
            Column(
                modifier = Modifier.background(LipsTheme.colors.background.elevationHigh),
                verticalArrangement = Arrangement.Center,
            ) {
                // Content is emitted first, so the button always ends up at the bottom.
                content()
                // ボタンには dismiss 時の処理を渡す
                buttonContent(onDismissRequest)
            }
        }
    }
}

// region button

/**
 * ダイアログのボタン
 *
 * Material3 の TextButton を横に幅いっぱい広がるようにした独自のボタン
 */
@Composable
fun DialogButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, so padding given in it lies outside the coloured area.
    // Zero contentPadding lets the background reach the button's edges.
    TextButton(
        onClick = onClick,
        modifier =
            modifier
                .fillMaxWidth()
                .background(LipsTheme.colors.objectColors.main),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The text uses the theme's reverse object colour, drawn over the main object colour set
        // as the background.
        Text(
            text = text,
            color = LipsTheme.colors.objectColors.reverse,
            style = LipsTheme.typography.headline7,
        )
    }
}

// endregion
