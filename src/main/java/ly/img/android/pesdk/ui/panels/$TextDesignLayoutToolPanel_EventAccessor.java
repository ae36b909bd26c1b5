/*
 * Connects TextDesignLayerSettings.CONFIG to TextDesignLayoutToolPanel.setSelection: the only
 * table entry is a synchrony call, and the main-thread and worker-thread maps stay empty. onInit
 * makes the same call directly, without posting a runnable, when hasEvent reports CONFIG.
 */
package ly.img.android.pesdk.ui.panels;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

/**
 * This is a generated file
 */
@SuppressWarnings("unchecked")
public class $TextDesignLayoutToolPanel_EventAccessor implements EventAccessorInterface {
    /**
     * Holds the single entry; getSynchronyCalls hands out this map itself.
     */
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls;
    private static final TreeMap workerThreadCalls;
    private static Call initCall;

    static {
        synchronyCalls.put("TextDesignLayerSettings.CONFIG", (Call) ($STATIC_EVENT_SET_INTERFACE, caller, isRetained) -> {
            onConfig($STATIC_EVENT_SET_INTERFACE, caller, isRetained);
        });
        mainThreadCalls = new TreeMap();
        workerThreadCalls = new TreeMap();
        initCall = (settingsList, caller, isRetained) -> {
            onInit(settingsList, caller, isRetained);
        };
    }

    private static void onConfig(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        ((TextDesignLayoutToolPanel) caller).setSelection();
    }

    private static void onInit(final EventSetInterface $STATIC_EVENT_SET_INTERFACE, final Object caller, final boolean isRetained) {
        // The cast comes first, so a caller of the wrong type throws even when CONFIG has not
        // occurred.
        TextDesignLayoutToolPanel panel = (TextDesignLayoutToolPanel) caller;
        // setSelection runs on the calling thread, matching the synchrony handler, instead of
        // being posted.
        if ($STATIC_EVENT_SET_INTERFACE.hasEvent("TextDesignLayerSettings.CONFIG")) {
            panel.setSelection();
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
