/*
 * Stand-in for Groupie (com.xwray.groupie), which no registry serves: how a group tells its
 * parent (a Section or the GroupAdapter) that it changed.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Receives the changes of a child group. */
public interface GroupObserver {

    /** The group's items were added, removed or replaced. */
    void onGroupChanged(@NonNull Group group);

    /** The item's content changed in place, so its row is bound again. */
    void onItemChanged(@NonNull Item<?> item);
}
