/*
 * Carries an AcceptButton and its event set to the main thread, where run applies the event set's
 * current LoadState to the button; onInit in $AcceptButton_EventAccessor queues it when the set
 * holds LoadState.SOURCE_INFO.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.utils.ThreadUtils;

    class $AcceptButton_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
        final AcceptButton button;
        final EventSetInterface eventSet;
        $AcceptButton_EventAccessor$1(AcceptButton button, EventSetInterface eventSet) {
            this.button = button;
            this.eventSet = eventSet;
        }
        @Override
        public void run() {
            button.applyLoadState((LoadState) eventSet.getObservable(LoadState.class));
        }
    }
