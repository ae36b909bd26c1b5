package com.elrilin.lips.domain.usecase

interface GetMasteredCategoryList {
    /**
     * The parameter is one Long and is passed on as it is.
     */
    suspend fun getMasteredCategories(notMasteredCategoryIdsParam: Long): List<PostListItem>
}
