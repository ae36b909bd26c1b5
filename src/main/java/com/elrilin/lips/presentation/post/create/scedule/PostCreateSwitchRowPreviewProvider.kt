/*
 * Supplies three sample states to Compose previews of the switch row: unchecked and checked with
 * the same sublabel, then unchecked with another sublabel. None of them sets an icon.
 */
package com.elrilin.lips.presentation.post.create.scedule

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PostCreateSwitchRowPreviewProvider : PreviewParameterProvider<PostCreateSwitchRowPreviewState> {

    /**
     * Each element becomes one preview, rendered in this order.
     */
    override val values: Sequence<PostCreateSwitchRowPreviewState> =
        sequenceOf(
            PostCreateSwitchRowPreviewState(
                isChecked = false,
                iconRes = null,
                sublabelText = "예약 시간이 아닌 상태",
            ),
            PostCreateSwitchRowPreviewState(
                isChecked = true,
                iconRes = null,
                sublabelText = "예약 시간이 아닌 상태",
            ),
            PostCreateSwitchRowPreviewState(
                isChecked = false,
                iconRes = null,
                sublabelText = "전체 공개",
            ),
        )
}
