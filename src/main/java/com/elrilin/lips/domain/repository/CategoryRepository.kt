package com.elrilin.lips.domain.repository

import com.elrilin.lips.domain.model.Category

/**
 * カテゴリのリポジトリインターフェース
 */
interface CategoryRepository {
    suspend fun getCategories(): List<Category>
    
    /**
     * getCategories takes no filter; this looks up a single category by its Long ID, or null.
     */
    suspend fun getCategory(id: Long): Category?
}
