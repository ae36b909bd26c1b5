/*
 * Three starting states: every row open, only the selected row, none.
 */
package com.elrilin.lips.core.ui.common.list

enum class InitialOpenState {
    OPEN_ALL_ROW,
    OPEN_SELECTED_ROW,
    CLOSE_ALL
}
