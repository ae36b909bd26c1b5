package com.elrilin.lips.product

import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.comparefoundation.CompareFoundationActivity
import com.elrilin.lips.presentation.comparefoundation.CompareFoundationBaseProduct
import com.elrilin.lips.presentation.product.ProductActivity
import com.elrilin.lips.util.featureflag.FeatureFlagResolver
import com.elrilin.lips.util.featureflag.removal.worker.FeatureFlagCacheUpdateWorker
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The product page against the stand-in server's product 1 (ROSÉE's tint, reviewed in posts 1 and
 * 7); comparing foundations from an analysed foundation's page.
 */
class ProductScreenTest : ScreenTest() {

    @Test
    fun showsTheProductAndItsReviews() {
        logIn()
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null))
        waitForText(screen, "ティントリップ")
        waitForText(screen, "ROSÉE")
        waitForText(screen, "02コーラルが発売になりました")
    }

    @Test
    fun compareFoundationOpensFromAnAnalysedFoundation() {
        logIn()
        // The start's work stores the server's flags; they are read again, as in a new process.
        runWorker(FeatureFlagCacheUpdateWorker::class.java)
        FeatureFlagResolver.setInitialized(false)
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 2, null))
        waitForText(screen, "Compare foundation")
        tap(screen, "Compare foundation")
        val compare = waitForStart(CompareFoundationActivity::class.java)
        assertEquals(2L, compare.getParcelableExtra<CompareFoundationBaseProduct>("base_product")!!.productId)
    }
}
