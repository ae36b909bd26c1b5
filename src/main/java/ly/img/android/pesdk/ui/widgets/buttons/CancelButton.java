package ly.img.android.pesdk.ui.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;

/**
 * Button to cancel the editor {@link ly.img.android.pesdk.ui.panels.AbstractToolPanel}.
 *
 * @see ly.img.android.pesdk.ui.panels.AbstractToolPanel#isCancelable()
 */
public class CancelButton extends ImageSourceView implements View.OnClickListener {

    private UiStateMenu menuState;

    /**
     * Standard xml constructor.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @see android.view.View#View(android.content.Context, android.util.AttributeSet)
     */
    public CancelButton(final Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        setImageSource(ImageSource.create(R.drawable.imgly_icon_cancel));

        setOnClickListener(this);
    }

    protected void updateFromPanel() {
        // menuState is null before attach, after detach, or when no StateHandler was found. In all
        // these cases the method returns without touching visibility.
        AbstractToolPanel currentTabController = menuState != null ? menuState.getCurrentToolPanel() : null;
        if (currentTabController == null || !currentTabController.isAttached()) {
            return;
        }

        boolean visible = currentTabController.isCancelable();

        if (!visible) {
            // A panel that is not cancelable still shows the button on the ground tool.
            // That is also the case where onClick calls W.
            visible = menuState.getCurrentPanelData().getId().equals(menuState.getToolIdOrDefault());
        }

        setVisibility(visible ? VISIBLE : GONE);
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
            // leaves menuState null, so clicks and updates do nothing.
            stateHandler.addEventListener(this);

            menuState = stateHandler.getStateModel(UiStateMenu.class);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (menuState != null) {
            // Close runs on the ground tool (the default tool id is the current panel's), and cancel runs otherwise. The second visibility
            // test in updateFromPanel uses the same comparison.
            if (menuState.getToolIdOrDefault().equals(menuState.getCurrentPanelData().getId())) {
                menuState.onCloseClicked();
            } else {
                menuState.onCancelClicked();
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
