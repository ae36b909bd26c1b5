package com.elrilin.lips.domain.enums

/**
 * Whether the folder screen creates a new folder or updates one.
 */
enum class ClipFolderCreateType {
    NEW,
    UPDATE,
}
