/*
 * Captures every argument of a StatusButton call, including the caller's change and default bit
 * flags, and replays them when invoked with a Composer and an int, forwarding all of them in order
 * to StatusButtonKt.StatusButton.
 */
package com.elrilin.lips.presentation.compose.common.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusButtonContent implements Function2 {
    public final int iconRes;
    public final String text;
    public final String secondaryText;
    public final boolean enabled;
    public final Modifier modifier;
    public final StatusButtonType type;
    /**
     * The three colors are held as packed long values and passed through as-is.
     */
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final Function0 onClick;
    /**
     * changedFlags and defaultFlags are passed through untouched; the int given to invoke is a
     * separate value supplied at call time.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public StatusButtonContent(int iconRes, String text, String secondaryText, boolean enabled, Modifier modifier, StatusButtonType type, long firstColor, long secondColor, long thirdColor, Function0 onClick, int changedFlags, int defaultFlags) {
        this.iconRes = iconRes;
        this.text = text;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.modifier = modifier;
        this.type = type;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed and is read through Number.intValue; an argument of
        // another type fails with ClassCastException.
        return StatusButtonKt.StatusButton(this.iconRes, this.text, this.secondaryText, this.enabled, this.modifier, this.type, this.firstColor, this.secondColor, this.thirdColor, this.onClick, this.changedFlags, this.defaultFlags, (Composer) obj, ((Number) obj2).intValue());
    }
}
