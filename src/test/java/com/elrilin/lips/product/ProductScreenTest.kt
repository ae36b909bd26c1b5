package com.elrilin.lips.product

import android.app.Activity
import android.view.View
import com.elrilin.lips.ScreenTest
import com.elrilin.lips.presentation.product.ProductActivity
import org.junit.Assert.assertFalse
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

    /**
     * Whether post 1's review shows above post 7's. The grid lays out only the rows that fit (a
     * row of two cells here), so post 7's may lie below them, unshown.
     */
    private fun post1BeforePost7(screen: Activity): Boolean {
        val shown = texts(screen)
        val (first, seventh) = shown.indexOfFirst { "01ローズ" in it } to shown.indexOfFirst { "02コーラル" in it }
        return first >= 0 && (seventh < 0 || first < seventh)
    }

    @Test
    fun sortSheetOptionResortsTheReviews() {
        logIn()
        val screen = launch(ProductActivity::class.java, ProductActivity.createIntent(app, 1, null))
        // Recommended first: post 7 (a like and a save) leads post 1 (two likes).
        waitUntil("both reviews; seen ${texts(screen)}") { shows(screen, "01ローズ") && shows(screen, "02コーラル") }
        assertFalse(post1BeforePost7(screen))
        tap(screen, "Recommended")
        generateSequence<View>(viewWithText(screen, "Oldest")) { it.parent as? View }.first { it.isClickable }.performClick()
        waitUntil("the oldest review first; seen ${texts(screen)}") { post1BeforePost7(screen) }
    }
}
