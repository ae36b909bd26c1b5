/*
 * Declares a suspending creation of a brand from its name.
 */
package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.model.Brand

interface PostNewBrandUseCase {
    suspend fun postNewBrand(name: String): Brand
}
