/*
 * Base for overlay layers that mirror the editor canvas transformation and track the view size.
 * The state accessor calls updateTransformation, which copies the canvas transformation into the
 * layer's own permanent instance and commits. Resume, pause and refresh also commit, so the layer
 * is redrawn with its current state.
 */
package ly.img.android.pesdk.backend.layer.base;

import android.graphics.Rect;

import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

public abstract class UILayer extends LayerBase {
    protected Transformation transformation;
    protected Rect bounds;
    public UILayer(StateHandler stateHandler) {
        super(stateHandler);
        // Obtained as a permanent instance because the layer keeps it for its whole life and only
        // overwrites its values.
        transformation = Transformation.obtainPermanent();
        bounds = new Rect();
        setEnabled(true);
    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onMotionEvent(TransformedMotionEvent transformedEvent) {

    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        // Bounds always start at the origin, for example a 1080 by 1920 view gives a rect from
        // (0,0) to (1080,1920).
        bounds.set(0, 0, width, height);
    }

    @Override
    public void onPause() {
        super.onPause();
        refresh();
    }

    protected void updateTransformation(EditorShowState editorShowState) {
        Transformation t = editorShowState.getCanvasTransformationWithSettings();
        this.transformation.set(t);
        // The temporary from getCanvasTransformationWithSettings is recycled only after set has
        // read from it.
        t.recycle2();

        commitChanges();
    }

    public void refresh() {
        commitChanges();
    }
}
