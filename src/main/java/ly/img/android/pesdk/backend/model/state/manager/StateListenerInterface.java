/*
 * Empty marker interface that StateHandler implements.
 */
package ly.img.android.pesdk.backend.model.state.manager;

interface StateListenerInterface {
}
