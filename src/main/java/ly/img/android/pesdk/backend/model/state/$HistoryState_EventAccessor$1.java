/*
 * Main-thread runnable that clears the captured HistoryState's history; the history accessor's
 * onInit queues it when the source event is present.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.utils.ThreadUtils;

class $HistoryState_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
    final HistoryState state;

    $HistoryState_EventAccessor$1(HistoryState state) {
        super();
        this.state = state;
    }

    @Override
    public void run() {
        state.clearHistory();
    }
}
