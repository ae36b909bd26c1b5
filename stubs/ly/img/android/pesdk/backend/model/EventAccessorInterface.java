// Stand-in for the photo-editor SDK's event accessor, the table of event handlers of one class.
package ly.img.android.pesdk.backend.model;

import java.util.Map;

/**
 * The handlers of one class by event name, split by the thread they run on, and the call made
 * when an object of the class is registered.
 */
public interface EventAccessorInterface {
    Call getInitCall();

    Map<String, Call> getMainThreadCalls();

    Map<String, Call> getSynchronyCalls();

    Map<String, Call> getWorkerThreadCalls();

    interface Call {
        void call(EventSetInterface eventSet, Object target, boolean isRevert);
    }
}
