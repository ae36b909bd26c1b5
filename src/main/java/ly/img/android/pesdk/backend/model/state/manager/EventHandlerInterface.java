package ly.img.android.pesdk.backend.model.state.manager;

/**
 * Event callbacks of a {@link StateHandler}.
 */
public interface EventHandlerInterface {
    /**
     * Called for a settings event.
     *
     * @param event the event to handle
     */
    void onSettingsEvent(Object event);

    /**
     * Called when a {@link Settings} state changed.
     *
     * @param settings        the changed settings event name
     * @param withoutRevision whether the change is made without a revision
     */
    void onSettingsChanged(String settings, boolean withoutRevision);

    /**
     * Called for a value event.
     *
     * @param event the event to handle
     */
    void onValueEvent(Object event);
}
