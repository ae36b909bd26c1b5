/*
 * Maps event names to EditorShowState handlers and hands them out in three tables, one each for
 * synchronous, main-thread and worker-thread calls, plus one init call. The tables and the init
 * call are static and are filled once in the static block, so every accessor instance returns the
 * same maps. Rotation and flip events reapply the crop from TransformSettings. Size and
 * source-info events pass LoadState to onLoadStateChanged. A revert requests a timeout whose
 * callback posts a crop update. onInit replays these actions for events already in the set, and
 * each group runs at most once.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class $EditorShowState_EventAccessor implements EventAccessorInterface {
    // Keys are event names such as TransformSettings.ROTATION, and the TreeMap keeps them sorted
    // by name.
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    // One callback is shared by all targets; it casts the target back to EditorShowState before
    // calling handleTimeOut.
    private static final EventSetInterface.TimeOutCallback timeoutCallback = (eventSet, target) -> handleTimeOut(eventSet, (EditorShowState) target);
    private static Call initCall = null;

    static {
        synchronyCalls.put("TransformSettings.STATE_REVERTED", (Call) (eventSet, target, isInitEvent) -> onTransformReverted(eventSet, (EditorShowState) target, isInitEvent));
        mainThreadCalls.put("TransformSettings.HORIZONTAL_FLIP", (Call) (eventSet, target, isInitEvent) -> onHorizontalFlip(eventSet, (EditorShowState) target, isInitEvent));
        mainThreadCalls.put("TransformSettings.ROTATION", (Call) (eventSet, target, isInitEvent) -> onRotation(eventSet, (EditorShowState) target, isInitEvent));
        workerThreadCalls.put("EditorShowState.CHANGE_SIZE", (Call) (eventSet, target, isInitEvent) -> onEditorSizeChanged(eventSet, (EditorShowState) target, isInitEvent));
        workerThreadCalls.put("LoadState.SOURCE_INFO", (Call) (eventSet, target, isInitEvent) -> onSourceInfoLoaded(eventSet, (EditorShowState) target, isInitEvent));

        initCall = (eventSet, target, isInitEvent) -> onInit(eventSet, (EditorShowState) target, isInitEvent);
    }


    private static void handleTimeOut(EventSetInterface eventSet, EditorShowState state) {
        state.postCropUpdate();
    }


    private static void onTransformReverted(EventSetInterface eventSet, EditorShowState state, boolean isInitEvent) {
        // Hands the event set the value 30 and the shared callback, and handleTimeOut then runs
        // postCropUpdate. The isInitEvent flag is not read.
        eventSet.postTimeOutCall(30, state, timeoutCallback);
    }

    private static void onHorizontalFlip(EventSetInterface eventSet, EditorShowState state, boolean isInitEvent) {
        final TransformSettings settings = (TransformSettings) eventSet.getObservable(TransformSettings.class);
        state.applySettingsCrop(settings);
    }

    private static void onRotation(EventSetInterface eventSet, EditorShowState state, boolean isInitEvent) {
        final TransformSettings settings = (TransformSettings) eventSet.getObservable(TransformSettings.class);
        state.applySettingsCrop(settings);
    }

    private static void onEditorSizeChanged(EventSetInterface eventSet, EditorShowState state, boolean isInitEvent) {
        // Ignores which event arrived and passes the current LoadState observable, the same call
        // that onSourceInfoLoaded makes.
        state.onLoadStateChanged((LoadState) eventSet.getObservable(LoadState.class));
    }

    private static void onSourceInfoLoaded(EventSetInterface eventSet, EditorShowState state, boolean isInitEvent) {
        state.onLoadStateChanged((LoadState) eventSet.getObservable(LoadState.class));
    }

    private static void onInit(EventSetInterface eventSet, EditorShowState state, boolean isInitEvent) {
        // Both transform events need the same crop update, so one runnable is queued on the main
        // thread, matching the table those events sit in.
        if (eventSet.hasEvent("TransformSettings.ROTATION") || eventSet.hasEvent("TransformSettings.HORIZONTAL_FLIP")) {
            ThreadUtils.runOnMainThread(new $EditorShowState_EventAccessor$1(state, eventSet));
        }
        if (eventSet.hasEvent("EditorShowState.CHANGE_SIZE") || eventSet.hasEvent("LoadState.SOURCE_INFO")) {
            // Called directly on the thread running onInit, not through the worker table.
            state.onLoadStateChanged((LoadState) eventSet.getObservable(LoadState.class));
        }
        if (eventSet.hasEvent("TransformSettings.STATE_REVERTED")) {
            // Checked last, so the timeout is requested after the other replays.
            onTransformReverted(eventSet, state, isInitEvent);
        }
    }

    @Override
    public Map getMainThreadCalls() {
        return mainThreadCalls;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return workerThreadCalls;
    }

    @Override
    public Map getSynchronyCalls() {
        return synchronyCalls;
    }

    @Override
    public Call getInitCall() {
        return initCall;
    }
}
