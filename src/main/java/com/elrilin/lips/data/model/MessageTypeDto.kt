/*
 * Translates the API's string codes for in-app message kinds: fromValue parses a code, toModel
 * converts to the domain MessageType and toDto converts back, pairing constants one to one.
 */
package com.elrilin.lips.data.model

import com.elrilin.lips.domain.enums.MessageType

/**
 * The kind of an in-app message as the API spells it.
 */
enum class MessageTypeDto(val value: String) {
    /**
     * Each value is the exact string the API sends, and fromValue compares it case-sensitively.
     */
    CAMPAIGN("campaign"),
    LIPS_CONTENT("lips_content"),
    OPEN_EXTERNAL("open_external"),
    COMMERCE_PICKUP("commerce_pickup"),
    WALK_THROUGH("walk_through"),
    PERMISSION("permission"),
    PROFILE_EDIT("profile_edit"),
    POLICY_UPDATE("policy_update"),
    NONE("none"),
    ;

    fun toModel(): MessageType = when (this) {
        CAMPAIGN -> MessageType.CAMPAINGN
        LIPS_CONTENT -> MessageType.LIPS_CONTENT
        OPEN_EXTERNAL -> MessageType.OPEN_EXTERNAL
        COMMERCE_PICKUP -> MessageType.COMMERCE_PICKUP
        WALK_THROUGH -> MessageType.WALK_THROUGH
        PERMISSION -> MessageType.PERMISSION
        PROFILE_EDIT -> MessageType.PROFILE_EDIT
        POLICY_UPDATE -> MessageType.POLICY_UPDATE
        NONE -> MessageType.NONE
    }

    /**
     * fromValue scans the entries in order; for example "campaign" gives CAMPAIGN, while
     * "Campaign" or "unknown_kind" gives NONE.
     */
    companion object {
        /** An unknown value gives NONE. */
        fun fromValue(value: String): MessageTypeDto = entries.firstOrNull { it.value == value } ?: NONE
    }
}

/**
 * The inverse of toModel; the when has no else branch, so a new domain constant fails to compile
 * until it is mapped here.
 */
fun MessageType.toDto(): MessageTypeDto = when (this) {
    MessageType.CAMPAINGN -> MessageTypeDto.CAMPAIGN
    MessageType.LIPS_CONTENT -> MessageTypeDto.LIPS_CONTENT
    MessageType.OPEN_EXTERNAL -> MessageTypeDto.OPEN_EXTERNAL
    MessageType.COMMERCE_PICKUP -> MessageTypeDto.COMMERCE_PICKUP
    MessageType.WALK_THROUGH -> MessageTypeDto.WALK_THROUGH
    MessageType.PERMISSION -> MessageTypeDto.PERMISSION
    MessageType.PROFILE_EDIT -> MessageTypeDto.PROFILE_EDIT
    MessageType.POLICY_UPDATE -> MessageTypeDto.POLICY_UPDATE
    MessageType.NONE -> MessageTypeDto.NONE
}
