/*
 * Wraps the settings of a floating snack bar in a Kotlin three-argument function. Style, title,
 * message, action label and action callback are captured once, and each invoke passes them to
 * AnimatedFloatingSnackBarKt.snackBarContent together with the animation scope, composer and
 * change flags.
 */
package com.elrilin.lips.core.ui.snackbar;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AnimatedFloatingSnackBarLambda implements Function3 {
    public final String $actionLabel;
    public final Function0 $onAction;
    public final int $style;
    public final String $title;
    public final String $message;

    public AnimatedFloatingSnackBarLambda(int style, String title, String message, String actionLabel, Function0 onAction) {
        this.$style = style;
        this.$title = title;
        this.$message = message;
        this.$actionLabel = actionLabel;
        this.$onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        // All three arguments are cast, to AnimatedVisibilityScope, Composer and Integer, so an
        // argument of the wrong type fails here with ClassCastException.
        return AnimatedFloatingSnackBarKt.snackBarContent(this.$style, this.$title, this.$message, this.$actionLabel, this.$onAction, (AnimatedVisibilityScope) scope, (Composer) composer, (Integer) changed);
    }
}
