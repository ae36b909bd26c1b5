/*
 * Links video events to a TrimSlider. Three event names from VideoCompositionSettings and
 * VideoState map to static handlers in the main-thread table. The init call checks an event set
 * for them and hands the slider update to ThreadUtils.runOnMainThread. A change to the video list
 * or the start time leads to updateTrimRange, and a presentation-time event leads to
 * updatePresentationTime. None of these calls takes data from the event set.
 */
package ly.img.android.pesdk.ui.widgets;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

public class $TrimSlider_EventAccessor implements EventAccessorInterface {
    /**
     * Keyed by event name. Only the main-thread table holds entries; the synchronous and worker
     * tables stay empty.
     */
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();

    static {
        mainThreadCalls.put("VideoCompositionSettings.VIDEO_LIST_CHANGED", (Call) $TrimSlider_EventAccessor::onVideoListChanged);
        mainThreadCalls.put("VideoCompositionSettings.VIDEO_START_TIME", (Call) $TrimSlider_EventAccessor::onVideoStartTime);
        mainThreadCalls.put("VideoState.PRESENTATION_TIME", (Call) $TrimSlider_EventAccessor::onPresentationTime);
    }

    private static Call initCall;
    static {
        initCall = $TrimSlider_EventAccessor::dispatchCalls;
    }

    /**
     * The onlyHistory flag and the event set go unused. The cast throws ClassCastException if obj
     * is not a TrimSlider.
     */
    private static void onVideoListChanged(EventSetInterface esi, Object obj, boolean onlyHistory) {
            TrimSlider trimSlider = (TrimSlider) obj;
            trimSlider.updateTrimRange();
    }

    private static void onVideoStartTime(EventSetInterface esi, Object obj, boolean onlyHistory) {
            TrimSlider trimSlider = (TrimSlider) obj;
            trimSlider.updateTrimRange();
    }

    private static void onPresentationTime(EventSetInterface esi, Object obj, boolean onlyHistory) {
            TrimSlider trimSlider = (TrimSlider) obj;
            trimSlider.updatePresentationTime();
    }

    /**
     * Presentation time is tested before the trim-range names. An event set with PRESENTATION_TIME
     * and VIDEO_START_TIME submits updatePresentationTime first, then a single updateTrimRange,
     * even if VIDEO_LIST_CHANGED is also present.
     */
    private static void dispatchCalls(final EventSetInterface esi, Object obj, boolean onlyHistory) {
        final TrimSlider trimSlider = (TrimSlider) obj;
        if (
            esi.hasEvent("VideoState.PRESENTATION_TIME")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                            trimSlider.updatePresentationTime();
                }
            });
        }

        if (
            esi.hasEvent("VideoCompositionSettings.VIDEO_LIST_CHANGED") ||
            esi.hasEvent("VideoCompositionSettings.VIDEO_START_TIME")
        ) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                            trimSlider.updateTrimRange();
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
