/*
 * Connects the FilterSettings intensity event to ImageFilterViewHolder.onValueChanged. The handler
 * is registered as a main-thread call, and the init call instead posts a runnable when the event
 * set contains the intensity name. On both paths the FilterSettings passed on is looked up from
 * the event set by class.
 */
package ly.img.android.pesdk.ui.viewholder;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $ImageFilterViewHolder_EventAccessor implements EventAccessorInterface {

    /**
     * Only the main-thread map gets an entry, and the synchrony and worker maps are returned
     * empty.
     */
    private static final TreeMap synchronyCalls = new TreeMap();
    private static Call initCall;
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();

    static {
        mainThreadCalls.put("FilterSettings.INTENSITY", (EventAccessorInterface.Call) $ImageFilterViewHolder_EventAccessor::callOnValueChanged);
        initCall = $ImageFilterViewHolder_EventAccessor::dispatchMainThreadEvents;
    }

    private static void callOnValueChanged(EventSetInterface esi, Object o, boolean z) {

        ((ImageFilterViewHolder)o).onValueChanged((FilterSettings)(esi.getObservable(FilterSettings.class)));
    }

    private static void dispatchMainThreadEvents(EventSetInterface esi, Object o, boolean z) {
        ImageFilterViewHolder holder = (ImageFilterViewHolder)o;
        if (esi.hasEvent("FilterSettings.INTENSITY")) {
            // The event set itself is handed to the runnable, so the settings are fetched when the
            // task runs rather than at this point.
            ThreadUtils.runOnMainThread(new $ImageFilterViewHolder_EventAccessor$1(holder, esi));
        }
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
