/*
 * Shows a surface card of diagnosis results under a header row, and puts a confirmation step in
 * front of hiding it. HomeItemDiagnosisRoute owns the only state, a dialog flag, and passes the
 * stateless HomeItemDiagnosisLayout a lambda that just sets that flag. The layout hands that
 * lambda to Header's icon and passes results and onWebViewActivityResult unchanged to
 * ItemDiagnosisLayout. The caller's onHideClick runs only after the dialog is confirmed.
 */
package com.elrilin.lips.presentation.view.item.diagnosis.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elrilin.lips.core.ui.common.SimpleAlertDialog
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.domain.model.user.DiagnosisResults
import com.elrilin.lips.resource.R

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f gives the text all the width the icon leaves over, so the 24dp icon
        // stays at the right end of the row.
        Text(
            text = stringResource(R.string.e5),
            modifier = Modifier
                .weight(1f),
            style = LipsTheme.typography.headline6
        )
        // The icon is the only clickable element in the header, and it runs whatever onClick the
        // caller supplies.
        Icon(
            painter = painterResource(R.drawable.N),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onClick),
            tint = LipsTheme.colors.objectColors.secondary
        )
    }
}

/**
 * The layout holds no state. bottomPadding is read as dp and applied only below the diagnosis
 * content; for example, 16 gives 16.dp, and the default of 0 adds nothing.
 */
@Composable
private fun HomeItemDiagnosisLayout(
    results: DiagnosisResults,
    bottomPadding: Int = 0,
    onWebViewActivityResult: () -> Unit,
    onHideClick: () -> Unit
) {
    Box(modifier = Modifier.padding(horizontal = 4.dp), contentAlignment = Alignment.Center) {
        // The background comes before the vertical padding, so the 8dp sits inside the rounded
        // surface, while the Box's 4dp horizontal padding sits outside it.
        Column(
            modifier = Modifier
                .background(LipsTheme.colors.background.surface, RoundedCornerShape(4.dp))
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                onClick = onHideClick
            )
            // The 8dp horizontal inset is passed as contentPadding here, while Header gets the
            // same 8dp as modifier padding.
            ItemDiagnosisLayout(
                results = results,
                modifier = Modifier
                    .padding(top = 8.dp, bottom = bottomPadding.dp)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                onWebViewActivityResult = onWebViewActivityResult
            )
        }
    }
}

@Composable
fun HomeItemDiagnosisRoute(
    results: DiagnosisResults,
    bottomPadding: Int = 0,
    onWebViewActivityResult: () -> Unit,
    onHideClick: () -> Unit
) {
    // The flag starts false, so no dialog is drawn on the first composition.
    var isDialogShown by remember { mutableStateOf(false) }

    // The layout's hide click only opens the dialog and never calls the caller's onHideClick
    // directly.
    HomeItemDiagnosisLayout(
        results = results,
        bottomPadding = bottomPadding,
        onWebViewActivityResult = onWebViewActivityResult,
        onHideClick = { isDialogShown = true }
    )

    // Ask for confirmation before hiding the diagnosis item
    if (isDialogShown) {
        // Confirming clears the flag and then calls onHideClick, while dismissing only clears it;
        // either way the dialog closes on the next recomposition.
        SimpleAlertDialog(
            title = stringResource(R.string.i5),
            message = stringResource(R.string.h5),
            confirmText = stringResource(R.string.g5),
            onConfirm = {
                isDialogShown = false
                onHideClick()
            },
            dismissText = stringResource(R.string.v0),
            onDismiss = { isDialogShown = false }
        )
    }
}
