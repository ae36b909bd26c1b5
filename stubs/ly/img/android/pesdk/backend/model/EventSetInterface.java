// Stand-in for the photo-editor SDK's view of the events an object receives.
package ly.img.android.pesdk.backend.model;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * What an event accessor sees of a registered object: the events that have happened, its states,
 * and timeouts.
 */
public interface EventSetInterface {
    /** Whether the event has happened since the object was registered. */
    boolean hasEvent(String event);

    /** The state of the given class in the object's state handler. */
    StateObservable getObservable(Class<?> stateClass);

    /** Calls callback with the object after the given time, once, however often it is posted. */
    void postTimeOutCall(int milliseconds, Object rawObject, TimeOutCallback callback);

    interface TimeOutCallback {
        void invoke(EventSetInterface eventSet, Object rawObject);
    }
}
