package ly.img.android.pesdk.ui.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

/**
 * Button to Accept the editor {@link AbstractToolPanel}.
 *
 * @see AbstractToolPanel#isAcceptable()
 */
public class AcceptTextButton extends AppCompatTextView implements View.OnClickListener {
    private int doneText;
    private int nextText;
    private UiStateMenu menuState;

    protected void applyLoadState(LoadState loadState) {
        // INVISIBLE, not GONE, so the text keeps its layout space while the source is broken.
        setVisibility(loadState.isBroken() ? INVISIBLE : VISIBLE);
    }

    protected void updateFromPanel() {
        // menuState is null before attach, after detach, or when no StateHandler was found. In all
        // these cases the method returns without changing the view.
        AbstractToolPanel currentTabController = menuState != null ? menuState.getCurrentToolPanel() : null;

        if (currentTabController == null || !currentTabController.isAttached()) {
            return;
        }

        // GONE removes the text from layout when the panel is not acceptable.
        setVisibility(currentTabController.isAcceptable() ? VISIBLE : GONE);

        if (menuState.getToolIdOrDefault().equals(menuState.getCurrentPanelData().getId())) {
            setText(doneText);
        } else {
            setText(nextText);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // lets the catch below name the checked exception
            if (false) {
                throw (StateHandler.StateHandlerNotFoundException) null;
            }
            StateHandler stateHandler = StateHandler.fromContext(getContext());
            // The view is registered before menuState is read. If no handler exists, menuState
            // stays null and clicks do nothing.
            stateHandler.addEventListener(this);

            menuState = stateHandler.getStateModel(UiStateMenu.class);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (menuState != null) {
            // Save runs on the ground tool (the default tool id is the current panel's), and accept runs otherwise.
            if (menuState.getToolIdOrDefault().equals(menuState.getCurrentPanelData().getId())) {
                menuState.onSaveClicked();
            } else {
                menuState.onAcceptClicked();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // lets the catch below name the checked exception
            if (false) {
                throw (StateHandler.StateHandlerNotFoundException) null;
            }
            // Undoes the registration made by addEventListener in onAttachedToWindow.
            StateHandler.fromContext(getContext()).removeEventListener(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
        // Cleared even if unregistering failed, so late callbacks return early.
        menuState = null;
    }

    /**
     * Standard xml constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @see android.view.View#View(android.content.Context, android.util.AttributeSet)
     */
    public AcceptTextButton(final Context context, AttributeSet attrs) {
        super(context, attrs);

        nextText = android.R.string.ok;
        doneText = R.string.done;

        setOnClickListener(this);
    }
}
