/*
 * Links a TransformUILayer to three editor events. EditorShowState.TRANSFORMATION is a synchrony
 * entry that passes the current EditorShowState to l. TransformSettings.ASPECT and
 * TransformSettings.ROTATION are main-thread entries that call x and y with no event data.
 * initLayerState replays each key the event set reports: l is called inline, while x and y go
 * through ThreadUtils.runOnMainThread.
 */
package ly.img.android.pesdk.backend.layer;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $TransformUILayer_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    private static Call initCall;

    static {
        // TRANSFORMATION is a synchrony key here, not a main-thread key as in the other layer
        // accessors, so initLayerState calls l inline rather than handing it to the main thread.
        synchronyCalls.put("EditorShowState.TRANSFORMATION", (Call) (o, target, withUpdate) -> applyTransformation(o, target, withUpdate));
        // ASPECT and ROTATION are separate keys with separate handlers, so an event on one reaches
        // only x or only y.
        mainThreadCalls.put("TransformSettings.ASPECT", (Call) (o, target, withUpdate) -> onAspectChanged(o, target, withUpdate));
        mainThreadCalls.put("TransformSettings.ROTATION", (Call) (o, target, withUpdate) -> onRotationChanged(o, target, withUpdate));

        initCall = (o, target, withUpdate) -> initLayerState(o, target, withUpdate);
    }

    private static void applyTransformation(EventSetInterface o, Object target, boolean withUpdate) {
        final TransformUILayer layer = (TransformUILayer) target;

        layer.l((EditorShowState) o.getObservable((EditorShowState.class)));
    }

    private static void onAspectChanged(EventSetInterface o, Object target, boolean withUpdate) {
        final TransformUILayer layer = (TransformUILayer) target;

        layer.x();
    }

    private static void onRotationChanged(EventSetInterface o, Object target, boolean withUpdate) {
        final TransformUILayer layer = (TransformUILayer) target;

        layer.y();
    }

    private static void initLayerState(EventSetInterface o, Object target, boolean withUpdate) {
        final TransformUILayer layer = (TransformUILayer) target;

        // Example: if only EditorShowState.TRANSFORMATION and TransformSettings.ROTATION are
        // present, l runs at once on the calling thread and only the y runnable is handed to
        // runOnMainThread. The ASPECT branch is skipped.
        if(o.hasEvent("EditorShowState.TRANSFORMATION"))
            layer.l((EditorShowState) o.getObservable((EditorShowState.class)));
        // Each main-thread key is posted as its own runnable, matching the separate registrations
        // above. Each one runs only when o.hasEvent is true for its key.
        if(o.hasEvent("TransformSettings.ASPECT"))
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                layer.x();
            }
        });
        if(o.hasEvent("TransformSettings.ROTATION"))
        ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                layer.y();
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
