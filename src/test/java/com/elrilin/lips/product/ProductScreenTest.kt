package com.elrilin.lips.product

import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.product.ProductActivity
import org.junit.Test

/** The product page against the stand-in server's product 1 (ROSÉE's tint, reviewed in posts 1 and 7). */
class ProductScreenTest : ScreenTest() {

    @Test
    fun showsTheProductAndItsReviews() {
        logIn()
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null))
        waitForText(screen, "ティントリップ")
        waitForText(screen, "ROSÉE")
        waitForText(screen, "02コーラルが発売になりました")
    }
}
