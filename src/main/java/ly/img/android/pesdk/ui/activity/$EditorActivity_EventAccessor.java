/*
 * Routes editor events to an EditorActivity by mapping event-name strings to static handlers that
 * cast the target and call one activity method each. Handlers sit in three static tables, one per
 * delivery thread: synchronous, main thread and worker thread. The tables are shared by all
 * instances and handed out through the getters. A separate init call checks an event set for
 * events that are already present and replays the matching activity calls, so a newly attached
 * activity catches up on state it missed.
 */
package ly.img.android.pesdk.ui.activity;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Event accessor for {@link EditorActivity}.
 *
 * @see ly.img.android.pesdk.ui.activity.EditorActivity
 */
@SuppressWarnings("ALL")
public class $EditorActivity_EventAccessor implements EventAccessorInterface {

    /**
     * Keys are "State.EVENT" strings; only the save click is registered here, so it runs on the
     * caller's thread rather than being posted.
     */
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    /**
     * No handler is ever put into this table, so getWorkerThreadCalls returns an empty map.
     */
    private static final TreeMap workerThreadCalls = new TreeMap();

    static {
        // Setup all synchron event listeners
        synchronyCalls.put("UiStateMenu.SAVE_CLICKED", (Call) (eventSet, target, isInit) -> onSaveClicked(eventSet, target, isInit));
        // Setup all Main Thread event listeners
        mainThreadCalls.put("EditorSaveState.EXPORT_START_IN_BACKGROUND", (Call) (eventSet, target, isInit) -> onExportStartInBackground(eventSet, target, isInit));
        mainThreadCalls.put("EditorShowState.IMAGE_RECT", (Call) (eventSet, target, isInit) -> onImageRectShown(eventSet, target, isInit));
        mainThreadCalls.put("LoadState.IS_READY", (Call) (eventSet, target, isInit) -> onSourceReady(eventSet, target, isInit));
        // Both load-failure events, broken and unsupported, lead to the same onSourceInvalid call.
        mainThreadCalls.put("LoadState.SOURCE_IS_BROKEN", (Call) (eventSet, target, isInit) -> onSourceBroken(eventSet, target, isInit));
        mainThreadCalls.put("LoadState.SOURCE_IS_UNSUPPORTED", (Call) (eventSet, target, isInit) -> onSourceUnsupported(eventSet, target, isInit));
        mainThreadCalls.put("UIConfigScreenOrientation.ORIENTATION_MODE_CHANGE", (Call) (eventSet, target, isInit) -> onOrientationModeChange(eventSet, target, isInit));
        mainThreadCalls.put("UiStateMenu.ACCEPT_CLICKED", (Call) (eventSet, target, isInit) -> onAcceptClicked(eventSet, target, isInit));
        mainThreadCalls.put("UiStateMenu.CANCEL_CLICKED", (Call) (eventSet, target, isInit) -> onCancelClicked(eventSet, target, isInit));
        mainThreadCalls.put("UiStateMenu.CLOSE_CLICKED", (Call) (eventSet, target, isInit) -> onCloseClicked(eventSet, target, isInit));
        mainThreadCalls.put("UiStateMenu.ENTER_GROUND", (Call) (eventSet, target, isInit) -> onEnterGround(eventSet, target, isInit));
        mainThreadCalls.put("UiStateMenu.LEAVE_TOOL", (Call) (eventSet, target, isInit) -> onLeaveTool(eventSet, target, isInit));
    }

    /**
     * The event set and isInit flag are ignored; the target must be an EditorActivity or the cast
     * throws ClassCastException.
     */
    private static void onSaveClicked(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onSaveRequested();
    }

    @Override
    public Call getInitCall() {
        // initCall is assigned by a later static initializer, but class initialization finishes
        // before any instance method can run, so this never returns null.
        return initCall;
    }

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

    private static void onExportStartInBackground(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onExportStartedInBackground();
    }

    private static void onImageRectShown(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onToolOrImageRectChanged();
    }

    private static void onSourceReady(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onLoadReady();
    }

    private static void onSourceBroken(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onSourceInvalid();
    }

    private static void onSourceUnsupported(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onSourceInvalid();
    }

    private static void onOrientationModeChange(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onOrientationModeChanged();
    }

    private static void onAcceptClicked(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onAccept();
    }

    private static void onCancelClicked(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onCancel();
    }

    private static void onCloseClicked(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onClose();
    }

    /**
     * This is the only handler that reads the event set, passing the LayerListSettings observable
     * it holds to the activity.
     */
    private static void onEnterGround(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onGroundEntered((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
    }

    private static void onLeaveTool(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        ((EditorActivity) target).onToolOrImageRectChanged();
    }

    /**
     * Replays only the ready, failure, image-rect or leave-tool, background-export and save
     * events; isInit is not read. The main-thread events are posted through ThreadUtils, matching
     * the table they belong to.
     */
    private static void handleInit(final EventSetInterface eventSet, final Object target, final boolean isInit) {
        // Held in a final local so the anonymous runnables below can capture it.
        final EditorActivity activity = (EditorActivity) target;

        // Because of the OR, an event set holding both failure events posts onSourceInvalid only
        // once.
        if (eventSet.hasEvent("LoadState.SOURCE_IS_BROKEN")
                || eventSet.hasEvent("LoadState.SOURCE_IS_UNSUPPORTED")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    activity.onSourceInvalid();
                }
            });
        }

        if (eventSet.hasEvent("LoadState.IS_READY")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    activity.onLoadReady();
                }
            });
        }

        // Either event, or both, gives a single onToolOrImageRectChanged call, since both map to
        // the same handler in the main-thread table.
        if (eventSet.hasEvent("EditorShowState.IMAGE_RECT")
                || eventSet.hasEvent("UiStateMenu.LEAVE_TOOL")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    activity.onToolOrImageRectChanged();
                }
            });
        }

        if (eventSet.hasEvent("EditorSaveState.EXPORT_START_IN_BACKGROUND")) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    activity.onExportStartedInBackground();
                }
            });
        }

        // Called directly on the current thread, as in the synchronous table, so when that is not
        // the main thread it can run before the runnables posted above.
        if (eventSet.hasEvent("UiStateMenu.SAVE_CLICKED")) {
            activity.onSaveRequested();
        }
    }

    /**
     * Adapts handleInit to the Call shape that the getter returns; this field is set after the
     * static block has filled the tables.
     */
    private static Call initCall = (EventSetInterface eventSet, Object target, boolean isInit) -> {
        handleInit(eventSet, target, isInit);
    };
}
