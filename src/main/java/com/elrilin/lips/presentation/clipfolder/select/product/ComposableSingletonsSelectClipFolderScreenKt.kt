/*
 * Defines two shared composable lambdas that run in a RowScope and receive one ClipFolderListData;
 * one draws it through drawItem and the other through drawSelectedItem.
 */
package com.elrilin.lips.presentation.clipfolder.select.product

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.elrilin.lips.data.model.clipfolder.ClipFolderListData

object ComposableSingletonsSelectClipFolderScreenKt {

    val itemLambda: @Composable RowScope.(
        ClipFolderListData,
    ) -> Unit = { item ->
        drawItem(item = item)
    }
    val selectedItemLambda: @Composable RowScope.(
        ClipFolderListData,
    ) -> Unit = { item ->
        drawSelectedItem(item = item)
    }
}
