/*
 * Connects a StickerGlLayer to the EditorShowState.TRANSFORMATION event and nothing else. That key
 * is the only entry, placed in the main-thread map. Its handler reads the current EditorShowState
 * from the event set and hands it to onShowStateChanged. initCall replays the same call when the
 * layer is attached, and the synchrony and worker-thread maps are left empty.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $StickerGlLayer_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    /**
     * Assigned once in the static block and returned by getInitCall. It delegates to
     * initLayerState, which reaches onShowStateChanged through the same path as live dispatch.
     */
    private static Call initCall;

    static {
        mainThreadCalls.put("EditorShowState.TRANSFORMATION", (Call) (o, target, withUpdate) -> applyTransformation(o, target, withUpdate));

        initCall = (o, target, withUpdate) -> initLayerState(o, target, withUpdate);
    }

    /**
     * withUpdate is not consulted here. The state object comes from o, not from the event key.
     */
    private static void applyTransformation(EventSetInterface o, Object target, boolean withUpdate) {
        final StickerGlLayer layer = (StickerGlLayer) target;

        layer.onShowStateChanged((EditorShowState) o.getObservable((EditorShowState.class)));
    }

    /**
     * At attach, TRANSFORMATION replays only when o.hasEvent is true for it. It is posted to the main
     * thread so that init matches live dispatch.
     */
    private static void initLayerState(EventSetInterface o, Object target, boolean withUpdate) {
        final StickerGlLayer layer = (StickerGlLayer) target;

        if(o.hasEvent("EditorShowState.TRANSFORMATION"))
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // o.getObservable is evaluated when the runnable runs, not when it is posted.
                layer.onShowStateChanged((EditorShowState) o.getObservable((EditorShowState.class)));
            }
        });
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
