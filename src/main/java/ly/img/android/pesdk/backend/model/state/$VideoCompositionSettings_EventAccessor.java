/*
 * Binds VideoCompositionSettings to two source events. A LoadSettings.SOURCE change runs
 * updateSource from the synchronous table, and LoadState.SOURCE_INFO runs updateSourceInfo from
 * the main-thread table. The worker table stays empty. When the events are already present, onInit
 * replays both in that order: it calls updateSource on the calling thread and then queues
 * updateSourceInfo for the main thread, so updateSource has returned before the info update is
 * handed over.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class $VideoCompositionSettings_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    private static Call initCall = null;

    static {
        synchronyCalls.put("LoadSettings.SOURCE", (Call) (eventSet, target, isInitEvent) -> onSourceChanged(eventSet, (VideoCompositionSettings) target, isInitEvent));
        mainThreadCalls.put("LoadState.SOURCE_INFO", (Call) (eventSet, target, isInitEvent) -> onSourceInfoLoaded(eventSet, (VideoCompositionSettings) target, isInitEvent));

        initCall = (eventSet, target, isInitEvent) -> onInit(eventSet, (VideoCompositionSettings) target, isInitEvent);
    }



    private static void onSourceChanged(EventSetInterface eventSet, VideoCompositionSettings settings, boolean isInitEvent) {
        // Neither the event set nor isInitEvent is read; both handlers use only the target.
        settings.updateSource();
    }

    private static void onSourceInfoLoaded(EventSetInterface eventSet, VideoCompositionSettings settings, boolean isInitEvent) {
        settings.updateSourceInfo();
    }

    private static void onInit(EventSetInterface eventSet, VideoCompositionSettings settings, boolean isInitEvent) {
        if (eventSet.hasEvent("LoadSettings.SOURCE")) {
            // Called directly, matching the synchronous table this event sits in.
            settings.updateSource();
        }
        if (eventSet.hasEvent("LoadState.SOURCE_INFO")) {
            // Queued rather than called directly, matching the main-thread table.
            ThreadUtils.runOnMainThread(new $VideoCompositionSettings_EventAccessor$1(settings));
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
