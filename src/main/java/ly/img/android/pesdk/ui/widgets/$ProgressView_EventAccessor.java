/*
 * Feeds progress events to a ProgressView. Five ProgressState event names map to static handlers
 * in the main-thread table. The init call checks an event set for them and hands the view update
 * to ThreadUtils.runOnMainThread. Start and finish of both export and loading go to updateState,
 * while export progress alone goes to updateProgress, each given the ProgressState pulled from the
 * event set. The tables and the init call are static and shared by every instance of the accessor.
 */
package ly.img.android.pesdk.ui.widgets;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $ProgressView_EventAccessor implements EventAccessorInterface {
    /**
     * Keyed by event name in sorted TreeMap order. The synchronous and worker tables stay empty.
     */
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();

    static {
        mainThreadCalls.put("ProgressState.EXPORT_FINISH", (Call) $ProgressView_EventAccessor::onExportFinish);
        mainThreadCalls.put("ProgressState.EXPORT_PROGRESS", (Call) $ProgressView_EventAccessor::onExportProgress);
        mainThreadCalls.put("ProgressState.EXPORT_START", (Call) $ProgressView_EventAccessor::onExportStart);
        mainThreadCalls.put("ProgressState.LOADING_FINISH", (Call) $ProgressView_EventAccessor::onLoadingFinish);
        mainThreadCalls.put("ProgressState.LOADING_START", (Call) $ProgressView_EventAccessor::onLoadingStart);
    }

    private static Call initCall;
    static {
        initCall = $ProgressView_EventAccessor::dispatchCalls;
    }

    /**
     * The onlyHistory flag is ignored. An obj that is not a ProgressView makes the cast throw
     * ClassCastException.
     */
    private static void onExportFinish(EventSetInterface esi, Object obj, boolean onlyHistory) {
            ProgressView progressView = (ProgressView) obj;
            progressView.updateState((ProgressState) esi.getObservable(ProgressState.class));
    }

    /**
     * This is the only handler that calls updateProgress. The other four all call updateState with
     * the same ProgressState.
     */
    private static void onExportProgress(EventSetInterface esi, Object obj, boolean onlyHistory) {
            ProgressView progressView = (ProgressView) obj;
            progressView.updateProgress((ProgressState) esi.getObservable(ProgressState.class));
    }

    private static void onExportStart(EventSetInterface esi, Object obj, boolean onlyHistory) {
            ProgressView progressView = (ProgressView) obj;
            progressView.updateState((ProgressState) esi.getObservable(ProgressState.class));
    }

    private static void onLoadingFinish(EventSetInterface esi, Object obj, boolean onlyHistory) {
            ProgressView progressView = (ProgressView) obj;
            progressView.updateState((ProgressState) esi.getObservable(ProgressState.class));
    }

    private static void onLoadingStart(EventSetInterface esi, Object obj, boolean onlyHistory) {
            ProgressView progressView = (ProgressView) obj;
            progressView.updateState((ProgressState) esi.getObservable(ProgressState.class));
    }

    /**
     * The four start and finish names share one test, so an event set holding EXPORT_START and
     * LOADING_FINISH still posts a single updateState. EXPORT_PROGRESS has its own test, so a set
     * with EXPORT_START and EXPORT_PROGRESS submits updateState first and updateProgress second.
     */
    private static void dispatchCalls(final EventSetInterface esi, Object obj, boolean onlyHistory) {
        final ProgressView progressView = (ProgressView) obj;
        if (
            esi.hasEvent("ProgressState.EXPORT_START") ||
            esi.hasEvent("ProgressState.EXPORT_FINISH") ||
            esi.hasEvent("ProgressState.LOADING_START") ||
            esi.hasEvent("ProgressState.LOADING_FINISH")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                            // The ProgressState is looked up inside run, so the view gets whatever
                            // the event set returns at that moment rather than at dispatch time.
                            progressView.updateState((ProgressState) esi.getObservable(ProgressState.class));
                }
            });
        }

        if (
            esi.hasEvent("ProgressState.EXPORT_PROGRESS")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                            progressView.updateProgress((ProgressState) esi.getObservable(ProgressState.class));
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
