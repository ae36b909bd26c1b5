/*
 * Supplies both pointer positions as preview parameters, so a balloon preview can render each one.
 */
package com.elrilin.lips.core.ui.common.balloon

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class BalloonPreviewProvider : PreviewParameterProvider<BalloonPreviewProvider.Param> {

    data class Param(val position: BalloonTrianglePosition)

    /**
     * Bottom comes first, and the sequence is rebuilt on every read.
     */
    override val values: Sequence<Param>
        get() = sequenceOf(
            Param(position = BalloonTrianglePosition.Bottom),
            Param(position = BalloonTrianglePosition.Top),
        )
}
