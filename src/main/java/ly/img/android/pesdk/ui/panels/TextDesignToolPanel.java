/*
 * Edits the text of a text design layer through a multi-line field and writes the result into the
 * layer list when the panel leaves. onAttached wires up the views, fills the field from the
 * selected layer or from pendingText, and registers onGlobalLayout. On every layout pass
 * onGlobalLayout resizes bottomView, shifts the header into view and sets the field's line count.
 * The show animation slides the container up and raises the keyboard when it ends. onBeforeDetach
 * slides the container back, hides the keyboard and, when saveState is false, hands the trimmed
 * text to applyText, while onDetached keeps the raw text so reopening the same layer can restore
 * it.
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
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.CanvasSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.text.TextInBoundsDrawer;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;
import ly.img.android.pesdk.ui.model.state.UiConfigTextDesign;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateTextDesign;
import ly.img.android.pesdk.ui.text_design.R;
import ly.img.android.pesdk.ui.utils.ViewUtils;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;
import ly.img.android.pesdk.utils.VectorUtils;

public class TextDesignToolPanel extends AbstractToolPanel implements ViewTreeObserver.OnGlobalLayoutListener,
        TextView.OnEditorActionListener {
    private static final int layoutId = R.layout.b;
    private UiConfigTextDesign configTextDesign;
    private UiStateTextDesign stateTextDesign;
    private LayerListSettings layerListSettings;
    private EditText editText;
    private View panelView;
    private View containerView;
    private View headerView = null;
    private View bottomView = null;
    /**
     * Untrimmed field text saved by onDetached; it stays empty until the first detach.
     */
    private String pendingText = "";
    private TextInBoundsDrawer textDrawer;
    /**
     * The layer being edited, or null when the selected layer was not a text design layer at
     * attach time; applyText then creates a new layer instead of updating one.
     */
    private TextDesignLayerSettings textDesignSettings;

    /**
     * @param stateHandler the current state handler
     */
    @Keep
    public TextDesignToolPanel(@NonNull StateHandler stateHandler) {
        // The three results of stateHandler.l are cast to their classes and kept in fields for the
        // rest of the panel's use.
        super(stateHandler);
        configTextDesign = (UiConfigTextDesign) stateHandler.l(UiConfigTextDesign.class);
        stateTextDesign = (UiStateTextDesign) stateHandler.l(UiStateTextDesign.class);
        layerListSettings = (LayerListSettings) stateHandler.l(LayerListSettings.class);
    }

    /**
     * Picks one of four outcomes from the trimmed text and whether textDesignSettings is set:
     * non-blank text with no layer builds a new one, non-blank text with a layer goes through S2,
     * G2 and B0, blank text with a layer is passed to v0, and blank text with no layer does
     * nothing. For example, "  " trims to empty, so no layer is created.
     */
    private void applyText(String text) {
        if (!text.trim().isEmpty()) {
            if (textDesignSettings == null) {
                StateHandler stateHandler = getStateHandler();

                UiStateTextDesign uiStateTextDesign = (UiStateTextDesign) stateHandler.o(UiStateTextDesign.class);
                AssetConfig assetConfig = (AssetConfig) stateHandler.o(AssetConfig.class);
                // The TextDesign is looked up in assetConfig by the value of uiStateTextDesign.H()
                // and passed to stateHandler.f to build the new layer.
                TextDesign textDesign = assetConfig.l0(TextDesign.class, uiStateTextDesign.H());
                TextDesignLayerSettings textDesignLayerSettings = (TextDesignLayerSettings) stateHandler.f(TextDesignLayerSettings.class, textDesign);

                textDesignLayerSettings.S2(text);
                textDesignLayerSettings.G2(getColor());
                // Which layer-list call receives the new layer depends on CanvasSettings.d0();
                // only the i0 branch also calls saveEndState.
                if (((CanvasSettings) stateHandler.o(CanvasSettings.class)).d0()) {
                    layerListSettings.e0(textDesignLayerSettings);
                } else {
                    layerListSettings.i0(textDesignLayerSettings);
                    saveEndState();
                }
            } else {
                textDesignSettings.S2(text);
                textDesignSettings.G2(getColor());
                layerListSettings.B0(textDesignSettings);
            }
        } else if (textDesignSettings != null) {
            layerListSettings.v0(textDesignSettings);
        }
    }

    /**
     * Does nothing before onAttached has set editText. Showing first requests focus from touch
     * because showSoftInput works on the focused view; hiding uses the field's window token.
     */
    private void setKeyboardVisible(boolean visible) {
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) PESDK.d(Context.INPUT_METHOD_SERVICE);
            if (visible) {
                editText.requestFocusFromTouch();
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            } else {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected Animator createExitAnimator(final View view) {
        // Fades the given view out while sliding it down by its own height over 300 ms; for
        // example, a 400 px panel ends 400 px lower.
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 1, 0), ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight()));
        animatorSet.addListener(new SetHardwareAnimatedViews(view));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    protected Animator createShowAnimator(View view) {
        final AnimatorSet animatorSet = new AnimatorSet();

        // Animates containerView rather than the passed view, so containerView must already be set
        // by onAttached.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(containerView, "alpha", 0, 1);
        ObjectAnimator slide = ObjectAnimator.ofFloat(containerView, "translationY", containerView.getHeight(), 0);
        animatorSet.playTogether(alpha, slide);
        animatorSet.addListener(new SetHardwareAnimatedViews(containerView));
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            // Android calls onAnimationEnd after onAnimationCancel as well; this flag keeps a
            // cancelled show from raising the keyboard.
            boolean cancled = false;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setKeyboardVisible(!cancled);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        return animatorSet;
    }

    /**
     * The color passed to each layer that applyText creates or updates, read from
     * stateTextDesign.I().
     */
    protected int getColor() {
        return stateTextDesign.I();
    }

    @Override
    protected Class[] getHistorySettings() {
        return new Class[] {
                LayerListSettings.class
        };
    }

    @Override
    protected int getLayoutResource() {
        return layoutId;
    }

    @Override
    protected void onAttached(Context context, View panelView) {
        super.onAttached(context, panelView);
        this.panelView = panelView;

        // The header is searched from the root view, not from panelView, so a view anywhere in the
        // window can match.
        headerView = panelView.getRootView().findViewById(ly.img.android.pesdk.ui.R.id.m);

        editText = panelView.findViewById(ly.img.android.pesdk.ui.text_design.R.id.h);
        containerView = panelView.findViewById(ly.img.android.pesdk.ui.text_design.R.id.f);
        bottomView = panelView.findViewById(ly.img.android.pesdk.ui.text_design.R.id.c);
        // Set multi line
        editText.setSingleLine(false);
        editText.setLines(5);

        // setFilters replaces any filters already on the field, leaving the one from
        // TextInBoundsDrawer.g() as the only one.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = TextInBoundsDrawer.g();
        editText.setFilters(filterArray);


        // Find the text of the selected layer
        String text = "";

        // The old layer is saved before the field is reset so the next step can tell whether the
        // same layer is reopened. For example, pendingText "Hi" with the same layer, or with null
        // both times, shows "Hi", while a different layer shows its own x2() text.
        TextDesignLayerSettings previousLayer = textDesignSettings;
        textDesignSettings = null;
        AbsLayerSettings layer = layerListSettings.p0();
        if (layer instanceof TextDesignLayerSettings) {
            textDesignSettings = (TextDesignLayerSettings) layer;
            text = textDesignSettings.x2();
        }

        // Prefer the text kept from the last detach when the same layer is edited again
        text = pendingText.isEmpty() || previousLayer != textDesignSettings ? text : pendingText;
        editText.setText(text);
        // Places the cursor at the end of the text.
        editText.setSelection(editText.getText().toString().length());
        setLayoutListener(true);

        // A new drawer is made on each attach, and its paint takes the field's typeface and size.
        // onGlobalLayout divides by textDrawer.n(), so the drawer must be set before the first
        // layout pass runs.
        textDrawer = new TextInBoundsDrawer();
        Paint paint = textDrawer.k();
        paint.setTypeface(editText.getTypeface());
        paint.setTextSize(editText.getTextSize());
    }

    @Override
    protected int onBeforeDetach(View panelView, boolean saveState) {
        super.onBeforeDetach(panelView, saveState);

        if (containerView != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            // The slide starts from the container's current offset and runs to its measured
            // height, so a detach during the show animation continues from where the container is.
            ObjectAnimator slide = ObjectAnimator.ofFloat(containerView, "translationY",
                    containerView.getTranslationY(), containerView.getMeasuredHeight());
            animatorSet.playTogether(slide);
            animatorSet.addListener(new SetHardwareAnimatedViews(panelView));
            animatorSet.setDuration(300);
            animatorSet.start();
        }

        // The listener is removed before the keyboard hides, so the layout passes that follow no
        // longer shift the header or resize the field.
        setLayoutListener(false);
        setKeyboardVisible(false);
        // Text is written only when saveState is false. The trimmed text goes to applyText, so
        // blank input reaches its removal branch.
        if (!saveState) {
            if (editText != null) {
                applyText(editText.getText().toString().trim());
            }
        }

        // Returns 300, the same value as the slide duration above.
        return 300;
    }

    @Override
    protected void onDetached() {
        // Stores the untrimmed text for the next onAttached, then looks the header up again from
        // the root view and clears the offset that onGlobalLayout gave it.
        pendingText = editText != null ? editText.getText().toString() : "";
        View rootView = panelView != null ? panelView.getRootView() : null;
        View header = rootView != null ? rootView.findViewById(ly.img.android.pesdk.ui.R.id.m) : null;
        if (header != null) {
            header.setTranslationY(0);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ((UiStateMenu) getStateHandler().o(UiStateMenu.class)).R(false);
        return true;
    }

    @Override
    public void onGlobalLayout() {
        if (panelView != null) {
            Rect screenSize = ViewUtils.e(panelView.getRootView());
            final int[] location = new int[2];
            panelView.getLocationOnScreen(location);
            if (location[1] < screenSize.top) {
                location[1] += screenSize.top;
            }

            if (editText != null && headerView != null && bottomView != null) {
                ViewGroup.LayoutParams layoutParams = bottomView.getLayoutParams();
                // The layout params are changed in place; for example, a 1800 px tall screenSize
                // with a 200 px header gives bottomView a height of 1600 px.
                layoutParams.height = screenSize.height() - headerView.getHeight();
                bottomView.invalidate();

                // Keep the header inside the visible area
                final float headerY = ViewUtils.d(headerView);
                final float headerBottom = headerY + headerView.getHeight();
                // Only an overflow below screenSize.bottom moves the header. A header bottom of
                // 900 against a screen bottom of 800 lifts it by 100 px, while a header bottom of
                // 700 gives max(0, -100) = 0.
                float adjusted = Math.max(0, headerBottom - screenSize.bottom);
                headerView.setTranslationY(-adjusted);

                VectorUtils.b(screenSize, headerY + headerView.getTranslationY(),
                        headerBottom + headerView.getTranslationY());

                float bottomY = ViewUtils.d(bottomView);
                // bottomView is pushed below the header only when the header's top is above the
                // screen's center, and never moved upward. A header bottom of 250 with bottomY 200
                // shifts it by 50, and bottomY 300 gives 0.
                if (headerY < screenSize.centerY()) {
                    bottomView.setTranslationY(Math.max(0, headerBottom - bottomY));
                }

                // The line count is the bottom height divided by textDrawer.n(), truncated and at
                // least 1; for example, 600 / 48 = 12.5 gives 12 lines. Min and max lines are set
                // together, and only when the count changes, so passes with an unchanged count
                // leave the field alone.
                int maxLines = Math.max(1, (int) (layoutParams.height / textDrawer.n()));
                if (maxLines != editText.getMaxLines()) {
                    editText.setMinLines(maxLines);
                    editText.setMaxLines(maxLines);
                }
            }

            // screenSize is handed back to RectRecycler here and must not be used after this line.
            RectRecycler.recycle(screenSize);
        }
    }

    public void setLayoutListener(boolean set) {
        if (panelView != null) {
            // The listener is always removed first, so calling with true twice leaves a single
            // registration. With false, editText must be non-null, and both translations are reset
            // to 0.
            panelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (set) {
                panelView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            } else {
                editText.setTranslationY(0);
                if (headerView != null) {
                    headerView.setTranslationY(0);
                }
            }
        }
    }
}
