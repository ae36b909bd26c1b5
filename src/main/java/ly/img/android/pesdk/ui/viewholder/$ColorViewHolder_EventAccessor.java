/*
 * Maps the two ColorPipetteState event names to ColorViewHolder handlers for the event system.
 * Both are registered as main-thread calls, and the synchrony and worker maps stay empty. The init
 * call checks an event set for either name and posts the matching runnable through
 * ThreadUtils.runOnMainThread, position before color.
 */
package ly.img.android.pesdk.ui.viewholder;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $ColorViewHolder_EventAccessor implements EventAccessorInterface {

    private static final TreeMap synchronyCalls = new TreeMap();
    private static Call initCall;
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();

    static {
        // Keys are event names, and each value casts the target object to ColorViewHolder before
        // calling its handler.
        mainThreadCalls.put("ColorPipetteState.POSITION", (EventAccessorInterface.Call) $ColorViewHolder_EventAccessor::callOnPositionChanged);
        mainThreadCalls.put("ColorPipetteState.SMOOTH_COLOR", (EventAccessorInterface.Call) $ColorViewHolder_EventAccessor::callOnColorValueChanged);
        initCall = $ColorViewHolder_EventAccessor::dispatchMainThreadEvents;
    }

    /**
     * The event set and the boolean flag are ignored, and only the target object is used.
     */
    private static void callOnPositionChanged(EventSetInterface esi, Object o, boolean z) {

        ((ColorViewHolder)o).onPositionChanged();
    }

    private static void callOnColorValueChanged(EventSetInterface esi, Object o, boolean z) {

        ((ColorViewHolder)o).onColorValueChanged();
    }

    /**
     * Each event that is present gets its own runnable, so a set holding both names posts two
     * separate tasks in this order.
     */
    private static void dispatchMainThreadEvents(EventSetInterface esi, Object o, boolean z) {
        ColorViewHolder holder = (ColorViewHolder)o;
        if (esi.hasEvent("ColorPipetteState.POSITION")) {
            ThreadUtils.runOnMainThread(new $ColorViewHolder_EventAccessor$1(holder));
        }
        if (esi.hasEvent("ColorPipetteState.SMOOTH_COLOR")) {
            ThreadUtils.runOnMainThread(new $ColorViewHolder_EventAccessor$2(holder));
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
