/*
 * Captures the arguments for one post thumbnail cell as a two-argument Kotlin function that takes
 * a Composer and a change mask. invoke passes the stored post, cell width, index, source type,
 * modifier, extras, click and long-click callbacks, content slot, column count and flags, plus
 * those two arguments, to PostThumbCellKt.recomposePostThumbCell.
 */
package com.elrilin.lips.presentation.posts.grid.item;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elrilin.lips.domain.enums.PostSourceType;
import com.elrilin.lips.domain.model.post.PostForList;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PostThumbCellRecompose implements Function2 {
    public final PostForList post;
    public final float cellWidth;
    public final int index;
    public final PostSourceType sourceType;
    public final Modifier modifier;
    public final Map extras;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function3 content;
    public final int columns;
    public final int flags;

    public PostThumbCellRecompose(PostForList post, float cellWidth, int index, PostSourceType sourceType, Modifier modifier, Map extras, Function0 onClick, Function0 onLongClick, Function3 content, int columns, int flags) {
        this.post = post;
        this.cellWidth = cellWidth;
        this.index = index;
        this.sourceType = sourceType;
        this.modifier = modifier;
        this.extras = extras;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.columns = columns;
        this.flags = flags;
    }

    /**
     * The arguments are cast to Composer and Integer, so a caller passing other types gets a
     * ClassCastException. Because the fields are final, each call re-renders the cell with exactly
     * the values captured when this object was built.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return PostThumbCellKt.recomposePostThumbCell(this.post, this.cellWidth, this.index, this.sourceType, this.modifier, this.extras, this.onClick, this.onLongClick, this.content, this.columns, this.flags, (Composer) composer, (Integer) changed);
    }
}
