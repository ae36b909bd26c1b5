/*
 * Shows a list of rated items in a bottom sheet hosted by a fragment. The fragment's ComposeView
 * wraps ratingItemListBottomSheet in LipsTheme, and that function places ratingItemListLayout
 * inside a titled BaseBottomSheet. The list and both callbacks pass through unchanged.
 */
package com.elrilin.lips.presentation.view.item.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.elrilin.lips.core.ui.common.bottomsheet.BaseBottomSheet
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.post.show.ratingItemListLayout
import com.elrilin.lips.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * A public entry point that forwards straight to the private layout. Items are untyped, so each
 * callback gets whichever element was pressed.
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
    BaseBottomSheet(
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

/**
 * A bottom sheet of a post's rated items. Its opener sets [items] and the callbacks before showing
 * it; a tap on an item hands it to [onItemClick] and closes the sheet.
 */
@AndroidEntryPoint
class RatingItemListBottomSheetFragment : Hilt_RatingItemListBottomSheetFragment() {

    /**
     * These fields are read when the content composes. They are plain fields, not Compose state,
     * so changing them later does not recompose the sheet. They are also not saved to the Bundle,
     * so a recreated fragment falls back to these empty defaults.
     */
    var items: List<Any> = emptyList()
    var onItemClick: (Any) -> Unit = {}
    var onItemLongClick: (Any) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                LipsTheme {
                    ratingItemListBottomSheet(
                        list = items,
                        onClick = { item ->
                            onItemClick(item)
                            dismiss()
                        },
                        onLongClick = { item -> onItemLongClick(item) },
                    )
                }
            }
        }
}
