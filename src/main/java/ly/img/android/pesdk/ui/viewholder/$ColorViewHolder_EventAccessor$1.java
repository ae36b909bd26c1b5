/*
 * Runnable for the main thread that calls the held ColorViewHolder's onPositionChanged when the
 * pipette position event is present.
 */
package ly.img.android.pesdk.ui.viewholder;

import ly.img.android.pesdk.utils.ThreadUtils;

class $ColorViewHolder_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {

    final ColorViewHolder holder;

    $ColorViewHolder_EventAccessor$1(ColorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.onPositionChanged();
    }
}
