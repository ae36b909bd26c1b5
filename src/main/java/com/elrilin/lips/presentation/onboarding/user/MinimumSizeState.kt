package com.elrilin.lips.presentation.onboarding.user

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

/**
 * Holds an observable minimum height and width; both are null unless given.
 */
internal class MinimumSizeState(minHeight: Dp? = null, minWidth: Dp? = null) {
  /**
   * Compose state, so composables reading the getters recompose when a setter changes the value.
   */
  private val minHeightState: MutableState<Dp?> = mutableStateOf(minHeight)
  private val minWidthState: MutableState<Dp?> = mutableStateOf(minWidth)

  /**
   * Setting null sets the minimum back to none.
   */
  var minHeight: Dp?
    get() = minHeightState.value
    set(minHeight) {
      minHeightState.value = minHeight
    }

  var minWidth: Dp?
    get() = minWidthState.value
    set(minWidth) {
      minWidthState.value = minWidth
    }
}
