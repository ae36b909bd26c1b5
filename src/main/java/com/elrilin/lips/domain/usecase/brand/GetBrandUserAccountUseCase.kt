/*
 * Declares a suspending lookup of a brand's UserAccount, null when none applies.
 */
package com.elrilin.lips.domain.usecase.brand

import com.elrilin.lips.domain.model.Brand
import com.elrilin.lips.domain.model.UserAccount

interface GetBrandUserAccountUseCase {
    suspend fun getBrandUserAccount(brand: Brand): UserAccount?
}
