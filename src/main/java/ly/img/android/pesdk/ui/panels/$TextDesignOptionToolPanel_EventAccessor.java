/*
 * Routes editor events to TextDesignOptionToolPanel methods through a synchrony table, a
 * main-thread table, an empty worker table and an init call, all static and filled once in the
 * static initializer. Handlers cast caller to the panel and either call it directly or schedule
 * one of two TimeOutCallback constants, which later read UiStateMenu and call onMenuStateChanged
 * or updateVisibility. onInit replays the reactions for every event except the double tap, calling
 * synchrony reactions directly and posting main-thread ones through the $1 to $3 runnables.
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
 * This is a generated file
 */
@SuppressWarnings("unchecked")
public class $TextDesignOptionToolPanel_EventAccessor implements EventAccessorInterface {
    /**
     * Scheduled after a layer touch end, from the live handler or from onInit; leads to
     * onMenuStateChanged.
     */
    private static final EventSetInterface.TimeOutCallback layerTouchCallback = (esi, caller) -> {
        onLayerTouchCallback(esi, caller);
    };
    /**
     * Package-private so $TextDesignOptionToolPanel_EventAccessor$3 can pass it; leads to
     * updateVisibility.
     */
    static final EventSetInterface.TimeOutCallback toolStackCallback = (esi, caller) -> {
        onToolStackCallback(esi, caller);
    };
    /**
     * Three entries: touch end, colour and config, where the last two both end in
     * refreshColorOption.
     */
    private static final TreeMap synchronyCalls = new TreeMap();
    /**
     * Seven main-thread entries, filled in the static block.
     */
    private static final TreeMap mainThreadCalls;
    /**
     * Created empty; nothing in this class adds to it.
     */
    private static final TreeMap workerThreadCalls;
    /**
     * Assigned once at the end of the static block despite not being final.
     */
    private static Call initCall;

    static {
        synchronyCalls.put("EditorShowState.LAYER_TOUCH_END", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onLayerTouchEnd($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        synchronyCalls.put("TextDesignLayerSettings.COLOR", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onColorChanged($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        synchronyCalls.put("TextDesignLayerSettings.CONFIG", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onConfig($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls = new TreeMap();
        // A double tap has no branch in onInit, so commitAndOpenMenu runs only when this entry is
        // delivered.
        mainThreadCalls.put("EditorShowState.LAYER_DOUBLE_TAPPED", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onLayerDoubleTapped($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        // HISTORY_CREATED, REDO and UNDO all end in updateUndoRedoToggles with the current
        // HistoryState; there is no seek-bar step here.
        mainThreadCalls.put("HistoryState.HISTORY_CREATED", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onHistoryCreated($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("HistoryState.REDO", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onRedo($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("HistoryState.UNDO", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onUndo($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("LayerListSettings.LAYER_LIST", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onLayerList($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("LayerListSettings.SELECTED_LAYER", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onSelectedLayer($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("UiStateMenu.TOOL_STACK_CHANGED", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onToolStackChanged($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        workerThreadCalls = new TreeMap();
        initCall = (settingsList, caller, isRetained) -> {
            onInit(settingsList, caller, isRetained);
        };
    }

    /**
     * Shares updateLayerToggles with onSelectedLayer.
     */
    private static void onLayerList(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((TextDesignOptionToolPanel) caller).updateLayerToggles();
    }

    /**
     * Target of layerTouchCallback; reads UiStateMenu when the timeout fires.
     */
    private static void onLayerTouchCallback(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller) {
        ((TextDesignOptionToolPanel) caller).onMenuStateChanged((UiStateMenu) $STATIC_EVENT_SET_INTERFACE.getObservable(UiStateMenu.class));
    }

    /**
     * Target of toolStackCallback; calls updateVisibility rather than onMenuStateChanged.
     */
    private static void onToolStackCallback(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller) {
        ((TextDesignOptionToolPanel) caller).updateVisibility((UiStateMenu) $STATIC_EVENT_SET_INTERFACE.getObservable(UiStateMenu.class));
    }

    private static void onSelectedLayer(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((TextDesignOptionToolPanel) caller).updateLayerToggles();
    }

    private static void onToolStackChanged(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        // The cast precedes the retained check, so a caller of the wrong type throws even for a
        // retained event.
        TextDesignOptionToolPanel panel = (TextDesignOptionToolPanel) caller;
        // Retained deliveries stop here, so only fresh tool-stack changes post toolStackCallback;
        // the $3 path from onInit has no such check.
        if (isRetained) return;
        $STATIC_EVENT_SET_INTERFACE.postTimeOutCall(30, panel, toolStackCallback);
    }

    /**
     * For each event name that passes esi.hasEvent, repeats the panel call its live handler makes.
     * Main-thread events are posted; synchrony events run directly. caller must be a
     * TextDesignOptionToolPanel or the cast throws.
     */
    private static void onInit(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        // The cast happens before any event check.
        TextDesignOptionToolPanel panel = (TextDesignOptionToolPanel) caller;
        // A synchrony event, so the timeout is scheduled directly instead of through a runnable.
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("EditorShowState.LAYER_TOUCH_END")) {
            $STATIC_EVENT_SET_INTERFACE.postTimeOutCall(30, panel, layerTouchCallback);
        }
        // Either event gives one refreshColorOption call, made on the calling thread rather than
        // posted.
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("TextDesignLayerSettings.CONFIG") || $STATIC_EVENT_SET_INTERFACE.hasEvent("TextDesignLayerSettings.COLOR")) {
            panel.refreshColorOption();
        }
        // One $1 post covers all three history events, so if all three pass, updateUndoRedoToggles
        // runs once, not three times.
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("HistoryState.UNDO") || $STATIC_EVENT_SET_INTERFACE.hasEvent("HistoryState.REDO") || $STATIC_EVENT_SET_INTERFACE.hasEvent("HistoryState.HISTORY_CREATED")) {
            ThreadUtils.runOnMainThread(new $TextDesignOptionToolPanel_EventAccessor$1(panel, $STATIC_EVENT_SET_INTERFACE));
        }
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("LayerListSettings.LAYER_LIST") || $STATIC_EVENT_SET_INTERFACE.hasEvent("LayerListSettings.SELECTED_LAYER")) {
            ThreadUtils.runOnMainThread(new $TextDesignOptionToolPanel_EventAccessor$2(panel));
        }
        // $3 schedules toolStackCallback only when it runs, so updateVisibility follows a
        // main-thread hop plus the timeout.
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("UiStateMenu.TOOL_STACK_CHANGED")) {
            ThreadUtils.runOnMainThread(new $TextDesignOptionToolPanel_EventAccessor$3($STATIC_EVENT_SET_INTERFACE, panel));
        }
    }

    /**
     * Schedules layerTouchCallback with the value 30; the panel is not called until it fires.
     */
    private static void onLayerTouchEnd(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        $STATIC_EVENT_SET_INTERFACE.postTimeOutCall(30, ((TextDesignOptionToolPanel) caller), layerTouchCallback);
    }

    private static void onColorChanged(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((TextDesignOptionToolPanel) caller).refreshColorOption();
    }

    /**
     * CONFIG refreshes the same colour option as a COLOR change.
     */
    private static void onConfig(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((TextDesignOptionToolPanel) caller).refreshColorOption();
    }

    private static void onLayerDoubleTapped(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((TextDesignOptionToolPanel) caller).commitAndOpenMenu();
    }

    /**
     * Passes the HistoryState read at handling time to updateUndoRedoToggles; onRedo and onUndo do
     * the same.
     */
    private static void onHistoryCreated(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((TextDesignOptionToolPanel) caller).updateUndoRedoToggles((HistoryState) $STATIC_EVENT_SET_INTERFACE.getObservable(HistoryState.class));
    }

    /**
     * Same call as onHistoryCreated.
     */
    private static void onRedo(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((TextDesignOptionToolPanel) caller).updateUndoRedoToggles((HistoryState) $STATIC_EVENT_SET_INTERFACE.getObservable(HistoryState.class));
    }

    /**
     * Same call as onHistoryCreated.
     */
    private static void onUndo(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((TextDesignOptionToolPanel) caller).updateUndoRedoToggles((HistoryState) $STATIC_EVENT_SET_INTERFACE.getObservable(HistoryState.class));
    }

    @Override
    public Call getInitCall() {
        return initCall;
    }

    /**
     * Returns the static map itself, shared by every instance.
     */
    @Override
    public Map getMainThreadCalls() {
        return mainThreadCalls;
    }

    @Override
    public Map getSynchronyCalls() {
        return synchronyCalls;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return workerThreadCalls;
    }
}
