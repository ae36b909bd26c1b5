/*
 * Maps event names to handlers for a GlFilterOperation. The static block fills the synchrony map
 * once per class load, and the getters hand out that shared map, two empty maps and the init call.
 * Both registered events, a filter change and an intensity change, end in the operation's
 * flagAsDirty. The init call does the same when either event is already in the event set it
 * receives.
 */
package ly.img.android.pesdk.backend.operator.preview;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $GlFilterOperation_EventAccessor implements EventAccessorInterface {


    /**
     * Static, so every accessor instance shares these maps. TreeMap orders entries by key string,
     * and the getters return the maps themselves rather than copies.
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


    private static void onFilterChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        GlFilterOperation retrievedView = (GlFilterOperation) view;
        retrievedView.flagAsDirty();
    }

    private static void onIntensityChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        GlFilterOperation retrievedView = (GlFilterOperation) view;
        retrievedView.flagAsDirty();
    }

    private static void onInit(EventSetInterface eventSet, Object view, boolean topic_changed) {
        GlFilterOperation retrievedView = (GlFilterOperation) view;
        // Only flags when at least one of the two registered names is in the set; with neither
        // present, the operation is left as it is.
        if (eventSet.hasEvent("FilterSettings.FILTER") || eventSet.hasEvent("FilterSettings.INTENSITY")) {
            retrievedView.flagAsDirty();
        }
    }

    static {

        synchronyCalls.put("FilterSettings.FILTER", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onFilterChanged(eventSet, view, topic_changed);
        });
        synchronyCalls.put("FilterSettings.INTENSITY", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onIntensityChanged(eventSet, view, topic_changed);
        });

        // doCallByTopic is passed on as topic_changed, which onInit does not read.
        initCall = (eventSet, view, doCallByTopic) -> onInit(eventSet, view, doCallByTopic);
    }
}
