/*
 * Supplies preview parameters: the tooling renders the annotated preview once for each Params
 * yielded by values.
 */
package com.elrilin.lips.presentation.compose.common.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The footer icon button's preview cases: enabled, then disabled.
 */
internal class PreviewFooterIconButtonProvider : PreviewParameterProvider<PreviewFooterIconButtonProvider.Params> {
    /**
     * Each Params added here adds one more rendered case.
     */
    override val values: Sequence<Params> = sequenceOf(
        Params(enabled = true),
        Params(enabled = false),
    )

    /**
     * Each field added here becomes a parameter the previews can vary.
     */
    data class Params(
        val enabled: Boolean,
    )
}
