/*
 * Has LoadState load source info whenever EditorShowState reports IS_READY or LoadSettings.SOURCE
 * changes. Both events sit in the synchronous table and lead to the same loadSourceInfo call with
 * the current EditorShowState, so the main-thread and worker tables stay empty. If either event is
 * already in the set, onInit runs that call directly, once.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class $LoadState_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    private static Call initCall = null;

    static {
        synchronyCalls.put("EditorShowState.IS_READY", (Call) (eventSet, target, isInitEvent) -> onIsReady(eventSet, (LoadState) target, isInitEvent));
        synchronyCalls.put("LoadSettings.SOURCE", (Call) (eventSet, target, isInitEvent) -> onSourceChanged(eventSet, (LoadState) target, isInitEvent));

        initCall = (eventSet, target, isInitEvent) -> onInit(eventSet, (LoadState) target, isInitEvent);
    }



    private static void onIsReady(EventSetInterface eventSet, LoadState state, boolean isInitEvent) {
        // Makes the same call as onSourceChanged; the show state is looked up in the event set
        // each time.
        state.loadSourceInfo((EditorShowState) eventSet.getObservable(EditorShowState.class));
    }

    private static void onSourceChanged(EventSetInterface eventSet, LoadState state, boolean isInitEvent) {
        // isInitEvent is not read here or in onIsReady.
        state.loadSourceInfo((EditorShowState) eventSet.getObservable(EditorShowState.class));
    }

    private static void onInit(EventSetInterface eventSet, LoadState state, boolean isInitEvent) {
        // Both events need the same load, so a set holding both still gives a single
        // loadSourceInfo call.
        if (eventSet.hasEvent("EditorShowState.IS_READY") || eventSet.hasEvent("LoadSettings.SOURCE")) {
            final EditorShowState showState = (EditorShowState) eventSet.getObservable(EditorShowState.class);
            state.loadSourceInfo(showState);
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
