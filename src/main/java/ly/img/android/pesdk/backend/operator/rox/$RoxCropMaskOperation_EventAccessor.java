/*
 * Routes crop-mask events to a RoxCropMaskOperation: an export start or an aspect change each mark
 * the operation dirty through flagAsDirty. The static block registers both handlers in the
 * synchrony map once, when the class loads. The getters expose that map, two empty maps and the
 * init call to whatever reads this accessor.
 */
package ly.img.android.pesdk.backend.operator.rox;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $RoxCropMaskOperation_EventAccessor implements EventAccessorInterface {


    /**
     * Static, so all accessor instances share one map. TreeMap keeps keys in string order, which
     * puts ProgressState.EXPORT_START before TransformSettings.ASPECT whatever the insertion
     * order.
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


    private static void onExportStart(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxCropMaskOperation retrievedView = (RoxCropMaskOperation) view;
            retrievedView.flagAsDirty();
    }

    private static void onAspectChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxCropMaskOperation retrievedView = (RoxCropMaskOperation) view;
            retrievedView.flagAsDirty();
    }

    private static void onInit(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxCropMaskOperation retrievedView = (RoxCropMaskOperation) view;
        // Init only flags dirty when one of the two registered events is already in the set.
        if(eventSet.hasEvent("TransformSettings.ASPECT") || eventSet.hasEvent("ProgressState.EXPORT_START")) {
            retrievedView.flagAsDirty();
        }
    }

    static {

        synchronyCalls.put("ProgressState.EXPORT_START", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onExportStart(eventSet, view, topic_changed);
        });
        synchronyCalls.put("TransformSettings.ASPECT", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onAspectChanged(eventSet, view, topic_changed);
        });

        initCall = (eventSet, view, doCallByTopic) -> onInit(eventSet, view, doCallByTopic);
    }
}
