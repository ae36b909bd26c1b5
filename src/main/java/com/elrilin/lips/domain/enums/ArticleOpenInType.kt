package com.elrilin.lips.domain.enums

/**
 * Where an article opens; an unknown string reads as UNDEFINED.
 */
enum class ArticleOpenInType(val value: String) {
    NATIVE("native"),
    WEB_VIEW("web_view"),
    UNDEFINED("");

    companion object {
        fun fromValue(value: String): ArticleOpenInType = entries.firstOrNull { it.value == value } ?: UNDEFINED
    }
}
