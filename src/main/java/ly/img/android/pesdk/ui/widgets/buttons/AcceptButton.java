package ly.img.android.pesdk.ui.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;

/**
 * Button to Accept the editor {@link ly.img.android.pesdk.ui.panels.AbstractToolPanel}.
 *
 * @see ly.img.android.pesdk.ui.panels.AbstractToolPanel#isAcceptable()
 */
public class AcceptButton extends ImageSourceView implements View.OnClickListener {

    /**
     * Both images are created once in the constructor so that later swaps do not create new
     * sources.
     */
    private final ImageSource nextSource;
    private final ImageSource doneSource;
    private UiStateMenu menuState;

    /**
     * Standard xml constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @see android.view.View#View(android.content.Context, android.util.AttributeSet)
     */
    public AcceptButton(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both sources must exist before init runs, because init shows doneSource.
        nextSource = ImageSource.create(R.drawable.imgly_icon_accept);
        doneSource = ImageSource.create(R.drawable.imgly_icon_save);

        init();
    }

    private void init() {
        setImageSource(doneSource);

        setOnClickListener(this);
    }

    protected void applyLoadState(LoadState loadState) {
        // INVISIBLE, not GONE, so the button keeps its layout space while the source is broken.
        setVisibility(loadState.isBroken() ? INVISIBLE : VISIBLE);
    }

    protected void updateFromPanel() {
        // menuState is null before attach, after detach, or when no StateHandler was found. In all
        // these cases the method returns without touching the view.
        AbstractToolPanel currentTabController = menuState != null ? menuState.getCurrentToolPanel() : null;

        if (currentTabController == null || !currentTabController.isAttached()) {
            return;
        }

        // GONE removes the button from layout when the panel is not acceptable.
        setVisibility(currentTabController.isAcceptable() ? VISIBLE : GONE);

        // This test must stay identical to the one in onClick, so that the shown image and the
        // triggered action always agree.
        if (menuState.getToolIdOrDefault().equals(menuState.getCurrentPanelData().getId())) {
            setImageSource(doneSource);
        } else {
            setImageSource(nextSource);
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
            // The view is registered before menuState is read. If no handler exists, the catch
            // leaves menuState null, so clicks and panel updates do nothing.
            stateHandler.addEventListener(this);

            menuState = stateHandler.getStateModel(UiStateMenu.class);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (menuState != null) {
            // Save runs on the ground tool (the default tool id is the current panel's), and accept runs otherwise. The same test picks the
            // image in updateFromPanel.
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
        // Cleared even if unregistering failed, so late callbacks return early in updateFromPanel.
        menuState = null;
    }
}
