/*
 * Two placements for a coach mark description: Top and Bottom.
 */
package com.elrilin.lips.presentation.common.coachmark

enum class CoachMarkDescriptionPosition {
    Top,
    Bottom,
}
