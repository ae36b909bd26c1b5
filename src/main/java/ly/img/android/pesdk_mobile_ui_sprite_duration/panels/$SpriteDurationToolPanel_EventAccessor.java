/*
 * Routes editor events by name to a SpriteDurationToolPanel passed in as Object. Six events about
 * sprite, trim and video-composition timing share one pattern: the handler posts timeOutCallback
 * with a delay of 100 through the event set, and that callback calls onSettingsChangedEvents on
 * the panel. Play and history events go straight to onPlayStateChanged or onMenuChanged. The
 * handler tables and the init call are static, built once in the static block and shared by every
 * accessor instance, and the getters return those same maps.
 */
package ly.img.android.pesdk_mobile_ui_sprite_duration.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $SpriteDurationToolPanel_EventAccessor implements EventAccessorInterface {
    /**
     * Shared by all six debounced handlers; it ignores which event fired and only asks the panel
     * to refresh from its settings.
     */
    private static final EventSetInterface.TimeOutCallback timeOutCallback;
    /**
     * Handlers keyed by event name, sorted by TreeMap. VIDEO_START and VIDEO_STOP are also keys in
     * mainThreadCalls, so one play event reaches two handlers: onPlayStateChanged from this table
     * and onMenuChanged from that one.
     */
    private static final TreeMap synchronyCalls;
    private static final TreeMap mainThreadCalls;
    private static final TreeMap workerThreadCalls;
    private static Call initCall;

    static {
        // Runs the debounced settings update once the timeout has passed
        timeOutCallback = (eventSet, target) -> onSettingsChanged(eventSet, target);

        synchronyCalls = new TreeMap<>();
        synchronyCalls.put("SpriteLayer.END_TIME", (Call) $SpriteDurationToolPanel_EventAccessor::onSpriteEndTimeChanged);
        synchronyCalls.put("SpriteLayer.START_TIME", (Call) $SpriteDurationToolPanel_EventAccessor::onSpriteStartTimeChanged);
        synchronyCalls.put("TrimSettings.END_TIME", (Call) $SpriteDurationToolPanel_EventAccessor::onTrimEndTimeChanged);
        synchronyCalls.put("TrimSettings.START_TIME", (Call) $SpriteDurationToolPanel_EventAccessor::onTrimStartTimeChanged);
        synchronyCalls.put("VideoCompositionSettings.VIDEO_LIST_CHANGED", (Call) $SpriteDurationToolPanel_EventAccessor::onVideoListChanged);
        synchronyCalls.put("VideoCompositionSettings.VIDEO_START_TIME", (Call) $SpriteDurationToolPanel_EventAccessor::onVideoStartTimeChanged);
        synchronyCalls.put("VideoState.VIDEO_START", (Call) $SpriteDurationToolPanel_EventAccessor::onVideoStarted);
        synchronyCalls.put("VideoState.VIDEO_STOP", (Call) $SpriteDurationToolPanel_EventAccessor::onVideoStopped);

        mainThreadCalls = new TreeMap<>();
        mainThreadCalls.put("HistoryState.HISTORY_CREATED", (Call) $SpriteDurationToolPanel_EventAccessor::onHistoryCreated);
        mainThreadCalls.put("HistoryState.REDO", (Call) $SpriteDurationToolPanel_EventAccessor::onRedo);
        mainThreadCalls.put("HistoryState.UNDO", (Call) $SpriteDurationToolPanel_EventAccessor::onUndo);
        mainThreadCalls.put("VideoState.VIDEO_START", (Call) $SpriteDurationToolPanel_EventAccessor::onMainVideoStarted);
        mainThreadCalls.put("VideoState.VIDEO_STOP", (Call) $SpriteDurationToolPanel_EventAccessor::onMainVideoStopped);

        // Stays empty because none of this panel's handlers is registered for the worker-thread
        // table.
        workerThreadCalls = new TreeMap<>();

        // Returned by getInitCall; it checks one event set for play and history events and replays
        // their handlers in a single pass.
        initCall = $SpriteDurationToolPanel_EventAccessor::dispatchPlayAndHistoryEvents;
    }

    public $SpriteDurationToolPanel_EventAccessor() {
        super();
    }

    @Override
    public EventAccessorInterface.Call getInitCall() {
        return $SpriteDurationToolPanel_EventAccessor.initCall;
    }

    @Override
    public Map getMainThreadCalls() {
        return $SpriteDurationToolPanel_EventAccessor.mainThreadCalls;
    }

    @Override
    public Map getSynchronyCalls() {
        return $SpriteDurationToolPanel_EventAccessor.synchronyCalls;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return $SpriteDurationToolPanel_EventAccessor.workerThreadCalls;
    }

    /**
     * When invokedByTimeOut is false, this schedules timeOutCallback after 100 for this panel, so
     * a change to the video start time ends in onSettingsChangedEvents instead of an immediate
     * refresh.
     */
    private static void onVideoStartTimeChanged(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        SpriteDurationToolPanel t = (SpriteDurationToolPanel) target;
        // The early return means a call made from the timeout itself never posts another timeout.
        // The other five time handlers keep the same rule.
        if(invokedByTimeOut) {
            return;
        }
        eventSet.postTimeOutCall(100, t, $SpriteDurationToolPanel_EventAccessor.timeOutCallback);
    }

    private static void onVideoStarted(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        ((SpriteDurationToolPanel) target).onPlayStateChanged();
    }

    private static void onVideoStopped(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        ((SpriteDurationToolPanel) target).onPlayStateChanged();
    }

    /**
     * Reads the current HistoryState from the event set so the panel can rebuild its menu. onRedo,
     * onUndo and both main-thread video handlers do the same.
     */
    private static void onHistoryCreated(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        ((SpriteDurationToolPanel) target).onMenuChanged(((HistoryState) eventSet.getObservable(HistoryState.class)));
    }

    private static void onSettingsChanged(EventSetInterface eventSet, Object target) {
        ((SpriteDurationToolPanel) target).onSettingsChangedEvents();
    }

    /**
     * Same debounce as onVideoStartTimeChanged, for a sprite layer's end time.
     */
    private static void onSpriteEndTimeChanged(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        SpriteDurationToolPanel t = (SpriteDurationToolPanel) target;
        if(invokedByTimeOut) {
            return;
        }
        eventSet.postTimeOutCall(100, t, $SpriteDurationToolPanel_EventAccessor.timeOutCallback);
    }

    private static void onRedo(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        ((SpriteDurationToolPanel) target).onMenuChanged(((HistoryState) eventSet.getObservable(HistoryState.class)));
    }

    private static void onUndo(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        ((SpriteDurationToolPanel) target).onMenuChanged(((HistoryState) eventSet.getObservable(HistoryState.class)));
    }

    private static void onMainVideoStarted(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        ((SpriteDurationToolPanel) target).onMenuChanged(((HistoryState) eventSet.getObservable(HistoryState.class)));
    }

    private static void onMainVideoStopped(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        ((SpriteDurationToolPanel) target).onMenuChanged(((HistoryState) eventSet.getObservable(HistoryState.class)));
    }

    /**
     * Example: a set holding VIDEO_STOP and UNDO calls onPlayStateChanged once right away and
     * queues one onMenuChanged. A set holding only REDO skips the first step and only queues the
     * menu update.
     */
    private static void dispatchPlayAndHistoryEvents(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        SpriteDurationToolPanel panel = (SpriteDurationToolPanel) target;
        if(eventSet.hasEvent("VideoState.VIDEO_START") || eventSet.hasEvent("VideoState.VIDEO_STOP")) {
            panel.onPlayStateChanged();
        }
        // Play events count here too, matching the mainThreadCalls entries that send VIDEO_START
        // and VIDEO_STOP to onMenuChanged.
        if((eventSet.hasEvent("HistoryState.UNDO") || eventSet.hasEvent("HistoryState.REDO") || eventSet.hasEvent("HistoryState.HISTORY_CREATED")) || (eventSet.hasEvent("VideoState.VIDEO_START") || eventSet.hasEvent("VideoState.VIDEO_STOP"))) {
            // Only the menu update is posted to the main thread; onPlayStateChanged above runs on
            // the calling thread.
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    // HistoryState is fetched when the runnable runs, not when it is posted.
                    panel.onMenuChanged(((HistoryState) eventSet.getObservable(HistoryState.class)));
                }
            });
        }
    }

    /**
     * Same debounce as onVideoStartTimeChanged, for a sprite layer's start time.
     */
    private static void onSpriteStartTimeChanged(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        SpriteDurationToolPanel t = (SpriteDurationToolPanel) target;
        if(invokedByTimeOut) {
            return;
        }
        eventSet.postTimeOutCall(100, t, $SpriteDurationToolPanel_EventAccessor.timeOutCallback);
    }

    /**
     * Same debounce, for the trim end time.
     */
    private static void onTrimEndTimeChanged(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        SpriteDurationToolPanel t = (SpriteDurationToolPanel) target;
        if(invokedByTimeOut) {
            return;
        }
        eventSet.postTimeOutCall(100, t, $SpriteDurationToolPanel_EventAccessor.timeOutCallback);
    }

    /**
     * Same debounce, for the trim start time.
     */
    private static void onTrimStartTimeChanged(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        SpriteDurationToolPanel t = (SpriteDurationToolPanel) target;
        if(invokedByTimeOut) {
            return;
        }
        eventSet.postTimeOutCall(100, t, $SpriteDurationToolPanel_EventAccessor.timeOutCallback);
    }

    /**
     * Same debounce, for a change to the composition's video list.
     */
    private static void onVideoListChanged(EventSetInterface eventSet, Object target, boolean invokedByTimeOut) {
        SpriteDurationToolPanel t = (SpriteDurationToolPanel) target;
        if(invokedByTimeOut) {
            return;
        }
        eventSet.postTimeOutCall(100, t, $SpriteDurationToolPanel_EventAccessor.timeOutCallback);
    }
}
