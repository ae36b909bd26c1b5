/*
 * Preview provider for User values; its sequence is empty, so it yields no users.
 */
package com.elrilin.lips.presentation.posts

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.elrilin.lips.data.model.User

private class UserPreviewParameterProvider :
    PreviewParameterProvider<User> {
    override val values: Sequence<User> = sequenceOf()
}
