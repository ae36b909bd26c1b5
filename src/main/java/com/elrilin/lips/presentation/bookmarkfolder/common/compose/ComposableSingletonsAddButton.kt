/*
 * Holds four preview lambdas. Each renders AddButton with its own fixed label, 16 dp of padding
 * and a click handler that does nothing.
 */
package com.elrilin.lips.presentation.bookmarkfolder.common.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elrilin.lips.presentation.bookmarkfolder.detail.compose.AddButton

/**
 * Each property is a composable lambda built once when the object is first used. Callers reuse the
 * same instance rather than allocating a new lambda on every composition.
 */
internal object ComposableSingletonsAddButtonKt {
    val addPostButtonPreview: @Composable () -> Unit = {
        AddButton(text = "\u6295\u7a3f\u3092\u8ffd\u52a0\u3059\u308b", modifier = Modifier.padding(16.dp)) {}
    }
    val addProductButtonPreview: @Composable () -> Unit = {
        AddButton(text = "\u5546\u54c1\u3092\u8ffd\u52a0\u3059\u308b", modifier = Modifier.padding(16.dp)) {}
    }
    val finishWithoutAddingButtonPreview: @Composable () -> Unit = {
        AddButton(text = "\u8ffd\u52a0\u305b\u305a\u5b8c\u4e86", modifier = Modifier.padding(16.dp)) {}
    }
    /**
     * The plain add button, with the shortest label.
     */
    val addButtonPreview: @Composable () -> Unit = {
        AddButton(text = "\u8ffd\u52a0\u3059\u308b", modifier = Modifier.padding(16.dp)) {}
    }
}
