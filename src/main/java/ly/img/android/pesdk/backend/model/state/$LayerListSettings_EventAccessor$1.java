/*
 * Main-thread runnable that reads the current EditorShowState from the captured event set and
 * passes it to applyShowState of the captured LayerListSettings.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

class $LayerListSettings_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
    final LayerListSettings settings;
    final EventSetInterface eventSet;

    $LayerListSettings_EventAccessor$1(LayerListSettings settings, EventSetInterface eventSet) {
        super();
        this.settings = settings;
        this.eventSet = eventSet;
    }

    @Override
    public void run() {
        // The lookup happens when the runnable runs, after it has been queued.
        settings.applyShowState((EditorShowState) eventSet.getObservable(EditorShowState.class));
    }
}
