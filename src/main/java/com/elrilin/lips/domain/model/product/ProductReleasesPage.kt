package com.elrilin.lips.domain.model.product

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * A page of the product release calendar: the products released in the week of date.
 */
data class ProductReleasesPage(
    val date: LocalDate,
) {
    /**
     * The query of the page's products, e.g. date=2024-05-01.
     */
    val query: Map<String, String>
        get() = mapOf("date" to date.format(DateTimeFormatter.ISO_LOCAL_DATE))

    /**
     * The page's tab title: its date, e.g. "2024/05/01".
     */
    val tabName: String
        get() = date.format(format)

    companion object {
        /**
         * The format of release dates, e.g. "2024/05/01".
         */
        val format: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    }
}
