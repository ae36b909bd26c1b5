/*
 * Maps event keys to LegacyTextDesignOptionToolPanel calls. Two synchrony handlers run on the
 * calling thread, seven main-thread handlers are handed back for dispatch, and the worker map
 * stays empty. Layer touch end and tool stack changes do not reach the panel directly. Each posts
 * a timed call with 30 and the panel, and the callback later reads UiStateMenu from the event set
 * and passes it to B or s. onInit replays keys already raised, calling synchrony work inline and
 * passing main-thread work to runOnMainThread through runnables in this package.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Two separate TimeOutCallbacks reach esi.postTimeOutCall: one for layer touch end, one for tool stack changes.
 */
public class $LegacyTextDesignOptionToolPanel_EventAccessor implements EventAccessorInterface {

    /**
     * UiStateMenu is read inside the callback, so B gets the menu state current when the timed
     * call fires.
     */
    private static final EventSetInterface.TimeOutCallback layerTouchEndTimeOutCallback =
            (esi, obj) -> ((LegacyTextDesignOptionToolPanel) obj).B((UiStateMenu) esi.getObservable(UiStateMenu.class));
    /**
     * Package-private, not private, because ScheduleToolStackTimeOutRunnable passes this same
     * instance to esi.postTimeOutCall.
     */
    static final EventSetInterface.TimeOutCallback toolStackTimeOutCallback =
            (esi, obj) -> ((LegacyTextDesignOptionToolPanel) obj).s((UiStateMenu) esi.getObservable(UiStateMenu.class));
    private static final TreeMap synchronyCallMap = new TreeMap();
    /**
     * Assigned in the static block before any entry is put into it.
     */
    private static final TreeMap mainThreadCallMap;
    private static final TreeMap workerThreadCallMap = new TreeMap();

    /**
     * z is not read; unlike onToolStackChanged, every touch end posts the timed call.
     */
    private static void onLayerTouchEnd(EventSetInterface esi, Object obj, boolean z) {
        esi.postTimeOutCall(30, (LegacyTextDesignOptionToolPanel) obj, layerTouchEndTimeOutCallback);
    }

    /**
     * This is a synchrony handler, so setSelection runs on the thread that delivers the CONFIG
     * event.
     */
    private static void onConfigChanged(EventSetInterface esi, Object obj, boolean z) {
        ((LegacyTextDesignOptionToolPanel) obj).setSelection();
    }

    /**
     * onInit has no hasEvent check for LAYER_DOUBLE_TAPPED, so x runs only through this handler.
     */
    private static void onLayerDoubleTapped(EventSetInterface esi, Object obj, boolean z) {
        ((LegacyTextDesignOptionToolPanel) obj).x();
    }

    /**
     * HISTORY_CREATED, REDO and UNDO each pass the event set's current HistoryState to y.
     */
    private static void onHistoryCreated(EventSetInterface esi, Object obj, boolean z) {
        ((LegacyTextDesignOptionToolPanel) obj).y((HistoryState) esi.getObservable(HistoryState.class));
    }

    private static void onRedo(EventSetInterface esi, Object obj, boolean z) {
        ((LegacyTextDesignOptionToolPanel) obj).y((HistoryState) esi.getObservable(HistoryState.class));
    }

    private static void onUndo(EventSetInterface esi, Object obj, boolean z) {
        ((LegacyTextDesignOptionToolPanel) obj).y((HistoryState) esi.getObservable(HistoryState.class));
    }

    /**
     * LAYER_LIST and SELECTED_LAYER both end in z, which is why onInit tests them together.
     */
    private static void onLayerListChanged(EventSetInterface esi, Object obj, boolean z) {
        ((LegacyTextDesignOptionToolPanel) obj).z();
    }

    private static void onSelectedLayerChanged(EventSetInterface esi, Object obj, boolean z) {
        ((LegacyTextDesignOptionToolPanel) obj).z();
    }

    private static void onToolStackChanged(EventSetInterface esi, Object obj, boolean z) {
        // When z is true nothing is posted and the panel gets no call for this change; when z is
        // false the tool-stack callback is posted with 30 and the panel.
        if (!z) {
            esi.postTimeOutCall(30, (LegacyTextDesignOptionToolPanel) obj, toolStackTimeOutCallback);
        }
    }

    // Runs the handlers of the events that are already set in the event set.
    private static void onInit(EventSetInterface esi, Object obj, boolean z) {
        LegacyTextDesignOptionToolPanel legacyTextDesignOptionToolPanel = (LegacyTextDesignOptionToolPanel) obj;
        // Posted inline, as in onLayerTouchEnd, because the key is in the synchrony map.
        if (esi.hasEvent("EditorShowState.LAYER_TOUCH_END")) {
            esi.postTimeOutCall(30, legacyTextDesignOptionToolPanel, layerTouchEndTimeOutCallback);
        }
        if (esi.hasEvent("TextDesignLayerSettings.CONFIG")) {
            // Called directly rather than through a runnable, matching the synchrony entry for
            // CONFIG.
            legacyTextDesignOptionToolPanel.setSelection();
        }
        // Any of the three history keys leads to one runnable, which reads HistoryState when it
        // runs.
        if (esi.hasEvent("HistoryState.UNDO") || esi.hasEvent("HistoryState.REDO") || esi.hasEvent("HistoryState.HISTORY_CREATED")) {
            ThreadUtils.runOnMainThread(new UpdateToggleStatesFromHistoryRunnable(legacyTextDesignOptionToolPanel, esi));
        }
        if (esi.hasEvent("LayerListSettings.LAYER_LIST") || esi.hasEvent("LayerListSettings.SELECTED_LAYER")) {
            ThreadUtils.runOnMainThread(new UpdateToggleOptionsRunnable(legacyTextDesignOptionToolPanel));
        }
        if (esi.hasEvent("UiStateMenu.TOOL_STACK_CHANGED")) {
            // Queues the esi.postTimeOutCall call on the main thread, whereas the registered handler calls it
            // directly.
            ThreadUtils.runOnMainThread(new ScheduleToolStackTimeOutRunnable(esi, legacyTextDesignOptionToolPanel));
        }
    }

    static {
        // Only these two keys are synchronous; the seven that follow are main-thread keys.
        synchronyCallMap.put("EditorShowState.LAYER_TOUCH_END",
                (Call) (esi, obj, z) -> $LegacyTextDesignOptionToolPanel_EventAccessor.onLayerTouchEnd(esi, obj, z));
        synchronyCallMap.put("TextDesignLayerSettings.CONFIG",
                (Call) (esi, obj, z) -> $LegacyTextDesignOptionToolPanel_EventAccessor.onConfigChanged(esi, obj, z));
        mainThreadCallMap = new TreeMap();
        mainThreadCallMap.put("EditorShowState.LAYER_DOUBLE_TAPPED",
                (Call) (esi, obj, z) -> $LegacyTextDesignOptionToolPanel_EventAccessor.onLayerDoubleTapped(esi, obj, z));
        mainThreadCallMap.put("HistoryState.HISTORY_CREATED",
                (Call) (esi, obj, z) -> $LegacyTextDesignOptionToolPanel_EventAccessor.onHistoryCreated(esi, obj, z));
        mainThreadCallMap.put("HistoryState.REDO",
                (Call) (esi, obj, z) -> $LegacyTextDesignOptionToolPanel_EventAccessor.onRedo(esi, obj, z));
        mainThreadCallMap.put("HistoryState.UNDO",
                (Call) (esi, obj, z) -> $LegacyTextDesignOptionToolPanel_EventAccessor.onUndo(esi, obj, z));
        mainThreadCallMap.put("LayerListSettings.LAYER_LIST",
                (Call) (esi, obj, z) -> $LegacyTextDesignOptionToolPanel_EventAccessor.onLayerListChanged(esi, obj, z));
        mainThreadCallMap.put("LayerListSettings.SELECTED_LAYER",
                (Call) (esi, obj, z) -> $LegacyTextDesignOptionToolPanel_EventAccessor.onSelectedLayerChanged(esi, obj, z));
        mainThreadCallMap.put("UiStateMenu.TOOL_STACK_CHANGED",
                (Call) (esi, obj, z) -> $LegacyTextDesignOptionToolPanel_EventAccessor.onToolStackChanged(esi, obj, z));
    }

    /**
     * Every getInitCall returns this same lambda instance.
     */
    private static Call initCall = (esi, obj, z) -> $LegacyTextDesignOptionToolPanel_EventAccessor.onInit(esi, obj, z);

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
