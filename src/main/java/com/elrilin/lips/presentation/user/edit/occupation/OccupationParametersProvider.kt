/*
 * Supplies two preview parameter sets for the occupation row: a non-empty text marked not new, and
 * an empty text marked new.
 */
package com.elrilin.lips.presentation.user.edit.occupation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class OccupationParametersProvider : PreviewParameterProvider<OccupationParametersProvider.Params> {
    override val values: Sequence<Params>
        get() = sequenceOf(
            Params("長いテキスト長いテキスト", false),
            Params("", true))

    data class Params(val text: String, val isNew: Boolean)
}
