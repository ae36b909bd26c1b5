/*
 * Declares an empty interface for the banner list use case.
 */
package com.elrilin.lips.domain.usecase.ad

interface GetBannerListUseCase
