/*
 * Binds three editor event keys to a PaintGlLayer. CANCELED_LAYER_EVENT and SOURCE_INFO are
 * synchrony entries that call refreshPainting and requestRender with no event data.
 * EditorShowState.TRANSFORMATION is a main-thread entry that passes the current EditorShowState to
 * onShowStateChanged. initLayerState replays each key only if the event set reports it: the
 * transformation replay goes through ThreadUtils.runOnMainThread, and the other two are called
 * directly. No worker-thread handlers are registered.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $PaintGlLayer_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    private static Call initCall;

    static {
        synchronyCalls.put("EditorShowState.CANCELED_LAYER_EVENT", (Call) (o, target, withUpdate) -> onCanceledLayerEvent(o, target, withUpdate));
        synchronyCalls.put("LoadState.SOURCE_INFO", (Call) (o, target, withUpdate) -> onSourceInfoLoaded(o, target, withUpdate));
        // This is the only key in mainThreadCalls. That is why initLayerState wraps its replay in
        // a main-thread runnable while the two synchrony keys are called inline.
        mainThreadCalls.put("EditorShowState.TRANSFORMATION", (Call) (o, target, withUpdate) -> applyTransformation(o, target, withUpdate));

        initCall = (o, target, withUpdate) -> initLayerState(o, target, withUpdate);
    }

    private static void onCanceledLayerEvent(EventSetInterface o, Object target, boolean withUpdate) {
        final PaintGlLayer layer = (PaintGlLayer) target;

        layer.refreshPainting();
    }

    private static void onSourceInfoLoaded(EventSetInterface o, Object target, boolean withUpdate) {
        final PaintGlLayer layer = (PaintGlLayer) target;

        layer.requestRender();
    }

    private static void applyTransformation(EventSetInterface o, Object target, boolean withUpdate) {
        final PaintGlLayer layer = (PaintGlLayer) target;

        layer.onShowStateChanged((EditorShowState) o.getObservable((EditorShowState.class)));
    }

    private static void initLayerState(EventSetInterface o, Object target, boolean withUpdate) {
        final PaintGlLayer layer = (PaintGlLayer) target;

        // This if has no braces, so it guards only the runOnMainThread statement, and the two
        // checks after it are evaluated regardless of its result. Example: if only
        // LoadState.SOURCE_INFO is present, nothing is handed to the main thread and requestRender
        // is the sole call.
        if(o.hasEvent("EditorShowState.TRANSFORMATION"))
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                layer.onShowStateChanged((EditorShowState) o.getObservable((EditorShowState.class)));
            }
        });
        // Each synchrony key replays inline, and only when o.hasEvent is true for it. A target that is
        // not a PaintGlLayer throws ClassCastException at the cast above.
        if(o.hasEvent("EditorShowState.CANCELED_LAYER_EVENT"))
            layer.refreshPainting();
        if(o.hasEvent("LoadState.SOURCE_INFO"))
            layer.requestRender();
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
