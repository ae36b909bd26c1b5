/*
 * Defines the impression states a view moves through, each mapped to a color resource.
 */
package com.elrilin.lips.core.analytics.impression

import com.elrilin.lips.resource.R

enum class ImpressionStatus {
    /** 미노출 */
    NOT_IMPRESSED,

    /** 노출 중 */
    IMPRESSING,

    /** 노출됨 */
    IMPRESSED,

    /** 초기화 */
    RESET,
    ;

    /**
     * The when covers every entry, so a new entry without a color will not compile.
     */
    val colorResId: Int
        get() =
            when (this) {
                IMPRESSED -> R.color.s
                IMPRESSING -> R.color.t
                NOT_IMPRESSED -> R.color.B
                RESET -> R.color.L
            }
}
