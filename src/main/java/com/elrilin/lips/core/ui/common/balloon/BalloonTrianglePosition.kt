/*
 * Chooses the edge of the balloon body that the pointer sits on.
 */
package com.elrilin.lips.core.ui.common.balloon

enum class BalloonTrianglePosition {
    Top,
    Bottom
}
