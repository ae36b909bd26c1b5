/*
 * Routes editor events to a ColorPipetteUILayer. The one synchrony entry maps the EditorShowState
 * IMAGE_RECT key to a handler that reads the current EditorShowState from the event set and passes
 * it to the layer's s method. initCall reuses that same call when the layer is attached. The
 * main-thread and worker-thread maps are left empty.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;

public class $ColorPipetteUILayer_EventAccessor implements EventAccessorInterface {
    /**
     * Keys are event-name strings. The static block fills the map once, and the getters return
     * this same shared object rather than a copy.
     */
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    private static Call initCall;

    static {
        synchronyCalls.put("EditorShowState.IMAGE_RECT", (Call) (o, target, withUpdate) -> applyShowState(o, target, withUpdate));

        initCall = (o, target, withUpdate) -> initLayerState(o, target, withUpdate);
    }

    /**
     * withUpdate is ignored. The layer gets the event set's current EditorShowState, not a value
     * carried with the event key.
     */
    private static void applyShowState(EventSetInterface o, Object target, boolean withUpdate) {
        final ColorPipetteUILayer layer = (ColorPipetteUILayer) target;

        layer.s((EditorShowState) o.getObservable((EditorShowState.class)));
    }

    /**
     * At attach, this replays IMAGE_RECT once, but only when o.hasEvent is true for that key.
     */
    private static void initLayerState(EventSetInterface o, Object target, boolean withUpdate) {
        final ColorPipetteUILayer layer = (ColorPipetteUILayer) target;

        if(o.hasEvent("EditorShowState.IMAGE_RECT"))
            layer.s((EditorShowState) o.getObservable((EditorShowState.class)));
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
