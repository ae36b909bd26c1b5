package com.elrilin.lips.domain.enums

/**
 * The kind of a notification thread; an unknown string reads as NONE.
 */
enum class NotificationThreadType(val value: String) {
    LIKE("like"),
    LIKE_COMMENT("like_comment"),
    LIKE_CLIP_FOLDER("like_clip_folder"),
    MYPOST_COMMENT("mypost_comment"),
    OTHERS_COMMENT("others_comment"),
    REPLY_COMMENT("reply_comment"),
    FOLLOWED("followed"),
    SINGLE("single"),
    NONE("");

    companion object {
        fun fromValue(value: String?): NotificationThreadType = entries.firstOrNull { it.value == value } ?: NONE
    }
}
