/*
 * Base View for editor views. It resolves its StateHandler in the constructor, records the display
 * density as scale, and tracks window attachment in the attached flag. While attached it registers
 * itself as an event listener. Unlike the container bases, it tolerates a missing handler: lookup
 * failures are logged, and listener registration and removal are skipped when the handler is null.
 * getStateHandler is final, so subclasses cannot change how the handler is found.
 */
package ly.img.android.pesdk.backend.views.abstracts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AnyThread;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateHandlerContext;

/**
 * A helper class to make it easier to work with scale and StateHandlerContext in the Views
 */
public abstract class ImgLyUIView extends View implements StateHandlerContext {

    /**
     * True between onAttachedToWindow and onDetachedFromWindow. It is set before attachHandler and
     * cleared before detachHandler, so both hooks already see the new value.
     */
    protected boolean attached = false;

    /**
     * Multi-purpose scale value (dp / px)
     */
    protected float scale;

    private StateHandler stateHandler = null;

    public ImgLyUIView(Context context, AttributeSet attrs, int defStyle) {
        // Delegates with defStyleRes 0, meaning no default style resource is applied.
        this(context, attrs, defStyle, 0);
    }

    public ImgLyUIView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stateHandler = getStateHandler();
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
    @AnyThread
    public final StateHandler getStateHandler() {
        // While the field is null, each call retries the lookup; the method returns null when
        // lookup fails, so callers must accept a null result.
        if (stateHandler == null) {
            try {

                if (isInEditMode()) {
                    stateHandler = new StateHandler(getContext());
                } else {
                    stateHandler = StateHandler.fromContext(getContext());
                }
            } catch (StateHandler.StateHandlerNotFoundException e) {
                e.printStackTrace();
            }
        }
        return stateHandler;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Calling the getter retries a lookup that failed in the constructor, and the null check
        // below covers a retry that still fails.
        attachHandler(getStateHandler());
        if (stateHandler != null) {
            stateHandler.addEventListener(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        if (stateHandler != null) {
            stateHandler.removeEventListener(this);
        }
        // detachHandler is called even when the handler is null, so subclass overrides must accept
        // a null argument.
        detachHandler(stateHandler);
    }

}
