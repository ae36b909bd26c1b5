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

  fun getMinHeight(): Dp? = minHeightState.value
  fun getMinWidth(): Dp? = minWidthState.value

  /**
   * Passing null sets the minimum back to none.
   */
  fun setMinHeight(minHeight: Dp?) {
    minHeightState.value = minHeight
  }

  fun setMinWidth(minWidth: Dp?) {
    minWidthState.value = minWidth
  }
}
