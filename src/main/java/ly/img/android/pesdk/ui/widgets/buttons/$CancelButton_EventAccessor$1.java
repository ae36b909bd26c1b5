/*
 * Carries the event set and a CancelButton to the main thread, where run hands the button and
 * timeOutCallback to postTimeOutCall; onInit in $CancelButton_EventAccessor queues it when any
 * UiStateMenu tool event is present.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

    class $CancelButton_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
        final EventSetInterface eventSet;
        final CancelButton button;
        $CancelButton_EventAccessor$1(EventSetInterface eventSet, CancelButton button) {
            this.eventSet = eventSet;
            this.button = button;
        }
        @Override
        public void run() {
            eventSet.postTimeOutCall(30, button, $CancelButton_EventAccessor.timeOutCallback);
        }
    }
