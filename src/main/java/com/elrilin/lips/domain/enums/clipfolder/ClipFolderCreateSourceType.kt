package com.elrilin.lips.domain.enums.clipfolder

/**
 * The screen the folder-creation screen was opened from; logName is the analytics value.
 */
enum class ClipFolderCreateSourceType(val logName: String) {
    CLIP_FOLDER_INDEX("clip_folder_index"),
    CLIP_FOLDER_SELECT("clip_folder_select"),
    CLIP_FOLDER_MY_PROFILE("clip_folder_my_profile"),
}
