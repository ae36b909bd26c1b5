/*
 * Base FrameLayout for editor views. It looks up the StateHandler from its Context, fetches or
 * creates the shared EditorShowState in the constructor, and registers itself as an event listener
 * while attached to a window. Subclasses hook into attach and detach through attachHandler and
 * detachHandler: the first receives the handler before listener registration, the second after
 * removal.
 */
package ly.img.android.pesdk.backend.views.abstracts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext;

/**
 *
 * A helper class to make it easier to work with FrameLayout
 *
 */
public abstract class ImgLyUIFrameContainer extends FrameLayout implements StateHandlerContext {

    /**
     * Multi-purpose scale value (dp / px)
     */
    protected float scale = 1;
    protected EditorShowState editorShowState;

    /**
     * Field initializers run after the FrameLayout super constructor returns, so getContext is
     * usable here; the constructor body then relies on this field to obtain EditorShowState.
     */
    private StateHandler stateHandler = getStateHandler();

    public ImgLyUIFrameContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Density is pixels per dp; at density 2.0, for example, a 10 dp size is 20 px.
        scale = getResources().getDisplayMetrics().density;

        editorShowState = stateHandler.getOrCreateState(EditorShowState.class);
    }

    /**
     * Is called when this view is attached to a window.
     */
    protected void attachHandler(final StateHandler stateHandler) {

    }

    /**
     * Is called when this view is detached from a window.
     */
    protected void detachHandler(final StateHandler stateHandler) {

    }

    @Override
    public StateHandler getStateHandler() {
        if (stateHandler == null) {
            if (isInEditMode()) {
                stateHandler = new StateHandler(getContext());
            } else {
                try {
                    stateHandler = StateHandler.fromContext(getContext());
                } catch (StateHandler.StateHandlerNotFoundException e) {
                    // If no handler is found, the exception is only logged and the field stays
                    // null.
                    e.printStackTrace();
                }
            }
        }
        return stateHandler;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subclass hook runs before event registration, and on detach the listener is removed
        // before detachHandler. Subclass setup is therefore in place for the whole time events can
        // arrive.
        attachHandler(stateHandler);
        stateHandler.addEventListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stateHandler.removeEventListener(this);
        detachHandler(stateHandler);

    }

}
