/*
 * Loads the category tree from the service and keeps it in memory to answer full-list and by-id
 * lookups. getCategories and getCategory each call fetchCategories first. That fills the list
 * before categoryMap's lazy builder runs and flattens every nested category into one index keyed
 * by id.
 */
package com.elrilin.lips.data.repository

import com.elrilin.lips.data.api.ElrilinService
import com.elrilin.lips.domain.model.Category
import com.elrilin.lips.domain.repository.CategoryRepository

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class CategoryRepositoryImpl @Inject constructor(
    private val service: ElrilinService,
) : CategoryRepository {
    private val categories = mutableListOf<Category>()

    // All categories, nested ones included, keyed by id
    private val categoryMap by lazy { buildCategoryMap() }

    private fun buildCategoryMap(): Map<Long, Category> {
        return categories
            .flatMap { category -> category.flattenCategories() }
            .associateBy { it.id }
    }

    private suspend fun fetchCategories() {
        // A non-empty list means a fetch already stored results, so only an empty list triggers
        // another network call.
        if (categories.isNotEmpty()) return

        // The Rx request runs on the io scheduler and is awaited as a suspend call.
        service.categories()
            .subscribeOn(Schedulers.io())
            .await()
            .map { it.toModel(it.id) }
            .also { categories.addAll(it) }
    }

    // The category itself followed by all of its descendants
    private fun Category.flattenCategories(): List<Category> {
        return listOf(this) + this.categories.flatMap { category ->
            category.flattenCategories()
        }
    }

    override suspend fun getCategories(): List<Category> {
        fetchCategories()
        return categories
    }

    override suspend fun getCategory(id: Long): Category? {
        fetchCategories()
        // Returns null when no category at any depth of the tree has this id.
        return categoryMap[id]
    }
}
