/*
 * Runs the block only when both arguments are non-null; otherwise it returns null.
 */
package com.elrilin.lips.util

inline fun <A: Any, B: Any, C> whenNotNull(a: A?, b: B?, block: (A, B) -> C?): C? {
    return if (a != null && b != null) block(a, b) else null
}
