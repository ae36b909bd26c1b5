/*
 * Marks a RoxLayerCombineOperation dirty on any of five events: canvas mode, history creation,
 * layer list, layer preview dirtiness and transformation. Each event has its own named handler,
 * but all five do the same thing: they call flagAsDirty on the cast view. The split only affects
 * which key maps to which method. The static block fills the synchrony map once per class load.
 * The init call flags dirty when any of the five names is already in the event set.
 */
package ly.img.android.pesdk.backend.operator.rox;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $RoxLayerCombineOperation_EventAccessor implements EventAccessorInterface {


    /**
     * Holds five entries after class loading, iterated in key string order: EditorShowState,
     * HistoryState, the two LayerListSettings keys, then TransformSettings.
     */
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


    private static void onCanvasModeChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxLayerCombineOperation retrievedView = (RoxLayerCombineOperation) view;
            retrievedView.flagAsDirty();
    }

    private static void onHistoryCreated(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxLayerCombineOperation retrievedView = (RoxLayerCombineOperation) view;
            retrievedView.flagAsDirty();
    }

    private static void onLayerListChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxLayerCombineOperation retrievedView = (RoxLayerCombineOperation) view;
            retrievedView.flagAsDirty();
    }

    /**
     * This is LayerListSettings.PREVIEW_DIRTY, a different key from the
     * EditorShowState.PREVIEW_DIRTY that the screen accessor listens to.
     */
    private static void onPreviewDirty(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxLayerCombineOperation retrievedView = (RoxLayerCombineOperation) view;
            retrievedView.flagAsDirty();
    }

    private static void onTransformChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxLayerCombineOperation retrievedView = (RoxLayerCombineOperation) view;
            retrievedView.flagAsDirty();
    }

    private static void onInit(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxLayerCombineOperation retrievedView = (RoxLayerCombineOperation) view;
        // The names tested here are the same five keys registered in the static block; a key added
        // below but not here gets no reaction at init. The || chain stops at the first name found,
        // so flagAsDirty runs at most once per init.
        if(eventSet.hasEvent("EditorShowState.CANVAS_MODE") || eventSet.hasEvent("HistoryState.HISTORY_CREATED") || eventSet.hasEvent("LayerListSettings.LAYER_LIST") || eventSet.hasEvent("LayerListSettings.PREVIEW_DIRTY") || eventSet.hasEvent("TransformSettings.TRANSFORMATION")) {
            retrievedView.flagAsDirty();
        }
    }

    static {

        // Key strings here are spelled the same as the names in onInit's check.
        synchronyCalls.put("EditorShowState.CANVAS_MODE", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onCanvasModeChanged(eventSet, view, topic_changed);
        });
        synchronyCalls.put("HistoryState.HISTORY_CREATED", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onHistoryCreated(eventSet, view, topic_changed);
        });
        synchronyCalls.put("LayerListSettings.LAYER_LIST", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onLayerListChanged(eventSet, view, topic_changed);
        });
        synchronyCalls.put("LayerListSettings.PREVIEW_DIRTY", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onPreviewDirty(eventSet, view, topic_changed);
        });
        synchronyCalls.put("TransformSettings.TRANSFORMATION", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onTransformChanged(eventSet, view, topic_changed);
        });

        // Init ignores doCallByTopic; the result depends only on which names the event set holds.
        initCall = (eventSet, view, doCallByTopic) -> onInit(eventSet, view, doCallByTopic);
    }
}
