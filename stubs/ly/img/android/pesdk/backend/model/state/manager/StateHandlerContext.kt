// Stand-in for the photo-editor SDK's interface of views that belong to an editor.
package ly.img.android.pesdk.backend.model.state.manager

/**
 * A view that reads the state handler of the editor it is shown in.
 */
interface StateHandlerContext {
    val stateHandler: StateHandler
}
