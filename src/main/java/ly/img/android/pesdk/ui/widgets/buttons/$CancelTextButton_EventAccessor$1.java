/*
 * Carries the event set and a CancelTextButton to the main thread, where run hands the button and
 * timeOutCallback to postTimeOutCall; onInit in $CancelTextButton_EventAccessor queues it when any
 * UiStateMenu tool event is present.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

    class $CancelTextButton_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
        final EventSetInterface eventSet;
        final CancelTextButton button;
        $CancelTextButton_EventAccessor$1(EventSetInterface eventSet, CancelTextButton button) {
            this.eventSet = eventSet;
            this.button = button;
        }
        @Override
        public void run() {
            eventSet.postTimeOutCall(30, button, $CancelTextButton_EventAccessor.timeOutCallback);
        }
    }
