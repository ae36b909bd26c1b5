/*
 * Holds two fixed composable lambdas, each stored once in an object field so every use shares the
 * same instance: a sample small product item and a remaining-count button.
 */
package com.elrilin.lips.presentation.view.adapter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSmallProductAdapterKt {
  /**
   * Fixed sample data: no thumbnail, four-star rating, not clipped, and every click handler does
   * nothing.
   */
  val lambda_1: @Composable () -> Unit = {
      SmallProductItem(
        modifier = Modifier,
        productName = "パーフェクト セラム オリジナル",
        patternName = "01 spring",
        thumbnailUrl = "",
        currentRating = 4f,
        channelName = "購入品",
        isClipped = false,
        pointText = "LIPSで買うと10%pt還元",
        onClickAddCart = {
        },
        onClickClip = {
        },
        onClickItem = {
        },
      )
  }

  /**
   * Shows the remaining-items button with a count of 14 and a trailing click handler that does
   * nothing.
   */
  val lambda_2: @Composable () -> Unit = {
      RemainingItemDisplayButton(remainingCount = 14) {
      }
  }
}
