package com.elrilin.lips.domain.enums

/**
 * How a feature label is drawn; read and written by constant name, and anything else reads as
 * FILL.
 */
enum class LabelStyleType {
    FILL,
    BORDER;

    companion object {
        fun fromValue(value: String?): LabelStyleType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: FILL
    }
}
