package com.elrilin.lips.presentation.view.item.post

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.core.ui.common.bottomsheet.baseBottomSheet
import com.elrilin.lips.presentation.post.show.ratingItemListLayout
import com.elrilin.lips.resource.R

/**
 * Public entry point. It passes the list and both callbacks unchanged to the private layout, which
 * renders them inside the shared bottom sheet.
 */
@Composable
fun ratingItemListBottomSheet(
    list: List<Any>,
    onClick: (item: Any) -> Unit,
    onLongClick: (item: Any) -> Unit
) {
    ratingItemListBottomSheetLayout(
        list = list,
        onClick = onClick,
        onLongClick = onLongClick
    )
}

@Composable
private fun ratingItemListBottomSheetLayout(
    list: List<Any>,
    onClick: (item: Any) -> Unit,
    onLongClick: (item: Any) -> Unit
) {
    // The sheet supplies the title, and ratingItemListLayout receives the row content and both
    // callbacks.
    baseBottomSheet(
        title = stringResource(R.string.y9),
        content = {
            ratingItemListLayout(
                list = list,
                onClick = onClick,
                onLongClick = onLongClick
            )
        }
    )
}
