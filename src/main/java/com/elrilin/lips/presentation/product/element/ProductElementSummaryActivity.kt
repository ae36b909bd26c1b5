/*
 * Hosts the product element summary screen. createIntent puts the product id and an optional
 * summary into the intent extras. onCreate sends the screen log with that id and then shows the
 * Compose route inside the theme. The view model reads the same "product_id" and
 * "product_element_summary" keys from its saved state, so the keys must stay in step.
 */
package com.elrilin.lips.presentation.product.element

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.elrilin.lips.R
import com.elrilin.lips.core.ui.theme.LipsTheme
import com.elrilin.lips.presentation.product.ProductElementSummary
import com.elrilin.lips.presentation.view.core.ScreenTrackableView
import com.elrilin.lips.util.extention.setUpBeforeCreate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductElementSummaryActivity : Hilt_ProductElementSummaryActivity(R.layout.activity_product_element_summary), ScreenTrackableView {
  override fun getLogName(): String = ProductElementSummaryActivity::class.java.simpleName

  companion object {
    fun createIntent(
      context: Context,
      productId: Long,
      productElementSummary: ProductElementSummary?,
    ) = Intent(context, ProductElementSummaryActivity::class.java)
      .putExtra("product_id", productId)
      .putExtra("product_element_summary", productElementSummary)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    setUpBeforeCreate()
    super.onCreate(savedInstanceState)

    // If no product id extra is present, the log is sent with 0.
    sendScreenLog(intent.getLongExtra("product_id", 0L))

    setContent {
      LipsTheme {
        ProductElementSummaryRoute()
      }
    }
  }
}
