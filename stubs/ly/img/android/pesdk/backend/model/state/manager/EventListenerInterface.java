// Stand-in for the photo-editor SDK's listener of state change events.
package ly.img.android.pesdk.backend.model.state.manager;

/**
 * Receives the names of the changes of a state it listens to.
 */
public interface EventListenerInterface {
    void onEvent(String event);
}
