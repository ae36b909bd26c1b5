/*
 * Routes editor show-state events to a GlLayerBase through static tables keyed by event name,
 * built once in the static initializer and shared by every instance. The only registered event is
 * the EditorShowState transformation, placed in the main-thread table, where it hands the current
 * EditorShowState to onShowStateChanged. The synchrony and worker tables stay empty. The init call
 * checks whether the event set contains that transformation event and, if so, posts the same
 * callback to the main thread through ThreadUtils instead of running it inline.
 */
package ly.img.android.pesdk.backend.layer.base;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Dispatches editor state events to a {@link GlLayerBase}.
 */
public class $GlLayerBase_EventAccessor implements EventAccessorInterface {
    private final static TreeMap<String, Call> synchronyCalls;
    private final static TreeMap<String, Call> mainThreadCalls;
    private final static TreeMap<String, Call> workerThreadCalls;
    private static Call initCall;

    static {
        synchronyCalls = new TreeMap<>();

        mainThreadCalls = new TreeMap<>();
        // The key must match the string tested in applyTransformationIfChanged, or the init call
        // and the regular dispatch would react to different events.
        mainThreadCalls.put("EditorShowState.TRANSFORMATION", (eventSet, obj, initial) -> applyTransformation(eventSet, obj, initial));

        workerThreadCalls = new TreeMap<>();


        initCall = (eventSet, obj, initial) -> applyTransformationIfChanged(eventSet, obj, initial);
    }

    /**
     * The initial flag is ignored, so a first delivery and a repeat delivery behave the same.
     */
    private static void applyTransformation(EventSetInterface eventSet, Object obj, boolean initial) {
        final GlLayerBase acc = (GlLayerBase) obj;
        acc.onShowStateChanged((EditorShowState) eventSet.getObservable(EditorShowState.class));
    }

    private static void applyTransformationIfChanged(EventSetInterface eventSet, Object obj, boolean initial) {
        final GlLayerBase acc = (GlLayerBase) obj;
        if (eventSet.hasEvent("EditorShowState.TRANSFORMATION")) {
            // The anonymous runnable captures acc and eventSet, so the state is read when the
            // runnable runs, not when it is posted.
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    acc.onShowStateChanged((EditorShowState) eventSet.getObservable(EditorShowState.class));
                }
            });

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
