/*
 * Routes editor state events, keyed by strings of the form "Class.EVENT", to methods of a GlGround
 * view. Three static TreeMaps group the handlers by where they are to run: synchronyCalls,
 * mainThreadCalls, and workerThreadCalls, which stays empty. EditorShowState.TRANSFORMATION
 * appears in both of the first two maps, so one event both requests an update and syncs the UI
 * transformation. The init call, dispatchChanges, replays the events the dispatcher currently
 * holds and posts the main-thread ones to the main thread itself. Every handler casts its obj
 * argument to GlGround, so any other object throws ClassCastException.
 */
package ly.img.android.pesdk.backend.views;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $GlGround_EventAccessor implements EventAccessorInterface {
    /**
     * Maps each event name to its handler and is returned by getSynchronyCalls; being static, one
     * instance is shared by every accessor object.
     */
    private final static TreeMap synchronyCalls = new TreeMap();

    /**
     * Assigned inside the static block rather than at declaration; it holds the four handlers for
     * events that are to run on the main thread.
     */
    private final static TreeMap mainThreadCalls;

    /**
     * Nothing is ever put here, so getWorkerThreadCalls always returns an empty map.
     */
    private final static TreeMap workerThreadCalls = new TreeMap();

    /**
     * Set once in the static block to a lambda that forwards to dispatchChanges.
     */
    private static EventAccessorInterface.Call initCall;

    static {

        synchronyCalls.put("EditorShowState.PAUSE", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onPause(eventSetInterface, obj, isAsync);
        });

        synchronyCalls.put("EditorShowState.PREVIEW_DIRTY", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onPreviewDirty(eventSetInterface, obj, isAsync);
        });

        synchronyCalls.put("EditorShowState.RESUME", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onResume(eventSetInterface, obj, isAsync);
        });

        synchronyCalls.put("EditorShowState.TRANSFORMATION", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onTransformation(eventSetInterface, obj, isAsync);
        });

        synchronyCalls.put("LayerListSettings.BACKGROUND_COLOR", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onBackgroundColor(eventSetInterface, obj, isAsync);
        });

        synchronyCalls.put("LayerListSettings.LAYER_LIST", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onLayerList(eventSetInterface, obj, isAsync);
        });

        synchronyCalls.put("LayerListSettings.PREVIEW_DIRTY", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onLayerListPreviewDirty(eventSetInterface, obj, isAsync);
        });

        synchronyCalls.put("LoadState.SOURCE_INFO", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onSourceInfo(eventSetInterface, obj, isAsync);
        });

        synchronyCalls.put("TransformSettings.CROP_RECT_TRANSLATE", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onCropRectTranslate(eventSetInterface, obj, isAsync);
        });

        mainThreadCalls = new TreeMap();
        mainThreadCalls.put("EditorShowState.PREVIEW_IS_READY", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onPreviewIsReady(eventSetInterface, obj, isAsync);
        });

        mainThreadCalls.put("EditorShowState.STAGE_OVERLAP", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onStageOverlap(eventSetInterface, obj, isAsync);
        });

        // The same TRANSFORMATION key is also in synchronyCalls, where it only requests an update;
        // this entry instead copies the current EditorShowState into the view.
        mainThreadCalls.put("EditorShowState.TRANSFORMATION", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onTransformationUpdate(eventSetInterface, obj, isAsync);
        });

        mainThreadCalls.put("EditorShowState.UI_OVERLAY_INVALID", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.onUiOverlayInvalid(eventSetInterface, obj, isAsync);
        });
        initCall = (eventSetInterface, obj, isAsync) -> {
            $GlGround_EventAccessor.dispatchChanges(eventSetInterface, obj, isAsync);
        };
    }

    private static void onCropRectTranslate(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        context.requestUpdate();
    }

    private static void onPreviewIsReady(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        context.requestRedraw();
    }

    private static void onPause(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        // When isAsync is true the handler returns without acting, so onPrepareRender runs only
        // when the event is delivered synchronously.
        if (isAsync) return;
        context.onPrepareRender();
    }

    private static void onPreviewDirty(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        context.requestUpdate();
    }

    private static void onStageOverlap(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        context.fitZoomIfSmall();
    }

    private static void onTransformationUpdate(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        // The handler receives no event payload besides obj, so the state object is fetched from
        // the dispatcher by its class.
        EditorShowState state = (EditorShowState) dispatcher.getObservable(EditorShowState.class);
        context.syncUiTransformation(state);
    }

    private static void onUiOverlayInvalid(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        context.invalidate();
    }

    /**
     * Replays every mapped event that hasEvent reports. PAUSE and RESUME are the only mapped
     * events with no branch here. Checks run in a fixed order. Main-thread events are wrapped in
     * ThreadUtils.runOnMainThread rather than called inline, while the other branches call the
     * view directly on the current thread.
     */
    private static void dispatchChanges(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        if (dispatcher.hasEvent("EditorShowState.UI_OVERLAY_INVALID")) {
            // EditorShowState.UI_OVERLAY_INVALID
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    context.invalidate();
                }
            });
        }
        if (dispatcher.hasEvent("LayerListSettings.BACKGROUND_COLOR")) {
            // LayerListSettings.BACKGROUND_COLOR
            LayerListSettings state = (LayerListSettings) dispatcher.getObservable(LayerListSettings.class);
            context.applyBackgroundColor(state);
        }
        if (dispatcher.hasEvent("LoadState.SOURCE_INFO")) {
            // LoadState.SOURCE_INFO
            LoadState state = (LoadState) dispatcher.getObservable(LoadState.class);
            context.updateFrameRate(state);
        }
        if (dispatcher.hasEvent("EditorShowState.TRANSFORMATION")) {
            // EditorShowState.TRANSFORMATION
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    // The state is fetched inside run, at the time the main thread executes it,
                    // not when the event was checked.
                    EditorShowState state = (EditorShowState) dispatcher.getObservable(EditorShowState.class);
                    context.syncUiTransformation(state);
                }
            });
        }
        // Layer sizes are updated here before the combined check below calls requestUpdate, the
        // same order onLayerList uses.
        if (dispatcher.hasEvent("LayerListSettings.LAYER_LIST")) {
            // LayerListSettings.LAYER_LIST
            context.updateLayerSizes();
        }
        if (dispatcher.hasEvent("EditorShowState.STAGE_OVERLAP")) {
            // EditorShowState.STAGE_OVERLAP
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    context.fitZoomIfSmall();
                }
            });
        }
        // One requestUpdate covers all five events. For example, with both TRANSFORMATION and
        // LAYER_LIST flagged it is called once here, whereas the separate handlers
        // onTransformation and onLayerList would each call it once.
        if (dispatcher.hasEvent("EditorShowState.TRANSFORMATION") || dispatcher.hasEvent("EditorShowState.PREVIEW_DIRTY") || dispatcher.hasEvent("LayerListSettings.LAYER_LIST") || dispatcher.hasEvent("LayerListSettings.PREVIEW_DIRTY") || dispatcher.hasEvent("TransformSettings.CROP_RECT_TRANSLATE")) {
            // EditorShowState.TRANSFORMATION || EditorShowState.PREVIEW_DIRTY || LayerListSettings.LAYER_LIST || LayerListSettings.PREVIEW_DIRTY || TransformSettings.CROP_RECT_TRANSLATE
            context.requestUpdate();
        }
        if (dispatcher.hasEvent("EditorShowState.PREVIEW_IS_READY")) {
            // EditorShowState.PREVIEW_IS_READY
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    context.requestRedraw();
                }
            });
        }
    }

    private static void onResume(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        // Same isAsync guard as onPause: an asynchronous delivery skips onTransformChanged.
        if (isAsync) return;
        context.onTransformChanged();
    }

    private static void onTransformation(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        context.requestUpdate();
    }

    private static void onBackgroundColor(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        LayerListSettings state = (LayerListSettings) dispatcher.getObservable(LayerListSettings.class);
        context.applyBackgroundColor(state);
    }

    private static void onLayerList(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        // Sizes are recomputed first and the update is requested second; dispatchChanges keeps
        // this order as well.
        context.updateLayerSizes();
        context.requestUpdate();
    }

    private static void onLayerListPreviewDirty(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        context.requestUpdate();
    }

    private static void onSourceInfo(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        GlGround context = (GlGround) obj;
        LoadState state = (LoadState) dispatcher.getObservable(LoadState.class);
        context.updateFrameRate(state);
    }

    /**
     * Returns the one static lambda, so every instance hands out the same call.
     */
    @Override
    public EventAccessorInterface.Call getInitCall() {
        return initCall;
    }

    @Override
    public Map getMainThreadCalls() {
        return mainThreadCalls;
    }

    /**
     * The static maps themselves are returned, not copies, so a change made through one accessor
     * is visible through all of them.
     */
    @Override
    public Map getSynchronyCalls() {
        return synchronyCalls;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return workerThreadCalls;
    }

}
