/*
 * Main-thread runnable that fetches LoadState from the captured event set when it runs and passes
 * it to updateImageSize of the captured TransformSettings.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

class $TransformSettings_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
    final TransformSettings settings;
    final EventSetInterface eventSet;

    $TransformSettings_EventAccessor$1(TransformSettings settings, EventSetInterface eventSet) {
        super();
        this.settings = settings;
        this.eventSet = eventSet;
    }

    @Override
    public void run() {
        // Makes the same call as the accessor's onSourceInfoLoaded, so init replays and live
        // events update the size in the same way.
        settings.updateImageSize((LoadState) eventSet.getObservable(LoadState.class));
    }
}
