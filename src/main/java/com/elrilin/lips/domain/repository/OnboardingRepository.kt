package com.elrilin.lips.domain.repository

interface OnboardingRepository {
    /**
     * No paging argument; one call returns the list.
     */
    suspend fun getOnboardingPages(): Result<List<Any>>
}
