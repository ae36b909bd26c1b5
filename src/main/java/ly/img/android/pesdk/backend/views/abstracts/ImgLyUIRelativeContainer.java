/*
 * Base RelativeLayout for editor views. It resolves its StateHandler in the constructor, records
 * the display density as scale, and registers itself as an event listener while attached to a
 * window. Subclasses hook into the attach and detach steps through attachHandler and
 * detachHandler. A failed handler lookup is rethrown as a RuntimeException, so construction fails
 * rather than leaving the handler null.
 */
package ly.img.android.pesdk.backend.views.abstracts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext;

/**
 *
 * A helper class to make it easier to work with RelativeLayout
 *
 */
public abstract class ImgLyUIRelativeContainer extends RelativeLayout implements StateHandlerContext {

    /**
     * Multi-purpose scale value (dp / px)
     */
    protected float scale;
    private StateHandler stateHandler = null;

    public ImgLyUIRelativeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resolved eagerly so that onAttachedToWindow and onDetachedFromWindow can use the field
        // directly without calling the getter.
        stateHandler = getStateHandler();
        // scale is pixels per dp; at density 3.0, for example, 8 dp corresponds to 24 px.
        scale = getResources().getDisplayMetrics().density;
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
            try {

                if (isInEditMode()) {
                    stateHandler = new StateHandler(getContext());
                } else {
                    stateHandler = StateHandler.fromContext(getContext());
                }
            } catch (StateHandler.StateHandlerNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return stateHandler;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachHandler(stateHandler);
        stateHandler.addEventListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mirrors the attach order in reverse: the listener is removed first, then detachHandler
        // runs.
        stateHandler.removeEventListener(this);
        detachHandler(stateHandler);
    }

}
