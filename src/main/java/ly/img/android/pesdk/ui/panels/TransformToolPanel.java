/*
 * Runs the transform tool panel: rotate and flip buttons, a straighten slider from -45 to 45, and
 * a list of crop aspects, all working on TransformSettings. TransformSettings is marked selected
 * from attach until just before detach. The slider and the stored orientation offset are mirrored
 * when the image is flipped horizontally: onAdjustValueChanged and syncSliderValue both negate the
 * value then, so the slider keeps its on-screen direction. Clicking an aspect applies it, or
 * resets the crop when the item is the reset entry.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.backend.model.config.CropAspectAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigAspect;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.CropAspectItem;
import ly.img.android.pesdk.ui.panels.item.ToggleableItem;
import ly.img.android.pesdk.ui.transform.R;
import ly.img.android.pesdk.ui.widgets.AdjustSlider;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;

/**
 * Transform editor panel
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class TransformToolPanel extends AbstractToolPanel implements
        DataSourceListAdapter.OnItemClickListener<AbstractIdItem>, View.OnClickListener, AdjustSlider.AdjustBarChangeListener {

    private static final int layoutId = R.layout.transform_tool_panel;

    private TransformSettings transformSettings;
    private AssetConfig assetConfig;
    private UiConfigAspect aspectConfig;

    private DataSourceListAdapter aspectAdapter;
    private ImageSourceView firstSourceView;
    private ImageSourceView secondSourceView;
    private AdjustSlider angleSlider;
    private HorizontalListView aspectList;

    /**
     * Only called by introspection!
     *
     * @param stateHandler the handler witch intent to show this panel
     */
    @Keep
    public TransformToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        //noinspection ConstantConditions
        assetConfig = stateHandler.findSettings(AssetConfig.class);
        aspectConfig = stateHandler.findSettings(UiConfigAspect.class);
        transformSettings = stateHandler.findSettings(TransformSettings.class);
    }

    /**
     * If the user slides on the slider
     * {@link TransformSettings#setCurrentOrientationOffset(float)}
     *
     * @param adjustView {@inheritDoc}
     * @param value      {@inheritDoc}
     * @param fromUser   {@inheritDoc}
     */
    @Override
    public void onAdjustValueChanged(AdjustSlider adjustView, float value, boolean fromUser) {
        // A flipped image stores the negated angle. For example, slider value 10 becomes offset
        // -10.
        if (transformSettings.isHorizontalFlipped()) {
            transformSettings.setCurrentOrientationOffset(-value);
        } else {
            transformSettings.setCurrentOrientationOffset(value);
        }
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

        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1),
                ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0)
        );

        animatorSet.addListener(new SetHardwareAnimatedViews(view));

        int duration = 300;

        // When the current tool id is "imgly_tool_transform" the panel appears at once, with no
        // animation.
        if ("imgly_tool_transform".equals(getStateHandler().getOrCreateState(UiStateMenu.class).getToolId())) {
            duration = 0;
        }

        animatorSet.setDuration(duration);
        return animatorSet;
    }

    @Override
    protected Class[] getHistorySettings() {
        return new Class[]{
                TransformSettings.class
        };
    }

    @Override
    protected int getLayoutResource() {
        return layoutId;
    }

    /**
     * Flags the currently selected aspect as selected in the list.
     */
    protected void updateSelectedAspect() {

        // The current aspect asset decides which list item is marked.
        AbstractAsset asset = transformSettings.resolveAspect();

        // The item is cast to CropAspectItem, so the list is expected to hold only that type for
        // any aspect id.
        CropAspectItem dataSourceItem = (CropAspectItem) aspectConfig.getItemList().findById(asset.getId());

        // A toggleable item switches its state to the active id and is redrawn before it is
        // selected.
        if (dataSourceItem instanceof ToggleableItem) {
            ((ToggleableItem) dataSourceItem).updateToggleState(asset.getId());
            aspectAdapter.refreshItem(dataSourceItem);
        }
        aspectAdapter.setSelection(dataSourceItem);

        // Scrolls to two items before the selection so it does not sit at the edge. Position 5
        // scrolls to 3, while positions 0 to 2 scroll to 0.
        aspectList.scrollToItem(Math.max(aspectAdapter.getSelectedPosition() - 2, 0));
    }

    @Override
    protected void onAttached(Context context, View view) {
        super.onAttached(context, view);

        // This panel is active only when it is visible
        transformSettings.setSelected(true);

        // Find views
        angleSlider = view.findViewById(R.id.angle_slider);
        aspectList = view.findViewById(ly.img.android.pesdk.ui.R.id.option_list);
        firstSourceView = view.findViewById(R.id.flip_button);
        secondSourceView = view.findViewById(R.id.rotate_button);

        if (firstSourceView != null) {
            firstSourceView.setImageSource(ImageSource.create(R.drawable.flip_icon));
            firstSourceView.setOnClickListener(this);
        }

        if (secondSourceView != null) {
            secondSourceView.setImageSource(ImageSource.create(R.drawable.rotate_icon));
            secondSourceView.setOnClickListener(this);
        }

        if (angleSlider != null) {
            // Bounds are set before syncSliderValue so the stored offset is shown within the -45
            // to 45 range.
            angleSlider.setMin(-45);
            angleSlider.setMax(45);
            syncSliderValue();
            // The listener is added after the initial value, so setting that value cannot write
            // back into TransformSettings through this panel.
            angleSlider.setChangeListener(this);
        }

        if (aspectList != null) {
            aspectAdapter = new DataSourceListAdapter();

            aspectAdapter.setData(aspectConfig.getItemList());

            // Pre-selects the item of the aspect now in effect.
            AbstractIdItem dataSourceItem = aspectConfig.getItemList().findById(transformSettings.resolveAspect().getId());
            aspectAdapter.setSelection(dataSourceItem);

            aspectAdapter.setOnItemClickListener(this);
            aspectList.setAdapter(aspectAdapter);
        }

        if (angleSlider != null) {
            int[] pos = new int[2];
            angleSlider.getLocationOnScreen(pos);
            // The slider's top on screen is passed on, so the part of the stage it overlaps can be
            // taken into account.
            updateStageOverlapping(pos[1]);
        }
    }

    @Override
    protected int onBeforeDetach(View view, boolean force) {
        // This panel is inactive when it is not visible
        transformSettings.setSelected(false);

        // Deselects before the base class handles the detach.
        return super.onBeforeDetach(view, force);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rotate_button) {
            // Rotate turns the image left and flip toggles the horizontal mirror. The slider is
            // not re-synced here.
            transformSettings.rotateLeft();
        } else if (v.getId() == R.id.flip_button) {
            transformSettings.toggleHorizontalFlip();
        }
    }

    @Override
    protected void onDetached() {
    }

    /**
     * Applies the clicked aspect or resets the crop.
     *
     * @param item the DataSourceItem of the clicked aspect
     */
    @Override
    public void onItemClick(AbstractIdItem item) {
        // Items with a crop aspect asset apply it. Items without one do nothing unless they are
        // the reset entry.
        CropAspectAsset cropAspectAsset = item.getData(assetConfig.getConfigMap(CropAspectAsset.class));
        if (cropAspectAsset != null) {
            // Changes aspect
            transformSettings.applyAspect(cropAspectAsset);
        } else if ("imgly_crop_reset".equals(item.getIdentifier())) {
            transformSettings.resetToDefaults();
        }
    }

    /**
     * Sets AdjustViews progress by rotation value
     */
    protected void syncSliderValue() {
        if (transformSettings.isHorizontalFlipped()) {
            // Inverse of onAdjustValueChanged. With a flip, offset -10 shows as 10.
            angleSlider.setValue(-transformSettings.getCurrentOrientationOffset());
        } else {
            angleSlider.setValue(transformSettings.getCurrentOrientationOffset());
        }
    }
}
