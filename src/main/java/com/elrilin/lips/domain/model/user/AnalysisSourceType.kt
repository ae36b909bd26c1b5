package com.elrilin.lips.domain.model.user

/**
 * Where a diagnosis was opened from; logValue is the analytics value.
 */
enum class AnalysisSourceType(val logValue: String) {
    ANALYSIS_MODAL("analysis_modal"),
    MYMENU_DRAWER("mymenu_drawer"),
}
