/*
 * Marks a RoxScreenOperation dirty when EditorShowState.PREVIEW_DIRTY arrives, through the one
 * synchrony handler, and at init when that event is already in the set. Both paths end in the same
 * flagAsDirty call.
 */
package ly.img.android.pesdk.backend.operator.rox;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $RoxScreenOperation_EventAccessor implements EventAccessorInterface {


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


    private static void onPreviewDirty(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxScreenOperation retrievedView = (RoxScreenOperation) view;
        // Neither topic_changed nor the event set is read; every delivery flags the operation.
        retrievedView.flagAsDirty();
    }

    private static void onInit(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxScreenOperation retrievedView = (RoxScreenOperation) view;
        // Init checks only the single registered key; without that event in the set, the operation
        // is not flagged.
        if(eventSet.hasEvent("EditorShowState.PREVIEW_DIRTY")) {
            retrievedView.flagAsDirty();
        }
    }

    static {

        // This key sits under EditorShowState, unlike the LayerListSettings.PREVIEW_DIRTY key that
        // the layer combine accessor listens to.
        synchronyCalls.put("EditorShowState.PREVIEW_DIRTY", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onPreviewDirty(eventSet, view, topic_changed);
        });

        initCall = (eventSet, view, doCallByTopic) -> onInit(eventSet, view, doCallByTopic);
    }
}
