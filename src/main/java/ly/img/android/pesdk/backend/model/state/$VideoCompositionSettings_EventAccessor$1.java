/*
 * Main-thread runnable that calls updateSourceInfo on the captured VideoCompositionSettings; it
 * holds no event set because that call takes no arguments.
 */
package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.utils.ThreadUtils;

class $VideoCompositionSettings_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
    final VideoCompositionSettings settings;

    $VideoCompositionSettings_EventAccessor$1(VideoCompositionSettings settings) {
        super();
        this.settings = settings;
    }

    @Override
    public void run() {
        settings.updateSourceInfo();
    }
}
