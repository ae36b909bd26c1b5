package com.elrilin.lips.presentation.compose.common.list

/**
 * リスト表示の初期状態
 */
enum class InitialOpenState {
    /**
     * すべて表示
     */
    OPEN_ALL_ROW,

    /**
     * 選択した行を表示. 選択したリスト結果だけ表示
     */
    OPEN_SELECTED_ROW,

    /**
     * すべて非表示
     */
    CLOSE_ALL,
}
