/*
 * Wires HistoryState to one event: when LoadSettings.SOURCE fires, clearHistory runs from the
 * main-thread table. The synchronous and worker tables stay empty, so their getters return empty
 * maps. When a source event is already present, onInit replays the clear by queueing a runnable on
 * the main thread rather than calling clearHistory on the calling thread.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class $HistoryState_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    private static Call initCall = null;

    static {
        mainThreadCalls.put("LoadSettings.SOURCE", (Call) (eventSet, target, isInitEvent) -> onSourceSet(eventSet, (HistoryState) target, isInitEvent));

        initCall = (eventSet, target, isInitEvent) -> onInit(eventSet, (HistoryState) target, isInitEvent);
    }



    private static void onSourceSet(EventSetInterface eventSet, HistoryState state, boolean isInitEvent) {
        // Neither the event set nor isInitEvent is read; every source event leads to clearHistory.
        state.clearHistory();
    }

    private static void onInit(EventSetInterface eventSet, HistoryState state, boolean isInitEvent) {
        if (eventSet.hasEvent("LoadSettings.SOURCE")) {
            ThreadUtils.runOnMainThread(new $HistoryState_EventAccessor$1(state));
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
