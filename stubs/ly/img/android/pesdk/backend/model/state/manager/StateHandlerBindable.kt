// Stand-in for the photo-editor SDK's interface of objects bound to a state handler.
package ly.img.android.pesdk.backend.model.state.manager

/**
 * An object that works on the states of one state handler.
 */
interface StateHandlerBindable {
    var stateHandler: StateHandler

    /** Binds the object to the handler and registers it for the handler's events. */
    fun bindStateHandler(stateHandler: StateHandler) {
        this.stateHandler = stateHandler
        stateHandler.addEventListener(this)
    }
}
