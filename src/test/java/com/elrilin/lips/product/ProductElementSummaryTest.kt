/*
 * Fetches product 1's ingredients through the use case and repository against the service, puts
 * them with a skin type into the ingredients page's intent, launches that page and waits for the
 * ingredient text.
 */
package com.elrilin.lips.product

import com.elrilin.lips.ScreenTest
import com.elrilin.lips.data.di.ApiModule
import com.elrilin.lips.data.repository.ProductRepositoryImpl
import com.elrilin.lips.domain.enums.user_feature.SkinType
import com.elrilin.lips.domain.usecase.product.GetProductElementListUseCaseImpl
import com.elrilin.lips.presentation.product.ProductElementSummary
import com.elrilin.lips.presentation.product.element.ProductElementSummaryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test

/** The ingredients page, opened as the product page does with the ingredients it fetched. */
class ProductElementSummaryTest : ScreenTest() {

    @Test
    fun showsTheProductsIngredients() {
        logIn()
        // runBlocking holds the test until the fetch returns, so the intent below is built with
        // the loaded list.
        val element = runBlocking {
            GetProductElementListUseCaseImpl(ProductRepositoryImpl(ApiModule.provideElrilinService(), Dispatchers.IO)).getProductElementList(1)
        }
        // The id 1 here matches the product whose ingredients were fetched.
        val intent = ProductElementSummaryActivity.createIntent(app, 1, ProductElementSummary(element, SkinType.SKIN_TYPE_0))
        val screen = launch(ProductElementSummaryActivity::class.java, intent)
        waitForText(screen, "水、グリセリン、赤202")
    }
}
