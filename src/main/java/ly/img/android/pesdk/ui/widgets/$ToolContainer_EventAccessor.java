/*
 * Passes tool-stack changes to a ToolContainer. One UiStateMenu event name maps to a static
 * handler in the main-thread table. The init call checks an event set for that name and hands
 * updateToolStack to ThreadUtils.runOnMainThread, given the UiStateMenu from the event set.
 */
package ly.img.android.pesdk.ui.widgets;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $ToolContainer_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();

    static {
        mainThreadCalls.put("UiStateMenu.TOOL_STACK_CHANGED", (Call) $ToolContainer_EventAccessor::onToolStackChanged);
    }

    private static Call initCall;
    static {
        initCall = $ToolContainer_EventAccessor::dispatchCalls;
    }

    /**
     * When onlyHistory is true, the handler returns before touching the container, so no
     * tool-stack update happens for that call.
     */
    private static void onToolStackChanged(EventSetInterface esi, Object obj, boolean onlyHistory) {
            ToolContainer container = (ToolContainer) obj;
            if (onlyHistory) {
                return;
            }
            container.updateToolStack((UiStateMenu) esi.getObservable(UiStateMenu.class));
    }

    /**
     * Posts one runnable when TOOL_STACK_CHANGED is present and nothing otherwise. The onlyHistory
     * argument is not consulted on this path.
     */
    private static void dispatchCalls(final EventSetInterface esi, Object obj, boolean onlyHistory) {
        final ToolContainer container = (ToolContainer) obj;
        if (
            esi.hasEvent("UiStateMenu.TOOL_STACK_CHANGED")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                        // The UiStateMenu is fetched when the runnable executes, not when the
                        // event set is checked.
                        container.updateToolStack((UiStateMenu) esi.getObservable(UiStateMenu.class));
                }
            });
        }

    }

    public Call getInitCall() {
        return initCall;
    }

    public Map getMainThreadCalls() {
        return mainThreadCalls;
    }

    public Map getSynchronyCalls() {
        return synchronyCalls;
    }

    public Map getWorkerThreadCalls() {
        return workerThreadCalls;
    }


}
