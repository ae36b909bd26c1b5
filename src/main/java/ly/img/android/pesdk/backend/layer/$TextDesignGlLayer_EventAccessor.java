/*
 * Maps two editor events onto a TextDesignGlLayer. TransformSettings.HORIZONTAL_FLIP is a
 * synchrony entry that passes the current TransformSettings to P0. EditorShowState.TRANSFORMATION
 * is a main-thread entry that passes the current EditorShowState to t. initLayerState replays both
 * at attach, each only if the event set reports its key. The transformation replay is handed to
 * ThreadUtils.runOnMainThread, and the flip call is made directly on the calling thread.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $TextDesignGlLayer_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    private static Call initCall;

    static {
        synchronyCalls.put("TransformSettings.HORIZONTAL_FLIP", (Call) (o, target, withUpdate) -> applyHorizontalFlip(o, target, withUpdate));
        mainThreadCalls.put("EditorShowState.TRANSFORMATION", (Call) (o, target, withUpdate) -> applyTransformation(o, target, withUpdate));

        initCall = (o, target, withUpdate) -> initLayerState(o, target, withUpdate);
    }

    /**
     * The settings object is looked up by class through o.getObservable on every call, so P0
     * receives the state as it stands at dispatch time.
     */
    private static void applyHorizontalFlip(EventSetInterface o, Object target, boolean withUpdate) {
        final TextDesignGlLayer layer = (TextDesignGlLayer) target;

        layer.P0((TransformSettings) o.getObservable((TransformSettings.class)));
    }

    private static void applyTransformation(EventSetInterface o, Object target, boolean withUpdate) {
        final TextDesignGlLayer layer = (TextDesignGlLayer) target;

        layer.t((EditorShowState) o.getObservable((EditorShowState.class)));
    }

    private static void initLayerState(EventSetInterface o, Object target, boolean withUpdate) {
        final TextDesignGlLayer layer = (TextDesignGlLayer) target;

        // This braceless if covers only the runOnMainThread statement, so the HORIZONTAL_FLIP
        // check below runs whether or not this one hands anything over. The order in which t and
        // P0 run at init therefore depends on when ThreadUtils runs the runnable.
        if(o.hasEvent("EditorShowState.TRANSFORMATION"))
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // The runnable captures o and layer and reads o.getObservable only when it runs.
                layer.t((EditorShowState) o.getObservable((EditorShowState.class)));
            }
        });
        if(o.hasEvent("TransformSettings.HORIZONTAL_FLIP"))
            layer.P0((TransformSettings) o.getObservable((TransformSettings.class)));
    }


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
}
