/*
 * Runnable for the main thread that holds one ColorViewHolder and calls its onColorValueChanged
 * when a smooth-color event is present.
 */
package ly.img.android.pesdk.ui.viewholder;

import ly.img.android.pesdk.utils.ThreadUtils;

class $ColorViewHolder_EventAccessor$2 extends ThreadUtils.MainThreadRunnable {

    final ColorViewHolder holder;

    $ColorViewHolder_EventAccessor$2(ColorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.onColorValueChanged();
    }
}
