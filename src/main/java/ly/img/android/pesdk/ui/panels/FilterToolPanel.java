/*
 * Runs the filter editing panel: a horizontal list of filters from the UI filter config and an
 * optional intensity slider, both bound in onAttached. The constructor caches FilterSettings and
 * AssetConfig, which the click and slider callbacks write to. Choosing an item resolves it to a
 * FilterAsset, retunes the slider's snap value and neutral start point, stores the filter, and
 * shows or hides the slider by whether that filter's intensity is adjustable. Dragging the slider
 * writes the intensity straight to FilterSettings.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.filter.R;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.FilterItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;
import ly.img.android.pesdk.ui.utils.SetVisibilityAfterAnimation;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;

/**
 * ToolPanel for the Filter Editor
 */
public class FilterToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<AbstractIdItem>, SeekSlider.OnSeekBarChangeListener {

    private static final int layoutId = R.layout.filter_tool_panel;
    private SeekSlider seekSlider;
    private HorizontalListView listView;
    private DataSourceListAdapter adapter;
    private FilterSettings filterSettings;
    private AssetConfig assetConfig;

    @Keep
    public FilterToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        filterSettings = stateHandler.findSettings(FilterSettings.class);
        assetConfig = stateHandler.findSettings(AssetConfig.class);
    }

    /**
     * Animates the neutral start point and the value together, each from the slider's current
     * value to its target; does nothing when the layout has no slider.
     */
    private void animateSliderValues(float snapValue, float neutralStartPoint) {
        if (seekSlider != null) {
            AnimatorSet transition = new AnimatorSet();

            transition.playTogether(
                    ObjectAnimator.ofFloat(seekSlider, "neutralStartPoint",
                            seekSlider.getNeutralStartPoint(),
                            neutralStartPoint),
                    ObjectAnimator.ofFloat(seekSlider, "value",
                            seekSlider.getValue(),
                            snapValue)
            );
            transition.start();
        }
    }

    @Override
    protected Animator createExitAnimator(View view) {
        AnimatorSet transition = new AnimatorSet();
        // Fades out while sliding down by the list's height, so listView must already be bound by
        // onAttached when this runs.
        transition.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1, 0),
                ObjectAnimator.ofFloat(view, "translationY", 0, listView.getHeight())
        );

        transition.addListener(new SetHardwareAnimatedViews(view));

        transition.setDuration(300);
        return transition;
    }

    @Override
    protected Animator createShowAnimator(View view) {
        AnimatorSet transition = new AnimatorSet();
        transition.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1),
                ObjectAnimator.ofFloat(view, "translationY", listView.getHeight(), 0)
        );

        transition.addListener(new SetHardwareAnimatedViews(view));

        // When the menu's current tool id is the filter tool, the show animation has zero duration
        // and the panel appears at once; otherwise it takes 300 ms.
        boolean animateVisibilityOnDelay = "imgly_tool_filter".equals(
                getStateHandler().getOrCreateState(UiStateMenu.class).getToolId());
        transition.setDuration(animateVisibilityOnDelay ? 0 : 300);
        return transition;
    }

    @Override
    public void onSeekStarted(SeekSlider slider, float seekValue) {

    }

    @Override
    public void onSeekChanged(SeekSlider slider, float seekValue) {
        // Each slider move is written through at once, so FilterSettings follows the drag and not
        // just its end.
        filterSettings.setFilterIntensity(seekValue);
    }

    @Override
    protected Class[] getHistorySettings() {
        return new Class[]{
                FilterSettings.class
        };
    }

    @Override
    protected int getLayoutResource() {
        return layoutId;
    }

    @Override
    public void onItemClick(AbstractIdItem item) {
        // Only FilterItem entries are handled; other items, and items whose data can't be resolved
        // from the filter config map, are ignored.
        if (item instanceof FilterItem) {
            FilterAsset filter = item.getData(assetConfig.getConfigMap(FilterAsset.class));
            if (filter != null) {
                FilterAsset oldFilter = filterSettings.getFilterAsset();

                float neutralStartPoint = filter.getNeutralStartPoint();
                float snapValue = filter.getDefaultIntensity();
                if (seekSlider != null) {
                    seekSlider.setSnapValue(snapValue);

                    // A different default intensity resets the intensity to the new default and
                    // animates the slider there; an equal default keeps the current intensity and
                    // only moves the neutral start point. For example, going from default 0.75 to
                    // 0.5 resets intensity to 0.5.
                    if (snapValue != oldFilter.getDefaultIntensity()) {
                        seekSlider.setSnapValue(snapValue);
                        filterSettings.setFilterIntensity(snapValue);
                        animateSliderValues(snapValue, neutralStartPoint);
                    } else {
                        seekSlider.setNeutralStartPoint(neutralStartPoint);
                    }
                }
                filterSettings.setFilterAsset(filter);
                listView.smoothScrollToItem(item);
                animateVisibility(filter.isIntensityAdjustable(), false);
            }
        }
    }

    @Override
    protected void onAttached(Context context, final View card) {
        super.onAttached(context, card);
        seekSlider = (SeekSlider) card.findViewById(R.id.seek_slider);
        listView = (HorizontalListView) card.findViewById(ly.img.android.pesdk.ui.R.id.option_list);

        UiConfigFilter filterConfig = getStateHandler().findSettings(UiConfigFilter.class);
        DataSourceIdItemList filterList = filterConfig.getItemList();

        adapter = new DataSourceListAdapter();
        adapter.setData(filterList);
        adapter.setOnItemClickListener(this);

        // Preselects the item matching the current filter asset's id and scrolls to it with no
        // animation, so the list opens on the active filter.
        AbstractIdItem item = filterList.findById(filterSettings.getFilterAsset().getId(), true);
        adapter.selectItem(item, true);
        this.listView.setAdapter(adapter);
        this.adapter.revealItem(item);
        this.listView.scrollToItem(item, 0);

        // The slider is optional in the layout
        if (seekSlider != null) {
            // Intensity is normalized to 0..1 in 255 steps, about 0.0039 per step.
            seekSlider.setRange(0, 1);
            seekSlider.setSteps(255);
            seekSlider.setValue(filterSettings.getFilterIntensity());
            seekSlider.setOnSeekBarChangeListener(this);
            // Starts the slider pushed down by its own height; animateVisibility then slides it up
            // or keeps it down.
            seekSlider.setTranslationY(seekSlider.getHeight());
            animateVisibility(filterSettings.getFilterAsset().isIntensityAdjustable(), true);
        }
    }

    @Override
    protected void onDetached() {

    }

    /**
     * Alpha and translation animate from their current values, so a reversal mid-animation
     * continues smoothly; hidden is alpha 0 shifted down by the height, visible is alpha 1 with no
     * shift.
     */
    protected void animateVisibility(boolean isVisible, boolean isAnimated) {
        if (seekSlider != null) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(seekSlider, "alpha", seekSlider.getAlpha(), isVisible ? 1 : 0),
                    ObjectAnimator.ofFloat(seekSlider, "translationY", seekSlider.getTranslationY(), !isVisible ? seekSlider.getHeight() : 0)
            );

            if (isVisible) {
                int[] arr = new int[2];
                seekSlider.getLocationOnScreen(arr);

                // Subtracting the current translation gives the slider's screen top once fully
                // shown; e.g. screen y 1500 with translationY 120 gives 1380. Hiding passes -1
                // instead.
                int swipeBarStart = (int) ((float) (arr[1]) - seekSlider.getTranslationY());
                updateStageOverlapping(swipeBarStart);
            } else {
                updateStageOverlapping(-1);
            }

            Animator.AnimatorListener l = new SetVisibilityAfterAnimation(new View[]{seekSlider});
            set.addListener(l);
            if (isAnimated) {
                // Only the first reveal from onAttached waits 300 ms; item clicks animate
                // immediately.
                set.setStartDelay(300);
            }
            set.start();
        }
    }
}
