// Stand-in for the photo-editor SDK's interface of contexts that carry a state handler.
package ly.img.android.pesdk.ui.activity;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * A context that knows the state handler of its editor.
 */
public interface StateHandlerAware {
    StateHandler getStateHandler();
}
