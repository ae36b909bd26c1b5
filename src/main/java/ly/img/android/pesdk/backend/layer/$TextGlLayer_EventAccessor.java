/*
 * Wires a TextGlLayer to two editor events through static dispatch tables.
 * TransformSettings.HORIZONTAL_FLIP is a synchrony entry that hands the current TransformSettings
 * to Y0. EditorShowState.TRANSFORMATION is a main-thread entry that hands the current
 * EditorShowState to t. initLayerState replays both at attach, each only when o.hasEvent is true
 * for its key. It passes the t call through ThreadUtils.runOnMainThread and calls Y0 inline, and
 * the worker-thread map stays empty.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $TextGlLayer_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    /**
     * Not final, but written only in the static block. The lambda forwards all three arguments to
     * initLayerState, which ignores withUpdate.
     */
    private static Call initCall;

    static {
        synchronyCalls.put("TransformSettings.HORIZONTAL_FLIP", (Call) (o, target, withUpdate) -> applyHorizontalFlip(o, target, withUpdate));
        mainThreadCalls.put("EditorShowState.TRANSFORMATION", (Call) (o, target, withUpdate) -> applyTransformation(o, target, withUpdate));

        initCall = (o, target, withUpdate) -> initLayerState(o, target, withUpdate);
    }

    private static void applyHorizontalFlip(EventSetInterface o, Object target, boolean withUpdate) {
        final TextGlLayer layer = (TextGlLayer) target;

        layer.Y0((TransformSettings) o.getObservable((TransformSettings.class)));
    }

    private static void applyTransformation(EventSetInterface o, Object target, boolean withUpdate) {
        final TextGlLayer layer = (TextGlLayer) target;

        layer.t((EditorShowState) o.getObservable((EditorShowState.class)));
    }

    private static void initLayerState(EventSetInterface o, Object target, boolean withUpdate) {
        final TextGlLayer layer = (TextGlLayer) target;

        // Only the runOnMainThread statement is guarded by this if. Example: with both keys
        // present, the t call is handed to ThreadUtils.runOnMainThread, and Y0 is then called on
        // the calling thread once that call returns.
        if(o.hasEvent("EditorShowState.TRANSFORMATION"))
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                layer.t((EditorShowState) o.getObservable((EditorShowState.class)));
            }
        });
        if(o.hasEvent("TransformSettings.HORIZONTAL_FLIP"))
            layer.Y0((TransformSettings) o.getObservable((TransformSettings.class)));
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
