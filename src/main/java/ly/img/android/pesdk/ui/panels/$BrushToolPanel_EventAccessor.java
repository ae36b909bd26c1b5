/*
 * Maps event keys to BrushToolPanel updates for the event set, which fetches handlers through the
 * four getters and the init call. Synchrony handlers run on the calling thread, main-thread
 * handlers are handed back for dispatch, and the worker map stays empty. onInit replays whichever
 * keys are already raised: it wraps each main-thread update in a MainThreadRunnable from this
 * package and posts the layer-touch callback directly. A layer touch end does not update the panel
 * at once. It posts a timed call that later reads UiStateMenu and passes it to onMenuStateChanged.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $BrushToolPanel_EventAccessor implements EventAccessorInterface {

    /**
     * onLayerTouchEnd and onInit share this one instance, so esi.postTimeOutCall always gets the same callback
     * for this panel type.
     */
    private static final EventSetInterface.TimeOutCallback uiMenuTimeOutCallback = (esi, o) -> applyUiStateMenu(esi, o);
    /**
     * Keys are event names as strings, which the TreeMap keeps sorted by name; getSynchronyCalls
     * returns this field itself, not a copy.
     */
    private static final TreeMap synchronyCallMap = new TreeMap();
    /**
     * Left unassigned here and filled in the static block below, which runs after the initialisers
     * above in textual order.
     */
    private static final TreeMap mainThreadCallMap;
    /**
     * Nothing in this class puts a key here, so getWorkerThreadCalls returns an empty map unless a
     * caller adds to it.
     */
    private static final TreeMap workerThreadCallMap = new TreeMap();

    /**
     * The boolean z is not read; the panel and 30 go to postTimeOutCall with the shared callback,
     * so the menu state reaches the panel when that call fires, not during this event.
     */
    private static void onLayerTouchEnd(EventSetInterface esi, Object obj, boolean z) {
        esi.postTimeOutCall(30, (BrushToolPanel) obj, uiMenuTimeOutCallback);
    }

    private static void onBrushColorChanged(EventSetInterface esi, Object obj, boolean z) {
        ((BrushToolPanel) obj).updateColorOption();
    }

    /**
     * HistoryState is looked up from the event set when the handler runs, so the panel gets the
     * state current at that moment; onRedo and onUndo do the same.
     */
    private static void onHistoryCreated(EventSetInterface esi, Object obj, boolean z) {
        ((BrushToolPanel) obj).updateToggleStates((HistoryState) esi.getObservable(HistoryState.class));
    }

    private static void onRedo(EventSetInterface esi, Object obj, boolean z) {
        ((BrushToolPanel) obj).updateToggleStates((HistoryState) esi.getObservable(HistoryState.class));
    }

    private static void onUndo(EventSetInterface esi, Object obj, boolean z) {
        ((BrushToolPanel) obj).updateToggleStates((HistoryState) esi.getObservable(HistoryState.class));
    }

    /**
     * Both layer keys end in updateLayerToggle, which is why onInit tests them in a single
     * condition.
     */
    private static void onLayerListChanged(EventSetInterface esi, Object obj, boolean z) {
        ((BrushToolPanel) obj).updateLayerToggle();
    }

    private static void onSelectedLayerChanged(EventSetInterface esi, Object obj, boolean z) {
        ((BrushToolPanel) obj).updateLayerToggle();
    }

    /**
     * Target of the timed callback: o is the panel that was given to postTimeOutCall, and
     * UiStateMenu is read when the callback runs rather than when it was posted.
     */
    private static void applyUiStateMenu(EventSetInterface esi, Object o) {
        BrushToolPanel brushToolPanel = (BrushToolPanel) o;
        UiStateMenu uiStateMenu = (UiStateMenu) esi.getObservable(UiStateMenu.class);
        brushToolPanel.onMenuStateChanged(uiStateMenu);
    }

    // Runs the handlers of the events that are already set in the event set.
    private static void onInit(EventSetInterface esi, Object obj, boolean z) {
        BrushToolPanel brushToolPanel = (BrushToolPanel) obj;
        // Either layer key leads to one UpdateLayerToggleRunnable; with both raised it is still
        // passed to runOnMainThread once.
        if (esi.hasEvent("LayerListSettings.LAYER_LIST") || esi.hasEvent("LayerListSettings.SELECTED_LAYER")) {
            ThreadUtils.runOnMainThread(new UpdateLayerToggleRunnable(brushToolPanel));
        }
        // The runnable keeps esi and reads HistoryState only when it runs, as onUndo does.
        if (esi.hasEvent("HistoryState.UNDO") || esi.hasEvent("HistoryState.REDO") || esi.hasEvent("HistoryState.HISTORY_CREATED")) {
            ThreadUtils.runOnMainThread(new UpdateBrushToggleStatesRunnable(brushToolPanel, esi));
        }
        // LAYER_TOUCH_END is a synchrony key, so it is posted straight from this thread, as in
        // onLayerTouchEnd, rather than through runOnMainThread.
        if (esi.hasEvent("EditorShowState.LAYER_TOUCH_END")) {
            esi.postTimeOutCall(30, brushToolPanel, uiMenuTimeOutCallback);
        }
        if (esi.hasEvent("BrushSettings.COLOR")) {
            ThreadUtils.runOnMainThread(new UpdateColorOptionRunnable(brushToolPanel));
        }
    }

    static {
        // Only the touch-end key is synchronous; every other key goes into the main-thread map.
        synchronyCallMap.put("EditorShowState.LAYER_TOUCH_END",
                (Call) (esi, obj, z) -> $BrushToolPanel_EventAccessor.onLayerTouchEnd(esi, obj, z));
        mainThreadCallMap = new TreeMap();
        mainThreadCallMap.put("BrushSettings.COLOR",
                (Call) (esi, obj, z) -> $BrushToolPanel_EventAccessor.onBrushColorChanged(esi, obj, z));
        mainThreadCallMap.put("HistoryState.HISTORY_CREATED",
                (Call) (esi, obj, z) -> $BrushToolPanel_EventAccessor.onHistoryCreated(esi, obj, z));
        mainThreadCallMap.put("HistoryState.REDO",
                (Call) (esi, obj, z) -> $BrushToolPanel_EventAccessor.onRedo(esi, obj, z));
        mainThreadCallMap.put("HistoryState.UNDO",
                (Call) (esi, obj, z) -> $BrushToolPanel_EventAccessor.onUndo(esi, obj, z));
        mainThreadCallMap.put("LayerListSettings.LAYER_LIST",
                (Call) (esi, obj, z) -> $BrushToolPanel_EventAccessor.onLayerListChanged(esi, obj, z));
        mainThreadCallMap.put("LayerListSettings.SELECTED_LAYER",
                (Call) (esi, obj, z) -> $BrushToolPanel_EventAccessor.onSelectedLayerChanged(esi, obj, z));
    }

    /**
     * The same lambda instance is returned by every getInitCall.
     */
    private static Call initCall = (esi, obj, z) -> $BrushToolPanel_EventAccessor.onInit(esi, obj, z);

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
