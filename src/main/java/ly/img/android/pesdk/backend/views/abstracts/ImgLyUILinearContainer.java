/*
 * Base LinearLayout for editor views. It resolves its StateHandler lazily from the Context and
 * registers itself as an event listener only while attached to a window. Unlike the frame and
 * relative containers, it does not touch the handler in its constructor and has no scale field. A
 * failed lookup is rethrown as a RuntimeException.
 */
package ly.img.android.pesdk.backend.views.abstracts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext;

/**
 *
 * A helper class to make it easier to work with LinearLayout
 *
 */
public abstract class ImgLyUILinearContainer extends LinearLayout implements StateHandlerContext {

    /**
     * Null until getStateHandler first runs, which onAttachedToWindow does before the field is
     * used.
     */
    private StateHandler stateHandler;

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
                // Rethrowing unchecked means a missing handler fails at the first call instead of
                // leaving the field null for later callers.
                throw new RuntimeException(e);
            }
        }
        return stateHandler;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The getter is called here instead of reading the field, because nothing earlier sets it;
        // the next line then relies on the field having been filled.
        attachHandler(getStateHandler());
        stateHandler.addEventListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Reads the field directly, which holds the handler once onAttachedToWindow has run.
        stateHandler.removeEventListener(this);
        detachHandler(stateHandler);

    }

    public ImgLyUILinearContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
