/*
 * Groups small banners into rows; each inner list holds one row's banners.
 */
package com.elrilin.lips.domain.model.smallbanner

data class SmallBannerRows(
    val rows: List<List<SmallBannerV3>>
)
