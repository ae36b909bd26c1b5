/*
 * Forwards editor image-rect changes to a RoxLoadOperation. The one handler is registered in the
 * worker-thread map, not the synchrony map. The init call only casts the view, so nothing runs at
 * initialisation.
 */
package ly.img.android.pesdk.backend.operator.rox;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $RoxLoadOperation_EventAccessor implements EventAccessorInterface {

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

    private static void onImageRectChanged(EventSetInterface eventSet, Object view, boolean topic_changed) {
        RoxLoadOperation retrievedView = (RoxLoadOperation) view;
        // Calls with topic_changed true are dropped; only a false value reaches onImageRectChanged
        // on the operation.
        if (topic_changed) {
            return;
        }
        retrievedView.onImageRectChanged();
    }

    private static void onInit(EventSetInterface eventSet, Object view, boolean topic_changed) {
        // The cast is the only effect: a view of another type throws ClassCastException, and a
        // RoxLoadOperation is left untouched.
        RoxLoadOperation retrievedView = (RoxLoadOperation) view;
    }

    static {

        // The worker-thread map is the only one filled here.
        workerThreadCalls.put("EditorShowState.IMAGE_RECT", (EventAccessorInterface.Call) (eventSet, view, topic_changed) -> {
            onImageRectChanged(eventSet, view, topic_changed);
        });

        initCall = (eventSet, view, doCallByTopic) -> onInit(eventSet, view, doCallByTopic);
    }
}
