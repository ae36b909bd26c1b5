/*
 * Main-thread runnable that reads the current TransformSettings from the captured event set and
 * applies its crop to the captured EditorShowState; the EditorShowState accessor's onInit queues
 * it.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

class $EditorShowState_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
    final EditorShowState state;
    final EventSetInterface eventSet;

    $EditorShowState_EventAccessor$1(EditorShowState state, EventSetInterface eventSet) {
        super();
        this.state = state;
        this.eventSet = eventSet;
    }

    @Override
    public void run() {
        // The observable is looked up when the runnable runs, not when it is queued.
        state.applySettingsCrop((TransformSettings) eventSet.getObservable(TransformSettings.class));
    }
}
