/*
 * Builds, off the main thread, a one-time list of weekly release pages centred on today and
 * exposes it as LiveData; the flow runs when the LiveData gains an active observer.
 */
package com.elrilin.lips.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.elrilin.lips.domain.model.product.ProductReleasesPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class ProductReleasesViewModel : ViewModel() {
    private val itemsFlow: Flow<java.util.ArrayList<ProductReleasesPage>> = flow {
        val now = ZonedDateTime.now().toLocalDate()
        val items = ArrayList<ProductReleasesPage>()
        // Gives 49 pages, one per week: i = -24 is 24 weeks before today, i = 0 is today at index
        // 24, and i = 24 is 24 weeks ahead.
        for (i in -24..24) {
            val date = now.plus(i.toLong(), ChronoUnit.WEEKS)
            items.add(ProductReleasesPage(date))
        }
        emit(items)
    }.flowOn(Dispatchers.Default)

    val items: LiveData<java.util.ArrayList<ProductReleasesPage>> = itemsFlow.asLiveData()
}
