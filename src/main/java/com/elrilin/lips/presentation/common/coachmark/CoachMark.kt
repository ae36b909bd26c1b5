/*
 * Coach mark type that only this module can construct, with a nested Builder.
 */
package com.elrilin.lips.presentation.common.coachmark

class CoachMark internal constructor() {
    class Builder
}
