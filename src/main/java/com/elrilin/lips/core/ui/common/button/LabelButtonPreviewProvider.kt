/*
 * Supplies the passive state and then the active state as preview parameters.
 */
package com.elrilin.lips.core.ui.common.button

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

private class LabelButtonPreviewProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean>
        get() = sequenceOf(false, true)
}
