package ly.img.android.pesdk.backend.model.state

import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.utils.ThreadUtils
import ly.img.android.pesdk.utils.WeakCallSet

/**
 * A backend provider state
 *
 */
open class ProviderState : ImglyState() {
    /**
     * Adds an OnProviderUpdate to receive provider updates.
     *
     * @param listener to add
     */
    fun addUpdateListener(listener: OnProviderUpdate) {
        updateMap.addCallback(listener)
    }

    /**
     * Remove an OnProviderUpdate.
     *
     * @param listener to remove
     * @see addUpdateListener
     */
    fun removeUpdateListener(listener: OnProviderUpdate) {
        updateMap.remove(listener)
    }

    /**
     * Initialized during construction; the listener methods can only be called afterwards, so
     * declaring it below them is harmless.
     */
    private val updateMap = UpdateMap()

    /**
     * For internal use only
     * @suppress
     */
    protected class UpdateMap : WeakCallSet<OnProviderUpdate>() {

        /** Notifies all listeners of the given update map on the main thread */
        class ProviderUpdateRunnable : ThreadUtils.MainThreadRunnable() {
            /**
             * Both properties must be set before run, or reading them throws
             * UninitializedPropertyAccessException.
             */
            lateinit var updateMap: UpdateMap
            lateinit var providerName: String

            override fun run() {
                // Every listener in the set receives the same providerName.
                for (listener in updateMap) {
                    listener.onProviderUpdate(providerName)
                }
            }
        }
    }

    /**
     * A Listener to be notified when a provider update happens
     */
    interface OnProviderUpdate {
        /**
         * Called when a provider update happens
         */
        fun onProviderUpdate(providerName: String)
    }

    /**
     * An empty companion lets extensions be declared on ProviderState.Companion.
     */
    companion object

    /** Events from this state will be thrown by this event constant class.  */
    @ImglyEvents
    object Event
}
