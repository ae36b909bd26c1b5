/*
 * Captures the text, expanded flag, style, collapsed line limit, colors, modifier, toggle
 * visibility, two callbacks and the caller's change and default bit flags, then replays them when
 * invoked with a Composer and an int, forwarding everything in order to
 * ExpandableTextKt.ExpandableTextWithDefaults. The expanded value is fixed at construction, so a
 * changed state needs a new instance.
 */
package com.elrilin.lips.presentation.compose.common.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandableTextContent implements Function2 {
    public final String text;
    public final boolean expanded;
    public final TextStyle style;
    public final int collapsedMaxLines;
    public final long textColor;
    public final Modifier modifier;
    public final long toggleColor;
    public final boolean showToggle;
    public final Function1 onExpandedChange;
    public final Function1 onTextLayout;
    /**
     * changedFlags and defaultFlags are forwarded exactly as given; they are distinct from the int
     * passed to invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ExpandableTextContent(String text, boolean expanded, TextStyle style, int collapsedMaxLines, long textColor, Modifier modifier, long toggleColor, boolean showToggle, Function1 onExpandedChange, Function1 onTextLayout, int changedFlags, int defaultFlags) {
        this.text = text;
        this.expanded = expanded;
        this.style = style;
        this.collapsedMaxLines = collapsedMaxLines;
        this.textColor = textColor;
        this.modifier = modifier;
        this.toggleColor = toggleColor;
        this.showToggle = showToggle;
        this.onExpandedChange = onExpandedChange;
        this.onTextLayout = onTextLayout;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Number unboxing both throw ClassCastException if the caller
        // passes other types; nothing is validated before forwarding.
        return ExpandableTextKt.ExpandableTextWithDefaults(this.text, this.expanded, this.style, this.collapsedMaxLines, this.textColor, this.modifier, this.toggleColor, this.showToggle, this.onExpandedChange, this.onTextLayout, this.changedFlags, this.defaultFlags, (Composer) obj, ((Number) obj2).intValue());
    }
}
