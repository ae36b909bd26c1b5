/*
 * Renders the occupation entry row of the user edit screen. OccupationsLayout looks up the
 * occupation title and placeholder strings and passes them to UserEditItemLayout, which draws one
 * padded row with a divider under it. The row shows a required label when asked. It then shows
 * either the entered text with a new or existing label, or, when the text is empty, the
 * placeholder with an icon.
 */
package com.elrilin.lips.presentation.user.edit.occupation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.elrilin.lips.core.ui.common.LipsDivider
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.resource.R

/**
 * 職業入力欄
 */
@Composable
fun OccupationsLayout(
    isRequired: Boolean,
    modifier: Modifier = Modifier,
    text: String = "",
    isNew: Boolean = true
) {
    // The defaults give an empty, new entry, so a caller passing only isRequired gets the
    // placeholder branch.
    UserEditItemLayout(
        modifier = modifier,
        title = stringResource(R.string.user_edit_occupation_title),
        isRequired = isRequired,
        text = text,
        placeholder = stringResource(R.string.user_edit_occupation_placeholder),
        isNew = isNew
    )
}

/**
 * Holds no state. The shown branch depends only on text, and isNew matters only when text is
 * non-empty.
 */
@Composable
private fun UserEditItemLayout(
    modifier: Modifier,
    title: String,
    isRequired: Boolean,
    text: String,
    placeholder: String,
    isNew: Boolean
) {
    // The column fills the width and carries the primary background, so the row and the divider
    // share one background.
    Column(
        modifier = modifier
            .background(LipsTheme.colors.background.primary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = LipsTheme.typography.body6Bold
            )
            // The required label sits between title and value only when isRequired is true. The
            // value keeps its own 8dp start gap either way.
            if (isRequired) {
                Text(
                    text = stringResource(R.string.user_edit_required),
                    modifier = Modifier.padding(start = 8.dp),
                    color = LipsTheme.colors.expressive.red,
                    style = LipsTheme.typography.body6Bold
                )
            }
            // Only an empty string selects the placeholder branch. A non-empty blank string, such
            // as a single space, is still shown as entered text.
            if (text.isNotEmpty()) {
                // weight(1f) gives the entered text the space left after the title and the
                // unweighted status label. It truncates to one line with an ellipsis, so the
                // status label stays visible for long input.
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f),
                    style = LipsTheme.typography.body5,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start
                )
                // Shows the new or existing string chosen by isNew. It has no weight, so it keeps
                // its natural width.
                Text(
                    text = stringResource(if (isNew) R.string.user_edit_new else R.string.user_edit_existing),
                    modifier = Modifier
                        .padding(start = 4.dp),
                    style = LipsTheme.typography.body5,
                    maxLines = 1,
                    textAlign = TextAlign.Start
                )
            } else {
                // Padding comes after weight, so the 8dp end gap lies inside the weighted space
                // and separates the placeholder from the icon.
                Text(
                    text = placeholder,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    color = LipsTheme.colors.objectColors.tertiary,
                    style = LipsTheme.typography.body5,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start
                )
                // Decorative 16dp icon. Its null contentDescription makes accessibility services
                // skip it.
                Image(
                    painter = painterResource(R.drawable.ic_user_edit_item),
                    modifier = Modifier.size(16.dp),
                    contentDescription = null
                )
            }
        }
        // Drawn under the padded row in both branches, outside its 16dp padding.
        LipsDivider()
    }
}
