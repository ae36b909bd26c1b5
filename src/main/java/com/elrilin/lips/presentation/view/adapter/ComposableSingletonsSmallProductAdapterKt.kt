package com.elrilin.lips.presentation.view.adapter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSmallProductAdapterKt {
  /**
   * Fixed sample data: empty price, four-star rating, Rakuten indicator hidden, and every click
   * handler does nothing.
   */
  val lambda_1: @Composable () -> Unit = {
      SmallProductAdapterView(
        modifier = Modifier,
        brandName = "パーフェクト セラム オリジナル",
        productName = "01 spring",
        productPrice = "",
        starRating = 4f,
        reviewCount = "購入品",
        showRakutenIndicator = false,
        pointsDescription = "LIPSで買うと10%pt還元",
        onShowClicked = {
        },
        onTagListClicked = {
        },
        onRewardClicked = {
        },
      )
  }

  /**
   * Count item fixed at 14 with a no-op click handler.
   */
  val lambda_2: @Composable () -> Unit = {
      SmallProductCountItem(14) {
      }
  }
}
