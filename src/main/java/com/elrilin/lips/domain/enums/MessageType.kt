package com.elrilin.lips.domain.enums

/**
 * The kind of an in-app message, which decides its buttons and where its action leads.
 */
enum class MessageType {
    CAMPAINGN,
    LIPS_CONTENT,
    OPEN_EXTERNAL,
    COMMERCE_PICKUP,
    WALK_THROUGH,
    PERMISSION,
    PROFILE_EDIT,
    POLICY_UPDATE,
    NONE,
}
