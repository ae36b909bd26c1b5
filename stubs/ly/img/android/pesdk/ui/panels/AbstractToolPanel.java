// Stand-in for the photo-editor SDK's base of tool panels.
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.activity.ImgLyActivity;

/**
 * A tool of the editor: it inflates its layout into the tool container when it is attached, and
 * saves the history of its settings when it is left.
 */
public abstract class AbstractToolPanel {
    private final StateHandler stateHandler;
    private View panelView;
    private boolean attached = false;
    protected float uiDensity;

    public AbstractToolPanel(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
        this.uiDensity = stateHandler.getContext().getResources().getDisplayMetrics().density;
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    /** The layout of the panel's view; 0 for an empty view. */
    protected abstract int getLayoutResource();

    /** The settings classes whose changes the panel adds to the history as one step. */
    protected Class[] getHistorySettings() {
        return new Class[0];
    }

    /** Inflates the panel's view into parent and attaches the panel. */
    public View attach(ViewGroup parent) {
        Context context = parent.getContext();
        int layout = getLayoutResource();
        View view = layout != 0
                ? ImgLyActivity.getInflaterFor(context).inflate(layout, parent, false)
                : new android.widget.FrameLayout(context);
        preAttach(context, view);
        parent.addView(view);
        panelView = view;
        attached = true;
        onAttached(context, view);
        createShowAnimator(view).start();
        return view;
    }

    protected void preAttach(Context context, View panelView) {
    }

    protected void onAttached(Context context, View panelView) {
    }

    /** Called before the view goes; returns the time in ms the exit animation needs. */
    protected int onBeforeDetach(View panelView, boolean revertChanges) {
        Animator exit = createExitAnimator(panelView);
        exit.start();
        return (int) exit.getDuration();
    }

    protected void onDetached() {
    }

    /** The panel stayed, because it refused to be left. */
    public void onDetachPrevented(Boolean revertChanges) {
    }

    public boolean canDetach() {
        return true;
    }

    /** Removes the panel's view; with revert, the panel's changes are undone first. */
    public void detach(boolean revert) {
        if (!attached) {
            return;
        }
        attached = false;
        final View view = panelView;
        int delay = view != null ? onBeforeDetach(view, revert) : 0;
        if (view != null && view.getParent() instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) view.getParent();
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    parent.removeView(view);
                }
            }, delay);
        }
        panelView = null;
    }

    /** After the panel was left: saves its settings to the history. */
    public void onDetach() {
        onDetached();
        Class[] historySettings = getHistorySettings();
        if (historySettings.length > 0) {
            ((HistoryState) stateHandler.getOrCreateState(HistoryState.class)).addHistoryState(0, historySettings);
        }
    }

    /** Undoes the panel's changes since it was opened: the last history step is taken back. */
    public void revertChanges() {
        HistoryState historyState = (HistoryState) stateHandler.getOrCreateState(HistoryState.class);
        if (getHistorySettings().length > 0 && historyState.canMoveBackward(0)) {
            historyState.undo(0);
        }
    }

    public void refresh() {
    }

    /** Adds the panel's settings as a step of the panel's own history, the one its undo and redo walk. */
    protected void saveLocalState() {
        ((HistoryState) stateHandler.getOrCreateState(HistoryState.class)).addHistoryState(1, getHistorySettings());
    }

    protected void undoLocalState() {
        ((HistoryState) stateHandler.getOrCreateState(HistoryState.class)).undo(1);
    }

    protected void redoLocalState() {
        ((HistoryState) stateHandler.getOrCreateState(HistoryState.class)).redo(1);
    }

    /** Adds the panel's settings as a step of the editor's history. */
    protected void saveEndState() {
        ((HistoryState) stateHandler.getOrCreateState(HistoryState.class)).addHistoryState(0, getHistorySettings());
    }

    /** The panel covers the stage from this screen y down; -1 when it covers nothing. */
    protected void updateStageOverlapping(int screenY) {
        ((EditorShowState) stateHandler.getOrCreateState(EditorShowState.class)).setStageBottomCut(screenY);
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isAcceptable() {
        return true;
    }

    public boolean isCancelable() {
        return true;
    }

    protected Animator createShowAnimator(View panelView) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(panelView, "alpha", 0f, 1f));
        set.setDuration(200);
        return set;
    }

    protected Animator createExitAnimator(View panelView) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(panelView, "alpha", 1f, 0f));
        set.setDuration(200);
        return set;
    }
}
