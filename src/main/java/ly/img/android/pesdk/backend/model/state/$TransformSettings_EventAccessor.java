/*
 * Updates the image size in TransformSettings once LoadState.SOURCE_INFO fires, passing the
 * current LoadState to updateImageSize. The handler sits in the main-thread table, and the
 * synchronous and worker tables are empty. If a source-info event is already in the set, onInit
 * queues the same update as a runnable through ThreadUtils.runOnMainThread, so init and live
 * handling both go to the main thread.
 */
package ly.img.android.pesdk.backend.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.utils.ThreadUtils;

@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class $TransformSettings_EventAccessor implements EventAccessorInterface {
    private static final TreeMap synchronyCalls = new TreeMap();
    private static final TreeMap mainThreadCalls = new TreeMap();
    private static final TreeMap workerThreadCalls = new TreeMap();
    private static Call initCall = null;

    static {
        mainThreadCalls.put("LoadState.SOURCE_INFO", (Call) (eventSet, target, isInitEvent) -> onSourceInfoLoaded(eventSet, (TransformSettings) target, isInitEvent));

        initCall = (eventSet, target, isInitEvent) -> onInit(eventSet, (TransformSettings) target, isInitEvent);
    }



    private static void onSourceInfoLoaded(EventSetInterface eventSet, TransformSettings settings, boolean isInitEvent) {
        // LoadState is read from the event set at dispatch; isInitEvent is not read.
        settings.updateImageSize((LoadState) eventSet.getObservable(LoadState.class));
    }

    private static void onInit(EventSetInterface eventSet, TransformSettings settings, boolean isInitEvent) {
        // There is only one event to check, so each init queues at most one runnable.
        if (eventSet.hasEvent("LoadState.SOURCE_INFO")) {
            ThreadUtils.runOnMainThread(new $TransformSettings_EventAccessor$1(settings, eventSet));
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
