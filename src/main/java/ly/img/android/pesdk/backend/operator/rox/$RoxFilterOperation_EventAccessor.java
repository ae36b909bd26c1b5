/*
 * Routes filter events to a RoxFilterOperation in the same way as the preview filter accessor. A
 * FILTER or INTENSITY change marks the operation dirty, and the init call does the same only when
 * either event is already in the set. The handlers ignore their event set and topic_changed
 * arguments; their only effect is the flag.
 */
package ly.img.android.pesdk.backend.operator.rox;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $RoxFilterOperation_EventAccessor implements EventAccessorInterface {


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


    private static void onFilterChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        // The cast fails with ClassCastException if the view is not a RoxFilterOperation; no other
        // check is made.
        RoxFilterOperation retrievedView = (RoxFilterOperation) view;
            retrievedView.flagAsDirty();
    }

    private static void onIntensityChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxFilterOperation retrievedView = (RoxFilterOperation) view;
            retrievedView.flagAsDirty();
    }

    private static void onInit(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxFilterOperation retrievedView = (RoxFilterOperation) view;
        if(eventSet.hasEvent("FilterSettings.FILTER") || eventSet.hasEvent("FilterSettings.INTENSITY")) {
            retrievedView.flagAsDirty();
        }
    }

    static {

        // Only the synchrony map gets entries; the main-thread and worker-thread maps stay empty
        // for this operation.
        synchronyCalls.put("FilterSettings.FILTER", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onFilterChanged(eventSet, view, topic_changed);
        });
        synchronyCalls.put("FilterSettings.INTENSITY", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
                onIntensityChanged(eventSet, view, topic_changed);
        });

        // doCallByTopic is passed through as topic_changed, which onInit does not read.
        initCall = (eventSet, view, doCallByTopic) -> onInit(eventSet, view, doCallByTopic);
    }
}
