/*
 * Carries an event set and an AcceptButton to the main thread, where run hands the button and
 * timeOutCallback to postTimeOutCall; onInit queues it when any of the three UiStateMenu tool
 * events is present.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

    class $AcceptButton_EventAccessor$2 extends ThreadUtils.MainThreadRunnable {
        final EventSetInterface eventSet;
        final AcceptButton button;
        $AcceptButton_EventAccessor$2(EventSetInterface eventSet, AcceptButton button) {
            this.eventSet = eventSet;
            this.button = button;
        }
        @Override
        public void run() {
            eventSet.postTimeOutCall(30, button, $AcceptButton_EventAccessor.timeOutCallback);
        }
    }
