/*
 * Routes the three UiStateMenu tool events to a CancelTextButton, in the same shape as the
 * CancelButton accessor. Handlers sit in mainThreadCalls, keyed by event name. Each one hands the
 * button and timeOutCallback to postTimeOutCall, and timeOutUpdate then calls g on the button.
 * onInit posts $CancelTextButton_EventAccessor$1 to the main thread when the event set already
 * holds any of those events.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

public  class $CancelTextButton_EventAccessor implements ly.img.android.pesdk.backend.model.EventAccessorInterface {
    /**
     * Never filled, so getSynchronyCalls and getWorkerThreadCalls return empty maps.
     */
    private static final java.util.TreeMap synchronyCalls = new java.util.TreeMap();
    private static final java.util.TreeMap mainThreadCalls;
    private static final java.util.TreeMap workerThreadCalls = new java.util.TreeMap();
    private static ly.img.android.pesdk.backend.model.EventAccessorInterface.Call initCall;

    /**
     * The object must be a CancelTextButton, or the cast throws ClassCastException.
     */
    private static void timeOutUpdate(final EventSetInterface eventSet, Object object) {
        CancelTextButton button = (CancelTextButton) object;
        button.g();
    }
    /**
     * The one callback instance used by every handler and by $CancelTextButton_EventAccessor$1.
     */
    static final ly.img.android.pesdk.backend.model.EventSetInterface.TimeOutCallback timeOutCallback = ($CancelTextButton_EventAccessor::timeOutUpdate);
    /**
     * The three handlers are the same: each passes 30, the button and timeOutCallback to
     * postTimeOutCall.
     */
    private static void enterToolCall(final EventSetInterface eventSet,final Object object,final boolean flag) {
        final CancelTextButton button = (CancelTextButton) object;
        eventSet.postTimeOutCall(30, button, $CancelTextButton_EventAccessor.timeOutCallback);
    }

    private static void leaveAndRevertToolCall(final EventSetInterface eventSet,final Object object,final boolean flag) {
        final CancelTextButton button = (CancelTextButton) object;
        eventSet.postTimeOutCall(30, button, $CancelTextButton_EventAccessor.timeOutCallback);
    }

    private static void leaveToolCall(final EventSetInterface eventSet,final Object object,final boolean flag) {
        final CancelTextButton button = (CancelTextButton) object;
        eventSet.postTimeOutCall(30, button, $CancelTextButton_EventAccessor.timeOutCallback);
    }

    /**
     * Called through initCall. Work is posted with ThreadUtils.runOnMainThread so it runs on the
     * main thread.
     */
    private static void onInit(final EventSetInterface eventSet,final Object object,final boolean flag) {
        final CancelTextButton button = (CancelTextButton) object;
        // A single post covers any of the three events, because their handlers match.
        if(eventSet.hasEvent("UiStateMenu.ENTER_TOOL") || eventSet.hasEvent("UiStateMenu.LEAVE_TOOL") || eventSet.hasEvent("UiStateMenu.LEAVE_AND_REVERT_TOOL")) {
            ThreadUtils.runOnMainThread(new $CancelTextButton_EventAccessor$1(eventSet, button));
        }
    }

    @Override
    public EventAccessorInterface.Call getInitCall() 
    {
        return initCall;
    }

    @Override
    public Map getMainThreadCalls() 
    {
        return mainThreadCalls;
    }

    @Override
    public Map getSynchronyCalls() 
    {
        return synchronyCalls;
    }

    @Override
    public Map getWorkerThreadCalls() 
    {
        return workerThreadCalls;
    }

    static {
        // TreeMap keeps the keys in name order: ENTER_TOOL, LEAVE_AND_REVERT_TOOL, LEAVE_TOOL.
        TreeMap calls = new TreeMap();
        calls.put("UiStateMenu.ENTER_TOOL", (EventAccessorInterface.Call) ($CancelTextButton_EventAccessor::enterToolCall));
        calls.put("UiStateMenu.LEAVE_AND_REVERT_TOOL", (EventAccessorInterface.Call) ($CancelTextButton_EventAccessor::leaveAndRevertToolCall));
        calls.put("UiStateMenu.LEAVE_TOOL", (EventAccessorInterface.Call) ($CancelTextButton_EventAccessor::leaveToolCall));
        mainThreadCalls = calls;
        initCall = $CancelTextButton_EventAccessor::onInit;
    }

    
}
