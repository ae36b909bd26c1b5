/*
 * Base class for panels that choose a color for some tool: it lists color items, and a second tap
 * on the current item slides a full color picker in or out. Subclasses supply the list and read
 * and write the tool's color through getColor and setColor, and every path that picks a color ends
 * in setColor. A pipette item links the panel to ColorPipetteState. Selecting the pipette restores
 * its stored position and turns it on, and setPipetteColor then feeds its smoothed color back
 * through setColor. The pipette is turned off while the picker is open and on detach.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ly.img.android.pesdk.annotations.OnEvent;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.colorpicker.ColorPickerView;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;

/**
 * Implement a option menu, for the different colors that you want to use in different tools.
 */
@Keep
public abstract class ColorOptionToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<ColorItem>, ColorPickerView.OnColorChanged {
    private static final int LAYOUT = R.layout.j;
    private HorizontalListView listView;
    private DataSourceListAdapter listAdapter;
    private ColorPickerView colorPicker;
    /**
     * Stays null until the first item click, so the first click never opens the picker.
     */
    @Nullable
    private ColorItem currentColorConfig = null;
    /**
     * Tracks the picker's target state; toggleColorPicker flips it before animating, so it shows
     * what the picker is moving towards.
     */
    private boolean colorPickerIsVisible = false;

    private final ColorPipetteState colorPipetteState;

    /**
     * @param stateHandler the model for holding all states
     */
    @Keep
    public ColorOptionToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);

        colorPipetteState = getStateHandler().findSettings(ColorPipetteState.class);
    }

    @Override
    protected int getLayoutResource() {
        return LAYOUT;
    }

    @Override
    protected void onAttached(Context context, @NonNull View layoutView) {
        super.onAttached(context, layoutView);

        listView = layoutView.findViewById(R.id.q);
        colorPicker = layoutView.findViewById(R.id.c);
        if (colorPicker != null) {
            // The picker starts hidden and pushed down by its height, ready to slide up in
            // toggleColorPicker.
            colorPicker.setTranslationY(colorPicker.getHeight());
            colorPicker.setVisibility(View.GONE);
            colorPicker.setListener(this);
        }

        if (listView != null) {
            listAdapter = new DataSourceListAdapter();
            listAdapter.setData(getColorList());
            listAdapter.setOnItemClickListener(this);
            listView.setAdapter(listAdapter);
            setSelection();
        }
    }

    @Override
    protected int onBeforeDetach(@NonNull View layoutView, boolean configChange) {
        // Turns the pipette off when the panel goes away, so it does not stay active for other
        // panels.
        colorPipetteState.setSelected(false);
        return super.onBeforeDetach(layoutView, configChange);
    }

    @Override
    protected void onDetached() {

    }

    /**
     * List of colors to choose from.
     *
     * @return the list of color configs
     */
    public abstract ArrayList<ColorItem> getColorList();

    /**
     * The color that this tool currently uses.
     *
     * @return the relevant color for this tool
     */
    @ColorInt
    public abstract int getColor();

    /**
     * Use the given color for this tool
     *
     * @param color is the selected color
     */
    public abstract void setColor(@ColorInt int color);

    /**
     * Check the active color and look if it's in the {@link #getColorList()}, then select it.
     */
    private void setSelection() {
        // The first item whose raw value equals the current color is highlighted and scrolled to.
        // Pipette items are skipped even if their value matches, and with no match the highlight
        // is cleared.
        final int currentColor = getColor();

        for (ColorItem deselected : getColorList()) {
            int color = deselected.getData().getRawValue();
            if (color == currentColor && !(deselected instanceof ColorPipetteItem)) {
                listAdapter.setSelection(deselected);
                listView.scrollToItem(deselected);
                return;
            }
        }

        listAdapter.setSelection(null);
    }

    @Override
    public void onItemClick(@NonNull ColorItem option) {
        // A repeat tap on the current item toggles the picker, and the color is still applied
        // below.
        if (option.equals(currentColorConfig)) {
            toggleColorPicker();
        }

        currentColorConfig = option;

        @ColorInt
        int color = currentColorConfig.getData().getRawValue();
        setColor(color);

        colorPicker.setSelectedColor(color);
        listView.scrollToItem(currentColorConfig);

        // The picker state is read after any toggle above. A second tap on a pipette item opens
        // the picker, takes the else branch and turns the pipette off. A first tap selects it and,
        // if it holds a stored position, restores that position and marks it pending.
        if (currentColorConfig instanceof ColorPipetteItem && !colorPickerIsVisible) {
            ColorPipetteItem option1 = (ColorPipetteItem) currentColorConfig;
            if (option1.hasPosition()) {
                this.colorPipetteState.setPosition(option1.getPositionX(), option1.getPositionY());
                this.colorPipetteState.markPending();
            }
            this.colorPipetteState.setSelected(true);
        } else {
            this.colorPipetteState.setSelected(false);
        }
    }

    private void toggleColorPicker() {
        colorPickerIsVisible = !colorPickerIsVisible;
        AnimatorSet animatorSet = new AnimatorSet();
        if (colorPickerIsVisible) {
            // The pipette is off while the picker is open and back on when the picker closes, but
            // only if the current item is the pipette.
            if (currentColorConfig instanceof ColorPipetteItem) {
                this.colorPipetteState.setSelected(false);
            }
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(colorPicker, View.TRANSLATION_Y, colorPicker.getTranslationY(), 0)
            );
        } else {
            if (currentColorConfig instanceof ColorPipetteItem) {
                this.colorPipetteState.setSelected(true);
            }
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(colorPicker, View.TRANSLATION_Y, colorPicker.getTranslationY(), colorPicker.getHeight())
            );
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    colorPicker.setVisibility(View.GONE);
                }
            });
        }

        // Set visible before both animations, so the slide-in is seen. The slide-out listener sets
        // it back to GONE when the slide ends.
        colorPicker.setVisibility(View.VISIBLE);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    @MainThread
    @OnEvent
    protected void setPipetteColor() {
        // Pipette colors apply only while the pipette is active in the layer list, so events that
        // arrive otherwise do not change the tool color.
        if (colorPipetteState.isActiveInLayerList()) {
            setColor(colorPipetteState.getSmoothedColor());
        }
    }

    @Override
    public void onColorPickerSelection(int color) {
        // Colors from the picker go straight to the tool, and the list highlight is not updated.
        setColor(color);
    }


    @Override
    @NonNull
    protected Animator createExitAnimator(@NonNull View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, listView.getHeight())
        );
        animatorSet.addListener(new SetHardwareAnimatedViews(view));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    @NonNull
    protected Animator createShowAnimator(@NonNull View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1f),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, listView.getHeight(), 0)
        );
        animatorSet.addListener(new SetHardwareAnimatedViews(view));
        animatorSet.setDuration(300);
        return animatorSet;
    }
}
