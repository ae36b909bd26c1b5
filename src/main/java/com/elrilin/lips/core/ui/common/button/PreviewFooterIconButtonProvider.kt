/*
 * Feeds preview parameters in the order enabled then disabled, each wrapped in a data class; the
 * sequence is built once per provider instance, not on every read.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

private class PreviewFooterIconButtonProvider : PreviewParameterProvider<PreviewFooterIconButtonProvider.Params> {
    override val values: Sequence<Params> = sequenceOf(
        Params(enabled = true),
        Params(enabled = false),
    )

    data class Params(
        private val enabled: Boolean,
    )
}
