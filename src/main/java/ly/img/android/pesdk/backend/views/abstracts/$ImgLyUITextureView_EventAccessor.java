/*
 * Connects the EditorShowState.RESUME event to an ImgLyUITextureView. The synchronous map calls
 * postResetDrawState on the view, and the init call does the same when the dispatcher already
 * holds RESUME. The main-thread and worker-thread maps stay empty. Each getter returns the shared
 * static map or lambda itself.
 */
package ly.img.android.pesdk.backend.views.abstracts;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

public class $ImgLyUITextureView_EventAccessor implements EventAccessorInterface {
    private final static TreeMap synchronyCalls = new TreeMap();

    private final static TreeMap mainThreadCalls = new TreeMap();

    private final static TreeMap workerThreadCalls = new TreeMap();

    private static EventAccessorInterface.Call initCall;

    static {

        synchronyCalls.put("EditorShowState.RESUME", (EventAccessorInterface.Call) (eventSetInterface, obj, isAsync) -> {
            $ImgLyUITextureView_EventAccessor.onResume(eventSetInterface, obj, isAsync);
        });
        initCall = (eventSetInterface, obj, isAsync) -> {
            $ImgLyUITextureView_EventAccessor.dispatchChanges(eventSetInterface, obj, isAsync);
        };
    }

    /**
     * Unlike the GlGround pause and resume handlers, there is no isAsync check, so every delivery
     * posts a draw-state reset.
     */
    private static void onResume(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        ImgLyUITextureView context = (ImgLyUITextureView) obj;
        context.postResetDrawState();
    }

    /**
     * RESUME is the only event checked; when it is not pending, the call does nothing beyond the
     * cast.
     */
    private static void dispatchChanges(EventSetInterface dispatcher, Object obj, boolean isAsync) {
        ImgLyUITextureView context = (ImgLyUITextureView) obj;
        if (dispatcher.hasEvent("EditorShowState.RESUME")) {
            // EditorShowState.RESUME
            context.postResetDrawState();
        }
    }

    @Override
    public EventAccessorInterface.Call getInitCall() {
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
