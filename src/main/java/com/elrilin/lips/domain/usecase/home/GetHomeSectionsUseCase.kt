/*
 * Declares the call that loads home sections, whose list may be null.
 */
package com.elrilin.lips.domain.usecase.home

import com.elrilin.lips.domain.model.home.HomeSection

interface GetHomeSectionsUseCase {

    suspend fun getHomeSections(): List<HomeSection>?
}
