/*
 * Routes seven events to VideoState, all from the synchronous table, so the main-thread and worker
 * maps stay empty. An export start resets the preview, a source change runs onVideoSourceChanged,
 * and trim or source-info events recompute the trim range. onInit replays events already in the
 * set in a fixed order: the source change first, then one trim-range update, then the preview
 * reset. Each handler ignores the event set and isInitEvent and only calls a method on the target.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class $VideoState_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    private static Call initCall = null;

    static {
        // Every handler here is synchronous. All four trim events and source info end in the same
        // updateTrimRange call.
        synchronyCalls.put("EditorSaveState.EXPORT_START", (Call) (eventSet, target, isInitEvent) -> onExportStart(eventSet, (VideoState) target, isInitEvent));
        // The TreeMap sorts its keys by name, so the order of these put calls has no effect on the
        // map's order.
        synchronyCalls.put("LoadSettings.SOURCE", (Call) (eventSet, target, isInitEvent) -> onSourceChanged(eventSet, (VideoState) target, isInitEvent));
        synchronyCalls.put("LoadState.SOURCE_INFO", (Call) (eventSet, target, isInitEvent) -> onSourceInfoLoaded(eventSet, (VideoState) target, isInitEvent));
        synchronyCalls.put("TrimSettings.END_TIME", (Call) (eventSet, target, isInitEvent) -> onEndTimeChanged(eventSet, (VideoState) target, isInitEvent));
        synchronyCalls.put("TrimSettings.MAX_TIME", (Call) (eventSet, target, isInitEvent) -> onMaxTimeChanged(eventSet, (VideoState) target, isInitEvent));
        synchronyCalls.put("TrimSettings.MIN_TIME", (Call) (eventSet, target, isInitEvent) -> onMinTimeChanged(eventSet, (VideoState) target, isInitEvent));
        synchronyCalls.put("TrimSettings.START_TIME", (Call) (eventSet, target, isInitEvent) -> onStartTimeChanged(eventSet, (VideoState) target, isInitEvent));

        // onInit receives the raw target and casts it to VideoState in this lambda, as the table
        // entries do.
        initCall = (eventSet, target, isInitEvent) -> onInit(eventSet, (VideoState) target, isInitEvent);
    }



    private static void onExportStart(EventSetInterface eventSet, VideoState state, boolean isInitEvent) {
        // Runs on export start, and also through onInit when that event is already present at
        // init.
        state.resetPreview();
    }

    private static void onSourceChanged(EventSetInterface eventSet, VideoState state, boolean isInitEvent) {
        state.onVideoSourceChanged();
    }

    private static void onSourceInfoLoaded(EventSetInterface eventSet, VideoState state, boolean isInitEvent) {
        state.updateTrimRange();
    }

    private static void onEndTimeChanged(EventSetInterface eventSet, VideoState state, boolean isInitEvent) {
        state.updateTrimRange();
    }

    private static void onMaxTimeChanged(EventSetInterface eventSet, VideoState state, boolean isInitEvent) {
        state.updateTrimRange();
    }

    private static void onMinTimeChanged(EventSetInterface eventSet, VideoState state, boolean isInitEvent) {
        state.updateTrimRange();
    }

    private static void onStartTimeChanged(EventSetInterface eventSet, VideoState state, boolean isInitEvent) {
        state.updateTrimRange();
    }

    // Calls the handlers directly on the calling thread, which matches their synchronous table.
    private static void onInit(EventSetInterface eventSet, VideoState state, boolean isInitEvent) {
        // The source change is replayed first, so onVideoSourceChanged has run before
        // updateTrimRange recomputes the range.
        if (eventSet.hasEvent("LoadSettings.SOURCE")) {
            onSourceChanged(eventSet, state, isInitEvent);
        }
        // Any of these five events triggers a single updateTrimRange. onStartTimeChanged stands
        // in for all five, so changing it changes init handling for every one of them.
        if (eventSet.hasEvent("TrimSettings.START_TIME") || eventSet.hasEvent("TrimSettings.END_TIME") || eventSet.hasEvent("TrimSettings.MIN_TIME") || eventSet.hasEvent("TrimSettings.MAX_TIME") || eventSet.hasEvent("LoadState.SOURCE_INFO")) {
            onStartTimeChanged(eventSet, state, isInitEvent);
        }
        // Checked last, so the preview is reset after the source and trim-range updates of the
        // same init.
        if (eventSet.hasEvent("EditorSaveState.EXPORT_START")) {
            onExportStart(eventSet, state, isInitEvent);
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
