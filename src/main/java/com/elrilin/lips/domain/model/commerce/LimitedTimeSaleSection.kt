/*
 * Holds one timed sale of a product: colors, start and end times, usual and extra point
 * percentages, and an optional label and link.
 */
package com.elrilin.lips.domain.model.commerce

import com.elrilin.lips.domain.model.product.Product
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

data class LimitedTimeSaleSection(
    val id: Long,
    val startColor: Int,
    val endColor: Int,
    val startAt: ZonedDateTime,
    val endAt: ZonedDateTime,
    val usualPointInPercent: Int,
    val additionalPointInPercent: Int,
    val additionalInfoLabel: String?,
    val additionalInfoTransitionUrl: String?,
    val product: Product
) {
    /** 종료 시각까지 남은 시간(초) */
    fun getRemainingTime(): Long = Duration.between(ZonedDateTime.now(), endAt).seconds

    /** 남은 시간이 1일 이상인지 판별 */
    fun isMoreThanOneDay(): Boolean = getRemainingTime() >= HOUR24

    companion object {
        /**
         * This is the number of seconds in 24 hours, the same unit as getRemainingTime. For
         * example, 90000 seconds left gives true and 86399 gives false.
         */
        private const val HOUR24 = 86400
    }
}
