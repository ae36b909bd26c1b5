/*
 * Previews the expandable filter list with no filters and callbacks that do nothing.
 */
package com.elrilin.lips.presentation.ranking2024.filter.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ExpandableSelectFilterListPreview() {
    ExpandableSelectFilterList(
        filterList = emptyList(),
        onCompleteMultiSelect = { },
        onCancel = { },
    )
}
