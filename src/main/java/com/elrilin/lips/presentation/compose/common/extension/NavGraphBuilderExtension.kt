/*
 * Supplies four slide transitions for animated content, in pairs: the forward pair enters and
 * exits toward the start edge, the backward pair toward the end edge, each over a 500 ms tween.
 */
package com.elrilin.lips.presentation.compose.common.extension

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

/**
 * Pair with exitSlideForward on the outgoing content so both sides move in the same direction.
 */
fun AnimatedContentTransitionScope<*>.enterSlideForward() : EnterTransition {return this.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start,tween(
            /**duration = */ 500
        )
    )
}

fun AnimatedContentTransitionScope<*>.exitSlideForward() : ExitTransition {return this.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start,tween(
            /**duration = */ 500
        )
    )
}

/**
 * Mirror of the forward pair, for returning to earlier content.
 */
fun AnimatedContentTransitionScope<*>.enterSlideBackward() : EnterTransition {return this.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End,tween(
    /**duration = */ 500
))}

fun AnimatedContentTransitionScope<*>.exitSlideBackward() : ExitTransition {return this.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End,tween(
    /**duration = */ 500
))}
