/*
 * Two transition kinds, each paired with a lowercase string value.
 */
package com.elrilin.lips.old.service

enum class TransitionType(val value: String) {
    PUSH("push"),
    POP("pop"),
}
