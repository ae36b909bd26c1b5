package ly.img.android.pesdk.backend.model.state.manager;

/**
 * This interface can be used in class that are used in {@link RevertibleField} with {@link ly.img.android.pesdk.backend.model.constant.RevertStrategy#REVERTIBLE_INTERFACE}
 *
 * @param <T> the history item for the {@link Revertible} class
 */
public interface Revertible<T> {
    /**
     * Should return the history item of the object to save or to compare to the current state.
     *
     * @return the last history item
     */
    T saveValue();

    /**
     * This should set the current state to a given history item
     *
     * @param value the history item to set as current state
     */
    void revertTo(T value);
}
