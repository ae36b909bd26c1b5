/*
 * Runs the brush tool panel: it shows a list of brush options and a row of quick actions, and
 * slides in a shared slider that edits either brush size or hardness. Taps on either list go
 * through onItemClick, which sets the private mode and calls updateSlider. updateSlider picks the
 * slider range for that mode and animates the slider in or out. Slider drags write into
 * BrushSettings and open a preview popup that a one-second timeout hides again. BrushSettings is
 * the only history-tracked class, so undo, redo, reset and clear all act on it.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.brush.R;
import ly.img.android.pesdk.ui.model.state.UiConfigBrush;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.BrushColorOption;
import ly.img.android.pesdk.ui.panels.item.BrushOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.ToggleOption;
import ly.img.android.pesdk.ui.utils.SetVisibilityAfterAnimation;
import ly.img.android.pesdk.ui.widgets.BrushToolPreviewView;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;
import ly.img.android.pesdk.utils.TimeOut;

public class BrushToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<OptionItem>, SeekSlider.OnSeekBarChangeListener, TimeOut.Callback<BrushToolPanel.TIMER> {
    /**
     * Only one timer kind exists, so onTimeout needs no dispatch on its argument.
     */
    enum TIMER {BRUSH_PREVIEW_POPUP}

    private static final int layout = R.layout.a;

    /**
     * Each code matches the option item id that selects the mode in onItemClick: 1 for size, 5 for
     * hardness, and 0 for no slider.
     */
    private enum MODE {
        NONE(0),
        SIZE(1),
        HARDNESS(5);

        /**
         * onAttached compares this code with option ids to restore the highlighted option after a
         * reattach.
         */
        final int code;

        MODE(int code) {
            this.code = code;
        }
    }

    private SeekSlider seekSlider;
    private ArrayList optionItems;
    private ArrayList quickOptionItems;
    private DataSourceListAdapter listAdapter;
    private DataSourceListAdapter quickOptionAdapter;
    private HorizontalListView optionListView;
    private TimeOut previewTimeOut;
    private BrushToolPreviewView previewView;
    private BrushSettings brushSettings;
    private RecyclerView quickOptionsView;
    private View previewContainer;
    private UiConfigBrush uiConfig;
    private EditorShowState editorShowState;
    /**
     * Survives detach and reattach of the same panel instance, which is why onAttached re-applies
     * it.
     */
    private MODE mode = MODE.NONE;
    private LayerListSettings layerListSettings;

    @Keep
    public BrushToolPanel(@NonNull StateHandler stateModel) {
        super(stateModel);

        uiConfig = stateModel.findSettings(UiConfigBrush.class);
        editorShowState = stateModel.getOrCreateState(EditorShowState.class);
        layerListSettings = getStateHandler().findSettings(LayerListSettings.class);

        brushSettings = stateModel.findSettings(BrushSettings.class);

        // An existing brush color is kept, so the configured default only fills in when no color
        // has been set.
        if (!brushSettings.hasBrushColorValue()) {
            brushSettings.setBrushColor(uiConfig.getDefaultBrushColor());
        }
    }

    @Override
    protected int getLayoutResource() {
        return layout;
    }

    @Override
    protected void onAttached(Context context, View layoutView) {
        super.onAttached(context, layoutView);

        // Marks the brush as active while the panel is shown; onBeforeDetach clears the mark
        // again.
        brushSettings.setSelected(true);

        // Find views
        seekSlider = layoutView.findViewById(R.id.d);
        optionListView = layoutView.findViewById(ly.img.android.pesdk.ui.R.id.q);
        previewContainer = layoutView.findViewById(R.id.a);
        quickOptionsView = layoutView.findViewById(R.id.c);
        previewView = layoutView.findViewById(R.id.b);
        // The panel itself receives the callback, so onTimeout and then hidePreview run when the
        // preview timer expires.
        previewTimeOut = new TimeOut<TIMER>(TIMER.BRUSH_PREVIEW_POPUP).setCallback(this);

        // Configure state
        if (previewContainer != null) {
            previewContainer.setVisibility(View.GONE);
        }

        if (seekSlider != null) {
            // The slider starts transparent with a 0 to 100 range; updateSlider replaces the range
            // once a mode is chosen.
            seekSlider.setAlpha(0);
            seekSlider.setMin(0);
            seekSlider.setMax(100);
            seekSlider.setValue(100);
            seekSlider.setOnSeekBarChangeListener(this);
            // Posted so the view is laid out first and getHeight returns the measured height
            // instead of zero.
            seekSlider.post(this::hideSliderOffscreen);
        }

        // Configure quickOptions
        quickOptionsView = (HorizontalListView) layoutView.findViewById(R.id.c);
        if (quickOptionsView != null) {
            quickOptionAdapter = new DataSourceListAdapter();
            quickOptionItems = createQuickOptionList();
            quickOptionAdapter.setData(quickOptionItems);
            quickOptionAdapter.setOnItemClickListener(this);
            quickOptionsView.setAdapter(quickOptionAdapter);
        }
        // Configure optionList
        if (optionListView != null) {
            optionItems = createColorOptionList();
            listAdapter = new DataSourceListAdapter();
            listAdapter.setData(optionItems);
            listAdapter.setOnItemClickListener(this);
            optionListView.setAdapter(listAdapter);
        }

        updateColorOption();
        // A mode left over from an earlier attach reopens the slider and highlights the option
        // whose id equals the mode code.
        if (mode != MODE.NONE) {
            updateSlider();
            for (Object optionItem : optionItems) {
                OptionItem option = (OptionItem) optionItem;
                if (option.getId() == mode.code) {
                    listAdapter.setSelection(option);
                    break;
                }
            }
        }
    }

    @Override
    protected int onBeforeDetach(View layoutView, boolean configChange) {
        // Clears the active mark set in onAttached before the base class handles the detach.
        brushSettings.setSelected(false);
        return super.onBeforeDetach(layoutView, configChange);
    }

    /**
     * Id 2 (redo) is enabled only when history can move one step forward, and id 3 (undo) only
     * when it can move one step back. Every toggle item is redrawn, including those with other
     * ids.
     */
    protected void updateToggleStates(HistoryState historyState) {
        if (quickOptionItems != null) {
            for (Object item : quickOptionItems) {
                if (item instanceof ToggleOption) {
                    ToggleOption option = (ToggleOption) item;
                    if (option.getId() == 2 || option.getId() == 3) {
                        option.setEnabled((option.getId() == 2 && historyState.canMoveForward(1))
                                || (option.getId() == 3 && historyState.canMoveBackward(1)));
                    }
                    quickOptionAdapter.invalidateItem(option);
                }
            }
        }
    }

    /**
     * Id 6 (brush reset) is disabled while the selected layer is the last layer in the layer list.
     */
    protected void updateLayerToggle() {
        if (quickOptionItems != null) {
            for (Object item : quickOptionItems) {
                if (item instanceof ToggleOption) {
                    ToggleOption option = (ToggleOption) item;
                    if (option.getId() == 6) {
                        option.setEnabled(!layerListSettings.isLastLayer(layerListSettings.getSelectedLayer()));
                    }
                    quickOptionAdapter.invalidateItem(option);
                }
            }
        }
    }

    @Override
    protected void onDetached() {

    }

    @Override
    protected Class[] getHistorySettings() {
        // Only BrushSettings is recorded in history, so saveLocalState, undoLocalState and
        // redoLocalState snapshot brush state alone.
        return new Class[]{
                BrushSettings.class,
        };
    }

    protected ArrayList createColorOptionList() {
        return uiConfig.getOptionList();
    }

    protected ArrayList createQuickOptionList() {
        return uiConfig.getQuickOptionList();
    }

    /**
     * Copies the current brush color into the list item with id 4, so its swatch shows the color
     * chosen on the color tool.
     */
    protected void updateColorOption() {
        for (Object optionItem : optionItems) {
            BrushOption option = (BrushOption) optionItem;
            if (option.getId() == 4 && option instanceof BrushColorOption) {
                int color = brushSettings.getBrushColor();
                BrushColorOption colorOption = (BrushColorOption) option;
                colorOption.setColor(color);
                listAdapter.invalidateItem(colorOption);
            }
        }
    }

    @Override
    public void onItemClick(OptionItem item) {
        // Ids: 3 undo, 2 redo, 6 reset brush, 1 size, 5 hardness, 4 color, 7 clear strokes. Any
        // other id leaves the mode alone and only refreshes the slider.
        switch (item.getId()) {
            case 3:
                undoLocalState();
                break;
            case 2:
                redoLocalState();
                break;
            case 6:
                resetMode();
                resetBrush();
                // Saving after the reset makes the new brush a step that undo can go back from.
                saveLocalState();
                break;
            case 1:
                // A second tap on size closes the slider. The early return skips updateSlider,
                // because resetMode has already run it.
                if (mode == MODE.SIZE) {
                    resetMode();
                    return;
                }
                mode = MODE.SIZE;
                break;
            case 5:
                if (mode == MODE.HARDNESS) {
                    resetMode();
                    return;
                }
                mode = MODE.HARDNESS;
                break;
            case 4:
                selectColorTool();
                // The color tool has no slider, so the slider is hidden while it is pushed.
                mode = MODE.NONE;
                break;
            case 7:
                clearBrushStrokes();
                // Saved so the cleared canvas can be undone.
                saveLocalState();
                break;
        }

        updateSlider();
    }

    protected void selectColorTool() {
        getStateHandler().getOrCreateState(UiStateMenu.class).pushToolById("imgly_tool_brush_color");
    }

    protected void resetBrush() {
        // Registers the brush settings in the layer list again, which resets the brush for the
        // case 6 action in onItemClick.
        brushSettings.registerInLayerList();
    }

    private void hideSliderOffscreen() {
        seekSlider.setAlpha(0);
        // The quick option row is moved down by the same amount, so both rows start off by one
        // slider height.
        seekSlider.setTranslationY(seekSlider.getHeight());
        quickOptionsView.setTranslationY(seekSlider.getHeight());
    }

    protected void clearBrushStrokes() {
        brushSettings.getPainting().clear();
    }

    protected void resetMode() {
        // Clears the option highlight and hides the slider in one step. Size, hardness and reset
        // all use it.
        listAdapter.setSelection(null);
        mode = MODE.NONE;
        updateSlider();
    }

    protected void updateSlider() {
        final int steps;
        final float min;
        final float max;
        final float value;
        final boolean visible;

        switch (mode) {
            case SIZE:
                RectF imageRect = getStateHandler()
                        .getOrCreateState(EditorShowState.class)
                        .getImageRect();
                visible = true;
                // The lower bound never falls below one unit of the shorter image side. With a
                // 800×600 image rect the floor is 1/600 ≈ 0.00167, unless the configured minimum
                // is larger.
                min = Math.max(uiConfig.getMinimumSize(), 1f / Math.min(imageRect.width(), imageRect.height()));
                max = uiConfig.getMaximumSize();
                value = brushSettings.getBrushSize();
                steps = 120;
                break;

            case HARDNESS:
                visible = true;
                steps = 255;
                // Hardness is floored at 0.01, so the slider cannot reach zero even when the
                // configured minimum is lower.
                min = Math.max(uiConfig.getMinimumHardness(), 0.01f);
                max = uiConfig.getMaximumHardness();
                value = brushSettings.getBrushHardness();
                break;

            default:
            case NONE:
                visible = false;
                steps = 200;
                min = 0;
                max = 1;
                value = 0;
                break;
        }

        AnimatorSet animation = new AnimatorSet();

        if (visible) {
            // The relative knob position is read before the range changes and written back
            // afterwards, so switching between size and hardness does not make the knob jump
            // before the value animation starts.
            float percentaged = seekSlider.getPercentageProgress();
            seekSlider.setSteps(steps);
            seekSlider.setMin(min);
            seekSlider.setMax(max);
            seekSlider.setPercentageProgress(percentaged);

            // The value animates from the slider's current value to the stored brush value while
            // the slider fades in and slides up. The quick option row slides back to zero starting
            // from the slider's current offset.
            animation.playTogether(
                    ObjectAnimator.ofFloat(seekSlider, "value", seekSlider.getValue(), value),
                    ObjectAnimator.ofFloat(seekSlider, "alpha", seekSlider.getAlpha(), 1f),
                    ObjectAnimator.ofFloat(seekSlider, "translationY", seekSlider.getTranslationY(), 0f),
                    ObjectAnimator.ofFloat(quickOptionsView, "translationY", seekSlider.getTranslationY(), 0f)
            );

            int[] position = new int[2];
            seekSlider.getLocationOnScreen(position);
            // Subtracting the running translation gives the slider's resting top edge on screen,
            // which is what the stage overlap is based on.
            updateStageOverlapping((int) (position[1] - seekSlider.getTranslationY()));
        } else {
            animation.playTogether(
                    ObjectAnimator.ofFloat(seekSlider, "alpha", seekSlider.getAlpha(), 0f),
                    ObjectAnimator.ofFloat(seekSlider, "translationY", seekSlider.getTranslationY(), seekSlider.getHeight()),
                    ObjectAnimator.ofFloat(quickOptionsView, "translationY", seekSlider.getTranslationY(), seekSlider.getHeight())
            );
            // -1 is passed in place of a position while the slider is hidden.
            updateStageOverlapping(-1);
        }

        // Update the slider visibility once the animation ends
        animation.addListener(new SetVisibilityAfterAnimation(seekSlider));
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(300);
        animation.start();
    }

    @Override
    public void onProgressChanged(SeekSlider seekBar, float percentage) {
        // The reported value is stored directly as brush size or hardness. Moving the slider while
        // no mode is set changes nothing.
        switch (mode) {
            case SIZE:
                brushSettings.setBrushSize(percentage);
                showPreviewPopup();
                break;

            case HARDNESS:
                brushSettings.setBrushHardness(percentage);
                showPreviewPopup();
                break;
            default:
                break;
        }
    }

    protected void showPreviewPopup() {
        final RectF imageRect = editorShowState.getImageRect();
        // The preview is sized against the shorter image side in editor scale. For example, an
        // 800-unit shorter side at scale 0.5 gives 400, which toViewSize converts and which is
        // then multiplied by the brush size.
        float scale = Math.min(imageRect.width(), imageRect.height()) * editorShowState.getScale();
        double size = previewView.getRelativeContext().toViewSize(scale);

        float previewRelativeSize = (float) (brushSettings.getBrushSize() * size);
        previewView.setSize(previewRelativeSize);
        previewView.setHardness(brushSettings.getBrushHardness());
        previewView.refreshPreview();

        // The fade-in runs only from GONE, so repeated drags update size and hardness without
        // restarting the animation.
        if (previewContainer.getVisibility() == View.GONE) {
            previewContainer.setVisibility(View.VISIBLE);
            previewContainer.setAlpha(0);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(previewContainer, View.ALPHA, 0, 1f));
            animatorSet.addListener(new SetHardwareAnimatedViews(previewContainer));
            animatorSet.setDuration(300);
            animatorSet.start();
        }

        // Each change pushes the timeout back, so the popup hides one second after the last slider
        // movement.
        previewTimeOut.restart(1000);

    }

    @Override
    public void onStopTrackingTouch(SeekSlider seekBar, float percentage) {
    }

    @Override
    public void onTimeout(TIMER timer) {
        hidePreview();
    }

    protected void hidePreview() {
        // The fade starts from the current alpha, so a popup that is still fading in fades out
        // smoothly. GONE is set only once the fade ends, which lets showPreviewPopup fade it in
        // again later.
        if (previewContainer.getVisibility() == View.VISIBLE) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(previewContainer, View.ALPHA, previewContainer.getAlpha(), 0)
            );
            animatorSet.addListener(new SetHardwareAnimatedViews(previewContainer));
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    previewContainer.setVisibility(View.GONE);
                }
            });
            animatorSet.setDuration(300);
            animatorSet.start();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    protected Animator createExitAnimator(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, optionListView.getHeight())
        );
        animatorSet.addListener(new SetHardwareAnimatedViews(view));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    protected Animator createShowAnimator(View view) {

        // When the current tool is the brush tool itself, the show animation gets zero duration
        // and the panel appears at once. Any other tool gets the 300 ms slide.
        boolean isBrushTool = "imgly_tool_brush".equals(getStateHandler()
                .getOrCreateState(UiStateMenu.class)
                .getToolId());


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, optionListView.getHeight(), 0)
        );
        animatorSet.addListener(new SetHardwareAnimatedViews(view));
        animatorSet.setDuration(isBrushTool ? 0 : 300);
        return animatorSet;
    }

    void onMenuStateChanged(UiStateMenu uiStateMenu) {
        // Brush state is saved when the current panel is this panel class or the brush color
        // panel.
        if (uiStateMenu.getCurrentPanelData().panelClass == getClass()
                || uiStateMenu.getCurrentPanelData().panelClass == ColorOptionBrushToolPanel.class) {
            saveLocalState();
        }
    }
}
