/*
 * Builds and shows a popup menu anchored to a view, with each menu item wired to a callback from
 * the caller. showPostMenu is the entry point. createPostMenu inflates and styles the menu, and
 * onPostMenuItemClick routes each click to the delete, edit or optional extra handler.
 */
package com.elrilin.lips.presentation.view.item.post

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.elrilin.lips.legacy.R

/**
 * Each call builds a fresh PopupMenu, so no state carries over between calls.
 */
private fun createPostMenu(
    view: View,
    deleteClicked: () -> Unit,
    editClicked: () -> Unit,
    actionClicked: (() -> Unit)?
): PopupMenu {
    return PopupMenu(view.context, view).apply {
        setOnMenuItemClickListener {
            onPostMenuItemClick(deleteClicked, editClicked, actionClicked, it)
        }
        menuInflater.inflate(R.menu.c, menu)
        // The delete item's title is replaced with a SpannableString, and its colour span runs
        // from 0 to length, so the whole title takes the colour.
        menu.findItem(R.id.s5).title =
            SpannableString(view.context.getString(com.elrilin.lips.resource.R.string.T8))
                .apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                view.context,
                                com.elrilin.lips.resource.R.color.r
                            )
                        ),
                        0,
                        length,
                        0
                    )
                }
        // The extra action is only offered when a handler is supplied
        menu.findItem(R.id.r5).isVisible = actionClicked != null
    }
}

/**
 * Returns true for the three handled ids to mark the click as consumed, and false for any other
 * id. For r5, a null actionClicked does nothing, though createPostMenu hides that item in that
 * case.
 */
private fun onPostMenuItemClick(
    deleteClicked: () -> Unit,
    editClicked: () -> Unit,
    actionClicked: (() -> Unit)?,
    item: MenuItem
) = when (item.itemId) {
    R.id.s5 -> {
        deleteClicked.invoke()
        true
    }

    R.id.t5 -> {
        editClicked.invoke()
        true
    }

    R.id.r5 -> {
        actionClicked?.invoke()
        true
    }

    else -> false
}

/**
 * As an extension, this lets any view act as the menu's anchor and its source of context.
 */
fun View.showPostMenu(
    onDeleteClicked: () -> Unit,
    onEditClicked: () -> Unit,
    actionClicked: (() -> Unit)?
) {
    createPostMenu(
        view = this,
        deleteClicked = onDeleteClicked,
        editClicked = onEditClicked,
        actionClicked = actionClicked
    ).show()
}
