/*
 * Renders the empty state for a user's post list. When isOwner is true, it stacks two texts and a
 * primary button that calls onClick, centered horizontally from the top. Otherwise it shows the
 * shared EmptyView with a single title and no action. The caller's modifier applies only to the
 * outer container in either branch.
 */
package com.elrilin.lips.presentation.user.detail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.EmptyView
import com.elrilin.lips.core.ui.common.button.PrimaryButton
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

@Composable
fun UserPostsEmpty(
    modifier: Modifier = Modifier,
    isOwner: Boolean,
    onClick: () -> Unit,
) {
    // onClick is only reachable in this branch, because the EmptyView path takes no callback.
    if (isOwner) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.Ma),
                style = LipsTheme.typography.headline5,
            )
            // Spacers use a fresh Modifier, so the caller's modifier does not leak into spacing.
            // The gaps are 8dp between the texts and 24dp before the button.
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.Na),
                style = LipsTheme.typography.body5,
            )
            Spacer(modifier = Modifier.height(24.dp))
            PrimaryButton(
                text = stringResource(id = R.string.La),
                onClick = onClick,
            )
        }
    } else {
        EmptyView(modifier = modifier, title = stringResource(id = R.string.E9))
    }
}
