/*
 * Connects tool-menu events to an ImgLyTitleBar. Three UiStateMenu event names map to static
 * handlers in the main-thread table. The init call checks an event set for the same names and
 * hands enterTool or leaveTool to ThreadUtils.runOnMainThread. Leaving a tool and leaving with
 * revert are treated alike, and both end in leaveTool.
 */
package ly.img.android.pesdk.ui.widgets;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $ImgLyTitleBar_EventAccessor implements EventAccessorInterface {
    /**
     * Keyed by event name. Only the main-thread table is filled; the synchronous and worker tables
     * stay empty.
     */
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();

    static {
        mainThreadCalls.put("UiStateMenu.ENTER_TOOL", (Call) $ImgLyTitleBar_EventAccessor::onEnterTool);
        mainThreadCalls.put("UiStateMenu.LEAVE_AND_REVERT_TOOL", (Call) $ImgLyTitleBar_EventAccessor::onLeaveAndRevertTool);
        mainThreadCalls.put("UiStateMenu.LEAVE_TOOL", (Call) $ImgLyTitleBar_EventAccessor::onLeaveTool);
    }

    private static Call initCall;
    static {
        initCall = $ImgLyTitleBar_EventAccessor::dispatchCalls;
    }

    /**
     * None of the handlers reads the event set or the onlyHistory flag. They only cast obj and
     * call the bar.
     */
    private static void onEnterTool(EventSetInterface esi, Object obj, boolean onlyHistory) {
            ImgLyTitleBar bar = (ImgLyTitleBar) obj;
            bar.enterTool();
    }

    private static void onLeaveAndRevertTool(EventSetInterface esi, Object obj, boolean onlyHistory) {
            ImgLyTitleBar bar = (ImgLyTitleBar) obj;
            bar.leaveTool();
    }

    private static void onLeaveTool(EventSetInterface esi, Object obj, boolean onlyHistory) {
            ImgLyTitleBar bar = (ImgLyTitleBar) obj;
            bar.leaveTool();
    }

    /**
     * Enter and leave are tested separately. An event set with both ENTER_TOOL and LEAVE_TOOL
     * submits enterTool first and then leaveTool. LEAVE_TOOL together with LEAVE_AND_REVERT_TOOL
     * still posts leaveTool only once.
     */
    private static void dispatchCalls(final EventSetInterface esi, Object obj, boolean onlyHistory) {
        final ImgLyTitleBar bar = (ImgLyTitleBar) obj;
        if (
            esi.hasEvent("UiStateMenu.ENTER_TOOL")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                        bar.enterTool();
                }
            });
        }

        if (
            esi.hasEvent("UiStateMenu.LEAVE_TOOL") ||
            esi.hasEvent("UiStateMenu.LEAVE_AND_REVERT_TOOL")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                        bar.leaveTool();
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
