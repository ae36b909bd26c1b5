/*
 * Runs the text tool panel, which reads text typed into a multi-line field and turns it into a
 * text layer. On attach it picks the selected text layer's sticker config (or none), fills the
 * field and starts a global layout listener. That listener keeps a toolbar and the input area
 * inside the part of the window the soft keyboard leaves visible. On detach without force,
 * applyText edits that config, creates a new layer, or removes the selected layer when the text is
 * blank. Only a forced detach keeps typed text in savedText, because otherwise the field is
 * cleared first.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.layer.TextGlLayer;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.config.TextStickerConfig;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.CanvasSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.text.TextInBoundsDrawer;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateText;
import ly.img.android.pesdk.ui.text.R;
import ly.img.android.pesdk.ui.utils.ViewUtils;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;
import ly.img.android.pesdk.utils.VectorUtils;

/**
 * This panel let the user type in a text to add as text sticker
 */
@SuppressWarnings("WeakerAccess")
public class TextToolPanel extends AbstractToolPanel implements ViewTreeObserver.OnGlobalLayoutListener, TextView.OnEditorActionListener {

    /**
     * Panel where the user types text for a new or the selected text layer. Typed text that was
     * not applied survives detach and reattach.
     */
    private static final int layoutId = R.layout.text_tool_panel;

    /**
     * Measures line height with the field's typeface and text size; onGlobalLayout divides the
     * available height by it.
     */
    private TextInBoundsDrawer inBoundsDrawer;
    /**
     * Config of the text layer being edited, or the one applyText just created for a new layer.
     */
    private TextStickerConfig stickerConfig;
    /**
     * Fixed in onAttached: true only when a text layer was selected then, so applyText edits
     * rather than creates.
     */
    private boolean editingExisting = false;
    private UiConfigText textConfig;
    /**
     * Text of the field at detach. It is non-empty on the next attach only after a forced detach,
     * since a normal detach clears the field before onDetached reads it.
     */
    private String savedText = "";
    private EditText editText;
    private View optionsView;
    private View bottomView = null;
    private View movableView = null;
    private View windowRootView = null;
    /**
     * Holds the selected layer that applyText edits or removes, and receives newly created layers.
     */
    private LayerListSettings layerSettings;
    private AssetConfig assetConfig;
    private View rootView;

    @Keep
    public TextToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);

        //noinspection ConstantConditions
        textConfig = stateHandler.findSettings(UiConfigText.class);
        assetConfig = stateHandler.findSettings(AssetConfig.class);
        layerSettings = stateHandler.findSettings(LayerListSettings.class);
    }

    /**
     * Returns the selected layer only when it is a text layer, so any other selection or no
     * selection gives null.
     */
    private TextLayerSettings getTextLayerSettings() {
        AbsLayerSettings srcSetting = layerSettings.getSelectedLayer();

        if (srcSetting instanceof TextLayerSettings) {
            return (TextLayerSettings) srcSetting;
        }
        return null;
    }

    @Override
    protected Animator createExitAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades the panel out while sliding it down by its own height, over 300 ms.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1, 0),
                ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight())
        );
        animatorSet.addListener(new SetHardwareAnimatedViews(view));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    protected Animator createShowAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Animates optionsView rather than the passed view: it fades in while rising from one own
        // height below its place.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(optionsView, "alpha", 0, 1),
                ObjectAnimator.ofFloat(optionsView, "translationY", optionsView.getHeight(), 0)
        );
        animatorSet.addListener(new SetHardwareAnimatedViews(optionsView));
        animatorSet.setDuration(300);
        // The keyboard is requested only after the options bar finishes appearing. A cancelled
        // animation hides it instead.
        animatorSet.addListener(new Animator.AnimatorListener() {
            boolean canceld = false;

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setKeyboardShown(!canceld);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                canceld = true;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        return animatorSet;
    }

    @Override
    protected Class[] getHistorySettings() {
        // The layer list is the settings state this panel hands to its history handling.
        return new Class[]{LayerListSettings.class};
    }

    @Override
    protected int getLayoutResource() {
        return layoutId;
    }

    /**
     * Enables listening on layout changes.
     *
     * @param enabled {@code true} if keyboard shown and keyboard position should be listen to.
     *                Else {@code false}
     */
    public void setLayoutListening(boolean enabled) {
        // Does nothing before onAttached has stored the root view.
        if (rootView != null) {
            // Removing first means that enabling twice still leaves exactly one registration.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            if (enabled) {
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            } else {
                // With listening off, no layout pass undoes the offsets onGlobalLayout applied, so
                // they are reset here.
                editText.setTranslationY(0);
                if (movableView != null) {
                    movableView.setTranslationY(0);
                }
            }
        }
    }

    @Override
    protected void onAttached(Context context, View view) {
        super.onAttached(context, view);
        rootView = view;
        windowRootView = rootView.getRootView();
        // The toolbar is looked up in the whole window, not only in this panel's layout.
        movableView = windowRootView.findViewById(ly.img.android.pesdk.ui.R.id.movable_toolbar);
        editText = view.findViewById(R.id.text_input);
        optionsView = view.findViewById(R.id.options_bar);
        bottomView = view.findViewById(R.id.bottom_area);
        // When no text layer is selected, stickerConfig is cleared so that a new layer is created.
        TextLayerSettings lastSetting = getTextLayerSettings();
        if (lastSetting != null) {
            stickerConfig = lastSetting.getStickerConfig();
        } else {
            stickerConfig = null;
        }

        // Fixed for this attach, and applyText relies on it even if the selection changes later.
        editingExisting = !(stickerConfig == null);

        String text;
        // Unsaved typed text wins over the layer's stored text. A new layer starts empty.
        if (!savedText.isEmpty()) {
            text = savedText;
        } else if (stickerConfig != null) {
            text = stickerConfig.getText();
        } else {
            text = "";
        }
        editText.setText(text);

        editText.setSingleLine(false);
        // Five lines is only the start; onGlobalLayout sets min and max lines from the space
        // actually left.
        editText.setLines(5);

        // Puts the cursor after the last character so typing continues the existing text.
        editText.setSelection(editText.getText().length());

        if (!TextGlLayer.DISABLE_INPUT_FILTER) {
            editText.setFilters(new InputFilter[]{TextInBoundsDrawer.getInputFilter()});
        }

        // The listener fires on a later layout pass, so inBoundsDrawer below already exists when
        // onGlobalLayout uses it.
        setLayoutListening(true);

        inBoundsDrawer = new TextInBoundsDrawer();
        Paint textPaint = inBoundsDrawer.getTextPaint();
        textPaint.setTypeface(editText.getTypeface());
        textPaint.setTextSize(editText.getTextSize());
    }

    @Override
    protected int onBeforeDetach(View view, boolean force) {
        super.onBeforeDetach(view, force);

        if (optionsView != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(optionsView, "translationY", optionsView.getTranslationY(), optionsView.getMeasuredHeight())
            );
            animatorSet.addListener(new SetHardwareAnimatedViews(view));
            animatorSet.setDuration(300);
            animatorSet.start();
        }
        setLayoutListening(false);
        setKeyboardShown(false);
        if (!force && editText != null) {
            // A normal detach commits the trimmed text and then clears the field, so onDetached
            // saves "". A forced detach skips both and the typed text is kept for the next attach.
            applyText(editText.getText().toString().trim());
            editText.setText("");
        }

        // 300 ms, the same length as the slide-out started above.
        return 300;
    }

    @Override
    protected void onDetached() {
        savedText = (editText != null ? editText.getText().toString() : null);
        windowRootView = (rootView != null ? rootView.getRootView() : null);
        // The toolbar is found again from the root view and its translation is reset, because
        // layout listening may have moved it up.
        movableView = (windowRootView != null ? windowRootView.findViewById(ly.img.android.pesdk.ui.R.id.movable_toolbar) : null);
        if (movableView != null) {
            movableView.setTranslationY(0f);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any editor action, such as the keyboard's action key, leaves the tool. Returning true
        // marks the event as handled.
        getStateHandler().getOrCreateState(UiStateMenu.class).leaveTool(false);
        return true;
    }

    @Override
    public void onGlobalLayout() {
        if (rootView != null) {
            // Area of the window not covered by the soft keyboard or system bars.
            Rect rect = ViewUtils.getVisibleRect(rootView.getRootView());
            int[] location = new int[2];
            rootView.getLocationOnScreen(location);
            if (location[1] < rect.top) {
                location[1] += rect.top;
            }
            if (editText != null && movableView != null && bottomView != null) {
                ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                // The input area gets the visible height minus the toolbar. For example, a visible
                // height of 1200 and a 150 px toolbar give 1050.
                layoutParams.height = rect.height() - movableView.getHeight();

                bottomView.invalidate();


                float movableUpPos = ViewUtils.getScreenY(movableView);
                float movableBottomPos = movableUpPos + movableView.getHeight();

                // Shows how far the toolbar's bottom reaches below the visible area. With a bottom
                // at 1800 and a visible bottom at 1200, it is moved up by 600. When it is already
                // fully visible the offset is 0.
                float overlapping = movableBottomPos - rect.bottom;
                movableView.setTranslationY(-Math.max(0, overlapping));

                // The rect is given the toolbar's shifted top and bottom as its vertical bounds.
                // The test below compares the unshifted top with that rect's center.
                VectorUtils.setVerticalBounds(rect, movableUpPos + movableView.getTranslationY(), movableBottomPos + movableView.getTranslationY());

                float bottomScreenY = ViewUtils.getScreenY(bottomView);
                if (movableUpPos < rect.centerY()) {
                    // When the toolbar sits in the upper half, the input area is pushed down so it
                    // starts below the toolbar's bottom and never goes above its own place.
                    bottomView.setTranslationY(Math.max(0, movableBottomPos - bottomScreenY));
                }

                // Picks the number of lines that fit, at least 1. For example, 1050 px at a 50 px
                // line height gives 21. The count is only set when it changes, so layout passes do
                // not reapply it each time.
                int targetLeans = Math.max(1, (int) (layoutParams.height / inBoundsDrawer.getLineHeight()));
                if (targetLeans != editText.getMaxLines()) {
                    editText.setMinLines(targetLeans);
                    editText.setMaxLines(targetLeans);
                }
            }

            // The rect goes back to RectRecycler and must not be used after this.
            RectRecycler.recycle(rect);
        }
    }

    public void applyText(String text) {
        TextLayerSettings lastSetting = getTextLayerSettings();

        // Whitespace-only text counts as empty. It deletes the selected text layer, or does
        // nothing if none is selected.
        if (!text.trim().isEmpty()) {
            if (editingExisting && stickerConfig != null) {
                // edit existing
                stickerConfig.setText(text);
                if (lastSetting != null) {
                    // The layer re-reads its config so the new text shows.
                    lastSetting.refreshConfig();
                }
            } else {
                // create new
                StateHandler stateHandler = getStateHandler();
                UiStateText uiStateText = stateHandler.getOrCreateState(UiStateText.class);

                // Style comes from the current text UI state, with the font being the asset found
                // for uiStateText.getText().
                FontAsset font = (FontAsset) assetConfig.requireAsset(FontAsset.class, uiStateText.getText());
                int textColor = uiStateText.getTextColor();
                int strokeColor = uiStateText.getOutlineColor();
                Paint.Align align = uiStateText.getAlign();

                stickerConfig = new TextStickerConfig(text, align, font, textColor, strokeColor);
                TextLayerSettings newLayerSetting = (TextLayerSettings) stateHandler.newLayerSettings(
                        TextLayerSettings.class,
                        stickerConfig
                );

                CanvasSettings canvasSettings = stateHandler.getOrCreateState(CanvasSettings.class);

                if (canvasSettings.shouldSelectNewLayers()) {
                    // Depending on the canvas setting, the new layer is selected. If it is not
                    // selected, it is only added and the end state is saved here.
                    layerSettings.addAndSelectLayer(newLayerSetting);
                } else {
                    layerSettings.addLayer(newLayerSetting);
                    saveEndState();
                }
            }
        } else if (lastSetting != null) {
            layerSettings.removeLayer(lastSetting);
        }
    }

    public void setKeyboardShown(boolean keyboardShown) {
        // Does nothing before the field exists. Showing the keyboard first moves focus to the
        // field so the keyboard has a target.
        if (editText != null) {
            InputMethodManager manager = (InputMethodManager) PESDK.d(Context.INPUT_METHOD_SERVICE);
            if (keyboardShown) {
                editText.requestFocusFromTouch();
                manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            } else {
                manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

}
