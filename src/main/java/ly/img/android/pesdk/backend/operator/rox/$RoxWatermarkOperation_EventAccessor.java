/*
 * Passes watermark setting changes on to a RoxWatermarkOperation. Four keys in the synchrony map
 * lead to three operation methods: alignment and inset both call onPlacementChanged, the image key
 * calls onImageChanged and the size key calls onSizeChanged. The init call only casts the view, so
 * watermark events already in the set bring no update.
 */
package ly.img.android.pesdk.backend.operator.rox;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $RoxWatermarkOperation_EventAccessor implements EventAccessorInterface {


    /**
     * Filled once in the static block with four keys, in string order ALIGNMENT, IMAGE, INSET,
     * SIZE; the other two maps stay empty.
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


    /**
     * Alignment and inset share onPlacementChanged, so a change in either leads to the same
     * operation call.
     */
    private static void onAlignmentChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxWatermarkOperation retrievedView = (RoxWatermarkOperation) view;
            retrievedView.onPlacementChanged();
    }

    private static void onImageChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxWatermarkOperation retrievedView = (RoxWatermarkOperation) view;
            retrievedView.onImageChanged();
    }

    private static void onInsetChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxWatermarkOperation retrievedView = (RoxWatermarkOperation) view;
            retrievedView.onPlacementChanged();
    }

    private static void onSizeChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxWatermarkOperation retrievedView = (RoxWatermarkOperation) view;
            retrievedView.onSizeChanged();
    }

    private static void onInit(EventSetInterface eventSet, Object view, boolean topic_changed) {
        // Only the cast happens here; a view of another type throws ClassCastException, and
        // nothing else is triggered.
        RoxWatermarkOperation retrievedView = (RoxWatermarkOperation) view;
    }

    static {

        synchronyCalls.put("WatermarkSettings.ALIGNMENT", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onAlignmentChanged(eventSet, view, topic_changed);
        });
        synchronyCalls.put("WatermarkSettings.IMAGE", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onImageChanged(eventSet, view, topic_changed);
        });
        synchronyCalls.put("WatermarkSettings.INSET", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onInsetChanged(eventSet, view, topic_changed);
        });
        // Size has its own method on the operation, separate from the placement updates.
        synchronyCalls.put("WatermarkSettings.SIZE", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onSizeChanged(eventSet, view, topic_changed);
        });

        // doCallByTopic is handed to onInit, which does not read it.
        initCall = (eventSet, view, doCallByTopic) -> onInit(eventSet, view, doCallByTopic);
    }
}
