/*
 * Defines the three source types a product ranking can be tagged with.
 */
package com.elrilin.lips.presentation.ranking2024

enum class ProductRankingSourceType {
    Main, Product, RedirectableView
}
