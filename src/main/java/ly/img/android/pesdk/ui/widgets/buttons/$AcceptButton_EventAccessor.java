/*
 * Routes editor events to an AcceptButton. The static block maps four event names to handlers in
 * mainThreadCalls. LoadState.SOURCE_INFO applies the event set's LoadState to the button, and each
 * of the three UiStateMenu tool events hands the button to postTimeOutCall with timeOutCallback,
 * whose timeOutUpdate calls updateFromPanel. onInit repeats that work on the main thread, through
 * $AcceptButton_EventAccessor$1 and $AcceptButton_EventAccessor$2, for the events the event set
 * already holds.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.utils.ThreadUtils;

public  class $AcceptButton_EventAccessor implements ly.img.android.pesdk.backend.model.EventAccessorInterface {
    /**
     * Never filled, so getSynchronyCalls and getWorkerThreadCalls both return empty maps.
     */
    private static final java.util.TreeMap synchronyCalls = new java.util.TreeMap();
    /**
     * Final with no initializer, so the static block must assign it exactly once.
     */
    private static final java.util.TreeMap mainThreadCalls;
    private static final java.util.TreeMap workerThreadCalls = new java.util.TreeMap();
    private static ly.img.android.pesdk.backend.model.EventAccessorInterface.Call initCall;

    /**
     * The object must be an AcceptButton, or the cast throws ClassCastException.
     */
    private static void timeOutUpdate(final EventSetInterface eventSet, Object object) {
        AcceptButton button = (AcceptButton) object;
        button.updateFromPanel();
    }
    /**
     * A single shared callback, passed by every tool-event handler and by
     * $AcceptButton_EventAccessor$2.
     */
    static final ly.img.android.pesdk.backend.model.EventSetInterface.TimeOutCallback timeOutCallback = ($AcceptButton_EventAccessor::timeOutUpdate);
    private static void loadStateCall(final EventSetInterface eventSet,final Object object,final boolean flag) {
        AcceptButton button = (AcceptButton) object;
        button.applyLoadState((LoadState) eventSet.getObservable(LoadState.class));
    }

    /**
     * The three tool-event handlers are identical: each passes 30, the button and timeOutCallback
     * to postTimeOutCall rather than calling updateFromPanel directly.
     */
    private static void enterToolCall(final EventSetInterface eventSet,final Object object,final boolean flag) {
        final AcceptButton button = (AcceptButton) object;
        eventSet.postTimeOutCall(30, button, $AcceptButton_EventAccessor.timeOutCallback);
    }

    private static void leaveAndRevertToolCall(final EventSetInterface eventSet,final Object object,final boolean flag) {
        final AcceptButton button = (AcceptButton) object;
        eventSet.postTimeOutCall(30, button, $AcceptButton_EventAccessor.timeOutCallback);
    }

    private static void leaveToolCall(final EventSetInterface eventSet,final Object object,final boolean flag) {
        final AcceptButton button = (AcceptButton) object;
        eventSet.postTimeOutCall(30, button, $AcceptButton_EventAccessor.timeOutCallback);
    }

    /**
     * Reached through initCall. Each check matches a key of mainThreadCalls, and the work goes
     * through ThreadUtils.runOnMainThread so the button is touched on the main thread.
     */
    private static void onInit(final EventSetInterface eventSet,final Object object,final boolean flag) {
        final AcceptButton button = (AcceptButton) object;
        if(eventSet.hasEvent("LoadState.SOURCE_INFO")) {
            ThreadUtils.runOnMainThread(new $AcceptButton_EventAccessor$1(button, eventSet));
        }
        // One post covers all three tool events, because their handlers do the same work.
        if(eventSet.hasEvent("UiStateMenu.ENTER_TOOL") || eventSet.hasEvent("UiStateMenu.LEAVE_TOOL") || eventSet.hasEvent("UiStateMenu.LEAVE_AND_REVERT_TOOL")) {
            ThreadUtils.runOnMainThread(new $AcceptButton_EventAccessor$2(eventSet, button));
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
        // TreeMap orders the keys by name, so LoadState.SOURCE_INFO sorts before the three
        // UiStateMenu events.
        TreeMap calls = new TreeMap();
        calls.put("LoadState.SOURCE_INFO", (EventAccessorInterface.Call) ($AcceptButton_EventAccessor::loadStateCall));
        calls.put("UiStateMenu.ENTER_TOOL", (EventAccessorInterface.Call) ($AcceptButton_EventAccessor::enterToolCall));
        calls.put("UiStateMenu.LEAVE_AND_REVERT_TOOL", (EventAccessorInterface.Call) ($AcceptButton_EventAccessor::leaveAndRevertToolCall));
        calls.put("UiStateMenu.LEAVE_TOOL", (EventAccessorInterface.Call) ($AcceptButton_EventAccessor::leaveToolCall));
        mainThreadCalls = calls;
        initCall = $AcceptButton_EventAccessor::onInit;
    }

    
}
