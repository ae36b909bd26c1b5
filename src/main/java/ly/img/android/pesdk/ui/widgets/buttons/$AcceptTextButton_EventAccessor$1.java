/*
 * Carries an AcceptTextButton and its event set to the main thread, where run applies the event
 * set's current LoadState to the text button; onInit in $AcceptTextButton_EventAccessor queues it
 * when LoadState.SOURCE_INFO is present.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.utils.ThreadUtils;

    class $AcceptTextButton_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
        final AcceptTextButton button;
        final EventSetInterface eventSet;
        $AcceptTextButton_EventAccessor$1(AcceptTextButton button, EventSetInterface eventSet) {
            this.button = button;
            this.eventSet = eventSet;
        }
        @Override
        public void run() {
            button.applyLoadState((LoadState) eventSet.getObservable(LoadState.class));
        }
    }
