// Stand-in for the photo-editor SDK's event dispatcher of a state handler.
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.sdk.IMGLYEventAccessors;

/**
 * Registers listeners by the event accessor of their class and calls their handlers when a state
 * of the handler dispatches an event. Events already dispatched are what a new listener's init
 * call sees.
 */
class ImglyEventDispatcher implements EventHandlerInterface {
    private final StateHandler stateHandler;
    private final HashSet<String> dispatchedEvents = new HashSet<>();
    private final HashMap<String, EventCaller> callers = new HashMap<>();
    /** Keeps each wrapper alive as long as its listener; the callers hold wrappers weakly. */
    private final WeakHashMap<Object, EventCallWrapper> wrappers = new WeakHashMap<>();

    ImglyEventDispatcher(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    /** Loads the accessor tables before a holder is used. */
    static void prepare(Object settingsHolder) {
        IMGLYEventAccessors.initialize();
    }

    private EventCaller caller(String event) {
        EventCaller caller = callers.get(event);
        if (caller == null) {
            caller = new EventCaller(event);
            callers.put(event, caller);
        }
        return caller;
    }

    /** Registers a listener; one without an accessor has no handlers and is left out. */
    @Override
    public synchronized void onValueEvent(Object listener) {
        if (listener == null || wrappers.containsKey(listener)) {
            return;
        }
        EventAccessorInterface accessor = IMGLYEventAccessors.find(listener.getClass());
        if (accessor == null) {
            return;
        }
        EventCallWrapper wrapper = new EventCallWrapper(listener, accessor, dispatchedEvents, stateHandler);
        wrappers.put(listener, wrapper);
        for (Object event : accessor.getSynchronyCalls().keySet()) {
            caller((String) event).addSynchronyWrapper(wrapper);
        }
        for (Object event : accessor.getMainThreadCalls().keySet()) {
            caller((String) event).addMainThreadWrapper(wrapper);
        }
        for (Object event : accessor.getWorkerThreadCalls().keySet()) {
            caller((String) event).addWorkerThreadWrapper(wrapper);
        }
    }

    /** Unregisters a listener: its wrapper stops calling it. */
    @Override
    public synchronized void onSettingsEvent(Object listener) {
        EventCallWrapper wrapper = wrappers.remove(listener);
        if (wrapper != null) {
            wrapper.clearInstance();
        }
    }

    @Override
    public void onSettingsChanged(String event, boolean withoutRevision) {
        EventCaller caller;
        synchronized (this) {
            dispatchedEvents.add(event);
            caller = callers.get(event);
        }
        if (caller != null) {
            caller.call(withoutRevision);
        }
    }
}
