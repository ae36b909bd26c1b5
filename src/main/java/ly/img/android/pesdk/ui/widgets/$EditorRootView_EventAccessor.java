/*
 * Routes progress events to an EditorRootView. Four ProgressState event names map to static
 * handlers in the main-thread table. The init call checks an event set for the same names and
 * hands the matching view update to ThreadUtils.runOnMainThread. Export start and finish both lead
 * to updateExportState, and loading start and finish both lead to updateLoadingState, each given
 * the ProgressState taken from the event set. The tables and the init call are static, so every
 * instance of this accessor returns the same objects.
 */
package ly.img.android.pesdk.ui.widgets;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $EditorRootView_EventAccessor implements EventAccessorInterface {
    /**
     * Keyed by event name, and a TreeMap keeps the keys in sorted order. Only the main-thread
     * table gets entries; the synchronous and worker-thread tables stay empty.
     */
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();

    static {
        mainThreadCalls.put("ProgressState.EXPORT_FINISH", (Call) $EditorRootView_EventAccessor::onExportFinish);
        mainThreadCalls.put("ProgressState.EXPORT_START", (Call) $EditorRootView_EventAccessor::onExportStart);
        mainThreadCalls.put("ProgressState.LOADING_FINISH", (Call) $EditorRootView_EventAccessor::onLoadingFinish);
        mainThreadCalls.put("ProgressState.LOADING_START", (Call) $EditorRootView_EventAccessor::onLoadingStart);
    }

    private static Call initCall;
    static {
        initCall = $EditorRootView_EventAccessor::dispatchCalls;
    }

    /**
     * The onlyHistory flag is ignored here and in the other three handlers. The cast throws
     * ClassCastException if obj is not an EditorRootView.
     */
    private static void onExportFinish(EventSetInterface esi, Object obj, boolean onlyHistory) {
            EditorRootView view = (EditorRootView) obj;
            view.updateExportState((ProgressState) esi.getObservable(ProgressState.class));
    }

    private static void onExportStart(EventSetInterface esi, Object obj, boolean onlyHistory) {
            EditorRootView view = (EditorRootView) obj;
            view.updateExportState((ProgressState) esi.getObservable(ProgressState.class));
    }

    private static void onLoadingFinish(EventSetInterface esi, Object obj, boolean onlyHistory) {
            EditorRootView view = (EditorRootView) obj;
            view.updateLoadingState((ProgressState) esi.getObservable(ProgressState.class));
    }

    private static void onLoadingStart(EventSetInterface esi, Object obj, boolean onlyHistory) {
            EditorRootView view = (EditorRootView) obj;
            view.updateLoadingState((ProgressState) esi.getObservable(ProgressState.class));
    }

    /**
     * Each group of names is tested once. An event set holding both EXPORT_START and EXPORT_FINISH
     * posts one updateExportState, while one holding EXPORT_START and LOADING_FINISH posts two
     * separate runnables. If none of the four names is present, nothing is posted.
     */
    private static void dispatchCalls(final EventSetInterface esi, Object obj, boolean onlyHistory) {
        final EditorRootView view = (EditorRootView) obj;
        if (
            esi.hasEvent("ProgressState.EXPORT_START") ||
            esi.hasEvent("ProgressState.EXPORT_FINISH")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                        // The ProgressState is read when the runnable runs, not when dispatchCalls
                        // is entered.
                        view.updateExportState((ProgressState) esi.getObservable(ProgressState.class));
                }
            });
        }

        if (
            esi.hasEvent("ProgressState.LOADING_START") ||
            esi.hasEvent("ProgressState.LOADING_FINISH")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                        view.updateLoadingState((ProgressState) esi.getObservable(ProgressState.class));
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
