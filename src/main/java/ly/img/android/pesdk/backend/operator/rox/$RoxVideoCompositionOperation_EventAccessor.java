/*
 * Connects editor, save, load and video-state events to a RoxVideoCompositionOperation. Eight
 * handlers go in the synchrony map and three in the worker-thread map, and EXPORT_DONE appears in
 * both. Its synchrony handler reports a playback-state change, while its worker handler posts a
 * time-out that later calls onExportDoneTimeOut through the shared timeOutCallback. Seek start and
 * stop, video start and stop, export done and export start all funnel into onPlaybackStateChanged.
 * The init call reacts only to a source already present in the event set.
 */
package ly.img.android.pesdk.backend.operator.rox;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $RoxVideoCompositionOperation_EventAccessor implements EventAccessorInterface {
    /**
     * One static callback serves every posted time-out; it receives the view back from the event
     * set and hands it to onTimeOut.
     */
    private static final EventSetInterface.TimeOutCallback timeOutCallback = (eventSet, view) -> onTimeOut(eventSet, view);

    private static final TreeMap synchronyCalls = new TreeMap<>();
    private static final TreeMap mainThreadCalls = new TreeMap<>();
    private static final TreeMap workerThreadCalls = new TreeMap<>();
    private static EventAccessorInterface.Call initCall;

    @Override
    public Call getInitCall() {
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

    /**
     * Runs when a time-out posted by onExportDoneWait fires; the view is the operation that was
     * passed to postTimeOutCall.
     */
    private static void onTimeOut(EventSetInterface eventSet, Object view) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        retrievedView.onExportDoneTimeOut();
    }

    private static void onExportDone(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        retrievedView.onPlaybackStateChanged();
    }

    private static void onResume(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        retrievedView.onResume();
    }

    private static void onVideoListChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        retrievedView.onVideoListChanged();
    }

    private static void onSourceChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        // This serves as the init call, so onSourceChanged runs only if LoadSettings.SOURCE is
        // already in the set. onLoadSource below calls it for every delivered SOURCE event.
        if(eventSet.hasEvent("LoadSettings.SOURCE")) {
            retrievedView.onSourceChanged();
        }
    }

    private static void onExportStart(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        // The playback-state update runs before onExportStart on the same operation.
        retrievedView.onPlaybackStateChanged();
        retrievedView.onExportStart();
    }

    private static void onLoadSource(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        // Unconditional counterpart of onSourceChanged, used for the registered SOURCE event.
        retrievedView.onSourceChanged();
    }

    private static void onRequestNextFrame(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        retrievedView.onRequestNextFrame();
    }

    private static void onSeekStart(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        retrievedView.onPlaybackStateChanged();
    }

    private static void onSeekStop(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        retrievedView.onPlaybackStateChanged();
    }

    private static void onVideoStart(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        retrievedView.onPlaybackStateChanged();
    }

    private static void onVideoStop(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxVideoCompositionOperation retrievedView = (RoxVideoCompositionOperation) view;
        retrievedView.onPlaybackStateChanged();
    }

    private static void onExportDoneWait(EventSetInterface eventSet, Object view, boolean topic_changed) {
        // Posts a time-out of 1000, in postTimeOutCall's units, for this operation instead of
        // acting now; the work happens in onTimeOut when it fires.
        eventSet.postTimeOutCall(1000, (RoxVideoCompositionOperation) view, timeOutCallback);
    }

    static {

        // EXPORT_DONE is also registered in workerThreadCalls below, so one event key reaches two
        // different handlers through the two maps.
        synchronyCalls.put("EditorSaveState.EXPORT_DONE", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onExportDone(eventSet, view, topic_changed);
        });
        synchronyCalls.put("EditorSaveState.EXPORT_START", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onExportStart(eventSet, view, topic_changed);
        });
        synchronyCalls.put("LoadSettings.SOURCE", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onLoadSource(eventSet, view, topic_changed);
        });
        // REQUEST_NEXT_FRAME goes straight to onRequestNextFrame with no extra state change.
        synchronyCalls.put("VideoState.REQUEST_NEXT_FRAME", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onRequestNextFrame(eventSet, view, topic_changed);
        });
        // Seek start, seek stop, video start and video stop map to handlers that differ only in
        // name; each calls onPlaybackStateChanged.
        synchronyCalls.put("VideoState.SEEK_START", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onSeekStart(eventSet, view, topic_changed);
        });
        synchronyCalls.put("VideoState.SEEK_STOP", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onSeekStop(eventSet, view, topic_changed);
        });
        synchronyCalls.put("VideoState.VIDEO_START", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onVideoStart(eventSet, view, topic_changed);
        });
        synchronyCalls.put("VideoState.VIDEO_STOP", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onVideoStop(eventSet, view, topic_changed);
        });

        // Second registration of EXPORT_DONE; this one only schedules the time-out.
        workerThreadCalls.put("EditorSaveState.EXPORT_DONE", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onExportDoneWait(eventSet, view, topic_changed);
        });
        // Resume and video list changes go only through the worker-thread map.
        workerThreadCalls.put("EditorShowState.RESUME", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onResume(eventSet, view, topic_changed);
        });
        workerThreadCalls.put("VideoCompositionSettings.VIDEO_LIST_CHANGED", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onVideoListChanged(eventSet, view, topic_changed);
        });

        // Unlike the other accessors here, init delegates to onSourceChanged rather than to an
        // onInit method; doCallByTopic is passed on but not read.
        initCall = (eventSet, view, doCallByTopic) -> onSourceChanged(eventSet, view, doCallByTopic);
    }
}
