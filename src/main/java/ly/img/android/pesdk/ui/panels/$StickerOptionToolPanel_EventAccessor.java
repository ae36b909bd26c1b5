/*
 * Routes named editor events to StickerOptionToolPanel methods through three name-keyed tables and
 * an init call, all built once in the static initializer and shared by every instance through the
 * getters. Each handler casts caller to the panel and either calls a panel update directly or
 * schedules one of two TimeOutCallback constants with postTimeOutCall, which later read
 * UiStateMenu and call updateVisibility or onMenuStateChanged. onInit replays these reactions for
 * events that hasEvent reports: main-thread reactions go through the $1 to $8 runnables, while the
 * two synchrony reactions schedule layerMenuTimeOut directly. workerThreadCalls stays empty.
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
public class $StickerOptionToolPanel_EventAccessor implements EventAccessorInterface {
    /**
     * Timeout callback for tool-stack changes, ending in updateVisibility; left package-private,
     * unlike layerMenuTimeOut, because $StickerOptionToolPanel_EventAccessor$5 passes it from
     * outside this class.
     */
    static final EventSetInterface.TimeOutCallback menuStateTimeOut = (esi, caller) -> {
        onMenuStateCallback(esi, caller);
    };
    /**
     * Timeout callback for layer touch end and reselection, ending in onMenuStateChanged; used
     * only inside this class.
     */
    private static final EventSetInterface.TimeOutCallback layerMenuTimeOut = (esi, caller) -> {
        onLayerMenuCallback(esi, caller);
    };
    /**
     * Raw TreeMap from event name to Call, so keys iterate in string order; getSynchronyCalls
     * hands out this map itself.
     */
    private static final TreeMap synchronyCalls = new TreeMap();
    /**
     * Assigned in the static block after synchronyCalls is filled; holds twelve event entries.
     */
    private static final TreeMap mainThreadCalls;
    /**
     * Created empty; nothing in this class adds to it.
     */
    private static final TreeMap workerThreadCalls;
    /**
     * Not final, but assigned only once, at the end of the static block.
     */
    private static Call initCall;

    static {
        // Both synchrony entries only schedule layerMenuTimeOut, so a touch end and a reselection
        // lead to the same onMenuStateChanged call.
        synchronyCalls.put("EditorShowState.LAYER_TOUCH_END", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onLayerTouchEnd($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        synchronyCalls.put("LayerListSettings.RESELECTED_LAYER", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onLayerReselected($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls = new TreeMap();
        // HISTORY_CREATED, REDO and UNDO all refresh quick options from the current HistoryState;
        // only REDO and UNDO also animate the seek bar.
        mainThreadCalls.put("HistoryState.HISTORY_CREATED", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onHistoryCreated($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("HistoryState.REDO", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onRedo($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("HistoryState.UNDO", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onUndo($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        // Supported and unsupported map to the same panel method; no argument tells the panel
        // which one fired.
        mainThreadCalls.put("ImageStickerLayerSettings.BG_REMOVAL_SUPPORTED", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onBgRemovalSupported($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("ImageStickerLayerSettings.BG_REMOVAL_UNSUPPORTED", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onBgRemovalUnsupported($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("ImageStickerLayerSettings.CONFIG", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onConfig($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("ImageStickerLayerSettings.REMOVE_BACKGROUND", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onRemoveBackground($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("ImageStickerLayerSettings.SpriteLayer.COLORIZE_COLOR", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onColorizeColor($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("ImageStickerLayerSettings.SpriteLayer.SOLID_COLOR", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onSolidColor($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("LayerListSettings.LAYER_LIST", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onLayerList($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls.put("LayerListSettings.SELECTED_LAYER", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onSelectedLayer($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        // The only main-thread entry that defers: it schedules menuStateTimeOut instead of calling
        // the panel.
        mainThreadCalls.put("UiStateMenu.TOOL_STACK_CHANGED", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onToolStackChanged($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        workerThreadCalls = new TreeMap();
        // The first lambda parameter is named settingsList but reaches onInit as the event set.
        initCall = (settingsList, caller, isRetained) -> {
            onInit(settingsList, caller, isRetained);
        };
    }

    /**
     * For each event name that passes esi.hasEvent, makes the same panel call as that event's live
     * handler. caller must be a StickerOptionToolPanel or the cast throws ClassCastException.
     */
    private static void onInit(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        // The cast runs before any hasEvent check, so a caller of the wrong type throws even when
        // no event matches.
        StickerOptionToolPanel panel = (StickerOptionToolPanel) caller;
        // Either support event queues the same runnable, so when both pass the panel still gets
        // one toggleBackgroundRemoval call, not two.
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("ImageStickerLayerSettings.BG_REMOVAL_SUPPORTED") || $STATIC_EVENT_SET_INTERFACE.hasEvent("ImageStickerLayerSettings.BG_REMOVAL_UNSUPPORTED")) {
            ThreadUtils.runOnMainThread(new $StickerOptionToolPanel_EventAccessor$1(panel));
        }
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("ImageStickerLayerSettings.REMOVE_BACKGROUND")) {
            ThreadUtils.runOnMainThread(new $StickerOptionToolPanel_EventAccessor$2(panel));
        }
        // For HISTORY_CREATED alone this queues just $3, matching onHistoryCreated; for UNDO or
        // REDO the seek-bar runnable is queued further down as well.
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("HistoryState.UNDO") || $STATIC_EVENT_SET_INTERFACE.hasEvent("HistoryState.REDO") || $STATIC_EVENT_SET_INTERFACE.hasEvent("HistoryState.HISTORY_CREATED")) {
            ThreadUtils.runOnMainThread(new $StickerOptionToolPanel_EventAccessor$3(panel, $STATIC_EVENT_SET_INTERFACE));
        }
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("LayerListSettings.LAYER_LIST") || $STATIC_EVENT_SET_INTERFACE.hasEvent("LayerListSettings.SELECTED_LAYER")) {
            ThreadUtils.runOnMainThread(new $StickerOptionToolPanel_EventAccessor$4(panel));
        }
        // $5 only schedules menuStateTimeOut once it runs, so updateVisibility comes after a
        // main-thread hop and then the timeout.
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("UiStateMenu.TOOL_STACK_CHANGED")) {
            ThreadUtils.runOnMainThread(new $StickerOptionToolPanel_EventAccessor$5($STATIC_EVENT_SET_INTERFACE, panel));
        }
        // Queued after $3, so for an undo or redo the two posts are made in the same order as
        // onUndo and onRedo make their calls.
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("HistoryState.REDO") || $STATIC_EVENT_SET_INTERFACE.hasEvent("HistoryState.UNDO")) {
            ThreadUtils.runOnMainThread(new $StickerOptionToolPanel_EventAccessor$6(panel));
        }
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("ImageStickerLayerSettings.CONFIG")) {
            ThreadUtils.runOnMainThread(new $StickerOptionToolPanel_EventAccessor$7(panel));
        }
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("ImageStickerLayerSettings.SpriteLayer.COLORIZE_COLOR") || $STATIC_EVENT_SET_INTERFACE.hasEvent("ImageStickerLayerSettings.SpriteLayer.SOLID_COLOR")) {
            ThreadUtils.runOnMainThread(new $StickerOptionToolPanel_EventAccessor$8(panel));
        }
        // These are synchrony events, so no runnable is used: the timeout is scheduled right away
        // on the calling thread, as the live handlers do.
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("EditorShowState.LAYER_TOUCH_END") || $STATIC_EVENT_SET_INTERFACE.hasEvent("LayerListSettings.RESELECTED_LAYER")) {
            $STATIC_EVENT_SET_INTERFACE.postTimeOutCall(30, panel, layerMenuTimeOut);
        }
    }

    /**
     * Schedules layerMenuTimeOut with the value 30 instead of touching the panel;
     * onMenuStateChanged reads UiStateMenu only when the callback fires.
     */
    private static void onLayerTouchEnd(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        $STATIC_EVENT_SET_INTERFACE.postTimeOutCall(30, ((StickerOptionToolPanel) caller), layerMenuTimeOut);
    }

    /**
     * Same scheduling as onLayerTouchEnd, so a reselection reaches the panel the same way a touch
     * end does.
     */
    private static void onLayerReselected(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        $STATIC_EVENT_SET_INTERFACE.postTimeOutCall(30, ((StickerOptionToolPanel) caller), layerMenuTimeOut);
    }

    /**
     * Passes the HistoryState read at handling time to updateQuickOptions; unlike onRedo and
     * onUndo, no seek-bar animation follows.
     */
    private static void onHistoryCreated(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((StickerOptionToolPanel) caller).updateQuickOptions((HistoryState) $STATIC_EVENT_SET_INTERFACE.getObservable(HistoryState.class));
    }

    /**
     * Quick options are refreshed before the seek bar is animated.
     */
    private static void onRedo(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        StickerOptionToolPanel panel = (StickerOptionToolPanel) caller;
        panel.updateQuickOptions((HistoryState) $STATIC_EVENT_SET_INTERFACE.getObservable(HistoryState.class));
        panel.animateSeekBar();
    }

    /**
     * Same two calls in the same order as onRedo.
     */
    private static void onUndo(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        StickerOptionToolPanel panel = (StickerOptionToolPanel) caller;
        panel.updateQuickOptions((HistoryState) $STATIC_EVENT_SET_INTERFACE.getObservable(HistoryState.class));
        panel.animateSeekBar();
    }

    /**
     * isRetained is ignored, as in the other handlers of this class; the panel method takes no
     * support flag.
     */
    private static void onBgRemovalSupported(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((StickerOptionToolPanel) caller).toggleBackgroundRemoval();
    }

    /**
     * Identical to onBgRemovalSupported.
     */
    private static void onBgRemovalUnsupported(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((StickerOptionToolPanel) caller).toggleBackgroundRemoval();
    }

    private static void onConfig(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((StickerOptionToolPanel) caller).refreshOptions();
    }

    /**
     * Target of menuStateTimeOut; fetches UiStateMenu when the timeout fires rather than when it
     * was scheduled.
     */
    private static void onMenuStateCallback(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller) {
        ((StickerOptionToolPanel) caller).updateVisibility((UiStateMenu) $STATIC_EVENT_SET_INTERFACE.getObservable(UiStateMenu.class));
    }

    /**
     * Target of layerMenuTimeOut; calls onMenuStateChanged, not updateVisibility, with the
     * UiStateMenu current at fire time.
     */
    private static void onLayerMenuCallback(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller) {
        ((StickerOptionToolPanel) caller).onMenuStateChanged((UiStateMenu) $STATIC_EVENT_SET_INTERFACE.getObservable(UiStateMenu.class));
    }

    private static void onRemoveBackground(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((StickerOptionToolPanel) caller).refreshBackgroundRemovalOption();
    }

    private static void onColorizeColor(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((StickerOptionToolPanel) caller).updateColorOptions();
    }

    /**
     * Same call as onColorizeColor, so both colour events refresh all colour options.
     */
    private static void onSolidColor(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((StickerOptionToolPanel) caller).updateColorOptions();
    }

    private static void onLayerList(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((StickerOptionToolPanel) caller).updateLockToggle();
    }

    /**
     * Same call as onLayerList.
     */
    private static void onSelectedLayer(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((StickerOptionToolPanel) caller).updateLockToggle();
    }

    /**
     * isRetained is not consulted, so retained deliveries also schedule menuStateTimeOut; the
     * TextDesignOptionToolPanel accessor returns early in that case.
     */
    private static void onToolStackChanged(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        StickerOptionToolPanel panel = (StickerOptionToolPanel) caller;
        $STATIC_EVENT_SET_INTERFACE.postTimeOutCall(30, panel, menuStateTimeOut);
    }

    @Override
    public Call getInitCall() {
        return initCall;
    }

    /**
     * Returns the static map itself, so anything put into it is seen by every instance.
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
