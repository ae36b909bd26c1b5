/*
 * Declares a suspending call that returns a list of HomeSection values.
 */
package com.elrilin.lips.domain.usecase.home2024

import com.elrilin.lips.domain.model.home2024.HomeSection

interface GetHomeSectionsUseCase {
    suspend fun loadHomeSections(): List<HomeSection>
}
