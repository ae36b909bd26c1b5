/*
 * Three internal constants for picking how a label's text is chosen; they carry no data.
 */
package com.elrilin.lips.presentation.product.component

internal enum class LabelText {
    LONG,
    SUMMARY,
    PRIORITIZE_SUMMARY,
}
