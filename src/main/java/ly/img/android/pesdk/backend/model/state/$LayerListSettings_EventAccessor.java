/*
 * Connects LayerListSettings to image-rect changes of EditorShowState. The IMAGE_RECT event,
 * dispatched from the main-thread table, hands the current EditorShowState to applyShowState. The
 * other two tables are empty. If the event is already in the set, onInit queues the same work as a
 * runnable on the main thread, so the call stays on the thread the table names.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class $LayerListSettings_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    private static Call initCall = null;

    static {
        mainThreadCalls.put("EditorShowState.IMAGE_RECT", (Call) (eventSet, target, isInitEvent) -> onImageRectChanged(eventSet, (LayerListSettings) target, isInitEvent));

        initCall = (eventSet, target, isInitEvent) -> onInit(eventSet, (LayerListSettings) target, isInitEvent);
    }



    private static void onImageRectChanged(EventSetInterface eventSet, LayerListSettings settings, boolean isInitEvent) {
        // The show state is read from the event set at call time, so the values current at
        // dispatch are applied; isInitEvent is not read.
        settings.applyShowState((EditorShowState) eventSet.getObservable(EditorShowState.class));
    }

    private static void onInit(EventSetInterface eventSet, LayerListSettings settings, boolean isInitEvent) {
        if (eventSet.hasEvent("EditorShowState.IMAGE_RECT")) {
            ThreadUtils.runOnMainThread(new $LayerListSettings_EventAccessor$1(settings, eventSet));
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
