package com.elrilin.lips.presentation.user.edit.occupation

import androidx.compose.runtime.Composable

// Layout with a long text, used as static composable content.
internal val occupationsLayoutLongTextContent: @Composable () -> Unit = {
    OccupationsLayout(isRequired = false, text = "長いテキスト長いテキスト")
}

// Layout with an empty text, used as static composable content.
internal val occupationsLayoutEmptyTextContent: @Composable () -> Unit = {
    OccupationsLayout(isRequired = true, text = "")
}
