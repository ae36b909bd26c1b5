/*
 * Connects the ColorPipetteState.COLOR event to ColorOptionToolPanel.setPipetteColor, the only key
 * registered, and it sits in the main-thread map. When the accessor is initialised and that key is
 * already raised, onInit hands a SetPipetteColorRunnable to runOnMainThread, so the panel receives
 * the same update. The synchrony and worker maps stay empty.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $ColorOptionToolPanel_EventAccessor implements EventAccessorInterface {

    private static final TreeMap synchronyCallMap = new TreeMap();
    private static final TreeMap mainThreadCallMap = new TreeMap();
    private static final TreeMap workerThreadCallMap = new TreeMap();

    /**
     * esi and z are not read and no value is passed on; setPipetteColor takes no arguments.
     */
    private static void onPipetteColor(EventSetInterface esi, Object obj, boolean z) {
        ((ColorOptionToolPanel) obj).setPipetteColor();
    }

    // Runs the handlers of the events that are already set in the event set.
    private static void onInit(EventSetInterface esi, Object obj, boolean z) {
        ColorOptionToolPanel colorOptionToolPanel = (ColorOptionToolPanel) obj;
        if (esi.hasEvent("ColorPipetteState.COLOR")) {
            // Wrapped in a runnable for runOnMainThread to match the main-thread map entry for the
            // same key.
            ThreadUtils.runOnMainThread(new SetPipetteColorRunnable(colorOptionToolPanel));
        }
    }

    static {
        mainThreadCallMap.put("ColorPipetteState.COLOR",
                (Call) (esi, obj, z) -> $ColorOptionToolPanel_EventAccessor.onPipetteColor(esi, obj, z));
    }


    private static Call initCall = (esi, obj, z) -> $ColorOptionToolPanel_EventAccessor.onInit(esi, obj, z);

    @Override
    public Call getInitCall() {
        return initCall;
    }

    @Override
    public Map getMainThreadCalls() {
        return mainThreadCallMap;
    }

    @Override
    public Map getSynchronyCalls() {
        return synchronyCallMap;
    }

    @Override
    public Map getWorkerThreadCalls() {
        return workerThreadCallMap;
    }
}
