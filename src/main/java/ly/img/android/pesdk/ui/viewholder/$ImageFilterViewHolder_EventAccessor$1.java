/*
 * Runnable for the main thread that keeps a holder and the event set, and reads FilterSettings
 * from that set only when run, passing it to onValueChanged.
 */
package ly.img.android.pesdk.ui.viewholder;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

class $ImageFilterViewHolder_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {

    final EventSetInterface esi;
    final ImageFilterViewHolder holder;

    $ImageFilterViewHolder_EventAccessor$1(ImageFilterViewHolder holder, EventSetInterface esi) {
        this.holder = holder;
        this.esi = esi;
    }

    @Override
    public void run() {

        holder.onValueChanged((FilterSettings)(esi.getObservable(FilterSettings.class)));
    }
}
