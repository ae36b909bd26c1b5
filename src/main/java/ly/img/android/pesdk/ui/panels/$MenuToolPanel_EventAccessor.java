/*
 * Ties MenuToolPanel to ten main-thread event keys, and the synchrony and worker maps stay empty.
 * Seven keys refresh the option states, and the two background-removal state keys activate or
 * deactivate the filter. A tool stack change posts a timed call that later passes UiStateMenu to
 * updateVisibility. onInit replays keys already raised by passing the matching MainThreadRunnable
 * to runOnMainThread for each group, including ScheduleMenuStateTimeOutRunnable, which posts the
 * same package-visible callback. Handlers are static and take the panel as Object, so one accessor
 * serves any number of panels.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $MenuToolPanel_EventAccessor implements EventAccessorInterface {

    /**
     * Package-private so ScheduleMenuStateTimeOutRunnable can pass this exact instance to esi.postTimeOutCall.
     */
    static final EventSetInterface.TimeOutCallback menuStateTimeOutCallback = (esi, obj) -> onMenuStateTimeOut(esi, obj);
    /**
     * Nothing in this class puts a key here; every key of this panel is in the main-thread map.
     */
    private static final TreeMap synchronyCallMap = new TreeMap();
    private static final TreeMap mainThreadCallMap = new TreeMap();
    private static final TreeMap workerThreadCallMap = new TreeMap();

    /**
     * esi and z are not read; updateOptionStates takes no arguments, so no event data reaches the
     * panel.
     */
    private static void onRemoveBackground(EventSetInterface esi, Object obj, boolean z) {
        ((MenuToolPanel) obj).updateOptionStates();
    }

    private static void onVideoStop(EventSetInterface esi, Object obj, boolean z) {
        ((MenuToolPanel) obj).updateOptionStates();
    }

    // Runs the handlers of the events that are already set in the event set.
    private static void onInit(EventSetInterface esi, Object obj, boolean z) {
        MenuToolPanel menuToolPanel = (MenuToolPanel) obj;
        // The supported and unsupported checks are independent; with both keys set, both the activate and
        // deactivate runnables are queued.
        if (esi.hasEvent("BackgroundRemovalState.IS_SUPPORTED")) {
            // A runnable per key is handed to runOnMainThread instead of calling activateFilter
            // here, matching the main-thread entry for the same key.
            ThreadUtils.runOnMainThread(new ActivateFilterRunnable(menuToolPanel));
        }
        if (esi.hasEvent("BackgroundRemovalState.IS_UNSUPPORTED")) {
            ThreadUtils.runOnMainThread(new DeactivateFilterRunnable(menuToolPanel));
        }
        if (esi.hasEvent("UiStateMenu.TOOL_STACK_CHANGED")) {
            // The runnable calls postTimeOutCall when it runs, with the same callback that
            // onToolStackChanged uses.
            ThreadUtils.runOnMainThread(new ScheduleMenuStateTimeOutRunnable(esi, menuToolPanel));
        }
        // Seven keys share one updateOptionStates call: UNDO and VIDEO_STOP both set still queue a single
        // UpdateOptionStatesRunnable.
        if (esi.hasEvent("HistoryState.UNDO") || esi.hasEvent("HistoryState.REDO") || esi.hasEvent("HistoryState.HISTORY_CREATED") || esi.hasEvent("TrimSettings.MUTE_STATE") || esi.hasEvent("VideoState.VIDEO_START") || esi.hasEvent("VideoState.VIDEO_STOP") || esi.hasEvent("BackgroundRemovalSettings.REMOVE_BACKGROUND")) {
            ThreadUtils.runOnMainThread(new UpdateOptionStatesRunnable(menuToolPanel));
        }
    }

    static {
        // Seven of the ten keys below lead to updateOptionStates; their handlers differ only by key.
        mainThreadCallMap.put("BackgroundRemovalSettings.REMOVE_BACKGROUND",
                (Call) (esi, obj, z) -> $MenuToolPanel_EventAccessor.onRemoveBackground(esi, obj, z));
        mainThreadCallMap.put("BackgroundRemovalState.IS_SUPPORTED",
                (Call) (esi, obj, z) -> $MenuToolPanel_EventAccessor.onBackgroundRemovalSupported(esi, obj, z));
        mainThreadCallMap.put("BackgroundRemovalState.IS_UNSUPPORTED",
                (Call) (esi, obj, z) -> $MenuToolPanel_EventAccessor.onBackgroundRemovalUnsupported(esi, obj, z));
        mainThreadCallMap.put("HistoryState.HISTORY_CREATED",
                (Call) (esi, obj, z) -> $MenuToolPanel_EventAccessor.onHistoryCreated(esi, obj, z));
        mainThreadCallMap.put("HistoryState.REDO",
                (Call) (esi, obj, z) -> $MenuToolPanel_EventAccessor.onRedo(esi, obj, z));
        mainThreadCallMap.put("HistoryState.UNDO",
                (Call) (esi, obj, z) -> $MenuToolPanel_EventAccessor.onUndo(esi, obj, z));
        mainThreadCallMap.put("TrimSettings.MUTE_STATE",
                (Call) (esi, obj, z) -> $MenuToolPanel_EventAccessor.onMuteStateChanged(esi, obj, z));
        mainThreadCallMap.put("UiStateMenu.TOOL_STACK_CHANGED",
                (Call) (esi, obj, z) -> $MenuToolPanel_EventAccessor.onToolStackChanged(esi, obj, z));
        mainThreadCallMap.put("VideoState.VIDEO_START",
                (Call) (esi, obj, z) -> $MenuToolPanel_EventAccessor.onVideoStart(esi, obj, z));
        mainThreadCallMap.put("VideoState.VIDEO_STOP",
                (Call) (esi, obj, z) -> $MenuToolPanel_EventAccessor.onVideoStop(esi, obj, z));
    }

    /**
     * Target of the timed callback: obj is the panel that was given to postTimeOutCall, and
     * UiStateMenu is read when the callback fires.
     */
    private static void onMenuStateTimeOut(EventSetInterface esi, Object obj) {
        ((MenuToolPanel) obj).updateVisibility((UiStateMenu) esi.getObservable(UiStateMenu.class));
    }

    /**
     * IS_SUPPORTED leads here to activateFilter and IS_UNSUPPORTED to deactivateFilter, each under
     * its own key.
     */
    private static void onBackgroundRemovalSupported(EventSetInterface esi, Object obj, boolean z) {
        ((MenuToolPanel) obj).activateFilter();
    }

    private static void onBackgroundRemovalUnsupported(EventSetInterface esi, Object obj, boolean z) {
        ((MenuToolPanel) obj).deactivateFilter();
    }

    private static void onHistoryCreated(EventSetInterface esi, Object obj, boolean z) {
        ((MenuToolPanel) obj).updateOptionStates();
    }

    private static void onRedo(EventSetInterface esi, Object obj, boolean z) {
        ((MenuToolPanel) obj).updateOptionStates();
    }

    private static void onUndo(EventSetInterface esi, Object obj, boolean z) {
        ((MenuToolPanel) obj).updateOptionStates();
    }

    private static void onMuteStateChanged(EventSetInterface esi, Object obj, boolean z) {
        ((MenuToolPanel) obj).updateOptionStates();
    }

    private static void onToolStackChanged(EventSetInterface esi, Object obj, boolean z) {
        // When z is true nothing is posted. For example, a TOOL_STACK_CHANGED delivered with z
        // false posts the callback with 30 and the panel, and when it fires, updateVisibility gets
        // the then-current UiStateMenu.
        if (!z) {
            esi.postTimeOutCall(30, (MenuToolPanel) obj, menuStateTimeOutCallback);
        }
    }

    private static void onVideoStart(EventSetInterface esi, Object obj, boolean z) {
        ((MenuToolPanel) obj).updateOptionStates();
    }

    /**
     * Every getInitCall returns this same lambda instance.
     */
    private static Call initCall = (esi, obj, z) -> $MenuToolPanel_EventAccessor.onInit(esi, obj, z);

    @Override
    public Call getInitCall() {
        return initCall;
    }

    @Override
    public Map getMainThreadCalls() {
        return mainThreadCallMap;
    }

    @Override
    public Map getSynchronyCalls() {
        return synchronyCallMap;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return workerThreadCallMap;
    }
}
