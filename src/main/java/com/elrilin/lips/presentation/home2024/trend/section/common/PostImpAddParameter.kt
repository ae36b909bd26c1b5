/*
 * Builds the single-entry parameter map that tags an event with the trend section's title.
 */
package com.elrilin.lips.presentation.home2024.trend.section.common

fun trendSectionParameters(sectionTitle: String) = mapOf(
    "trend_section_title" to sectionTitle,
)
