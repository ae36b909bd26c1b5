package com.elrilin.lips.domain.enums

/**
 * Whether the folder screen creates a new folder or updates one; code is the analytics value.
 */
enum class ClipFolderCreateType(val code: String) {
    NEW("new"),
    UPDATE("update"),
}
