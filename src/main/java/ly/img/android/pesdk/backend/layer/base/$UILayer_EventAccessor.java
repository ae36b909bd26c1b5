/*
 * Routes editor show-state events to a UILayer through static tables keyed by event name, filled
 * once and shared by every instance. The transformation event is registered in the synchrony
 * table, and only there. Both that entry and the init call pass the current EditorShowState to
 * updateTransformation. Unlike the GlLayerBase accessor, the init call runs inline on the calling
 * thread, and it does so only when the event set holds the transformation event.
 */
package ly.img.android.pesdk.backend.layer.base;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;

/**
 * Dispatches editor state events to a {@link UILayer}.
 */
@SuppressWarnings({"unchecked", "rawtypes", "Convert2streamapi"})
public class $UILayer_EventAccessor implements EventAccessorInterface {
    private final static TreeMap<String, Call> synchronyCalls;
    private final static TreeMap<String, Call> mainThreadCalls;
    private final static TreeMap<String, Call> workerThreadCalls;
    private static Call initCall;

    static {
        synchronyCalls = new TreeMap<>();
        // Same key as the hasEvent check below; changing one without the other splits initial and
        // later handling.
        synchronyCalls.put("EditorShowState.TRANSFORMATION", (eventSet, obj, initial) -> applyTransformation(eventSet, obj, initial));

        mainThreadCalls = new TreeMap<>();


        workerThreadCalls = new TreeMap<>();


        initCall = (eventSet, obj, initial) -> applyTransformationIfChanged(eventSet, obj, initial);
    }

    private static void applyTransformation(EventSetInterface eventSet, Object obj, boolean initial) {
        final UILayer acc = (UILayer) obj;
        acc.updateTransformation((EditorShowState) eventSet.getObservable(EditorShowState.class));
    }

    // Skips the update when no transformation event is present, so layers are not re-committed
    // needlessly at start.
    private static void applyTransformationIfChanged(EventSetInterface eventSet, Object obj, boolean initial) {
        final UILayer acc = (UILayer) obj;
        if (eventSet.hasEvent("EditorShowState.TRANSFORMATION")) {

            acc.updateTransformation((EditorShowState) eventSet.getObservable(EditorShowState.class));
        }
    }

    @Override
    public Call getInitCall() {
        return initCall;
    }

    @Override
    public Map<String, Call> getMainThreadCalls() {
        return mainThreadCalls;
    }

    @Override
    public Map<String, Call> getSynchronyCalls() {
        return synchronyCalls;
    }

    @Override
    public Map<String, Call> getWorkerThreadCalls() {
        return workerThreadCalls;
    }
}
