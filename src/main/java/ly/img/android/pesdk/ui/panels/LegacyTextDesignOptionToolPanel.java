/*
 * Provides the option panel for the currently selected text-design layer: a list of text designs
 * and, when the layout has one, a list of quick options. Most actions re-read the selected layer
 * through getTextDesignSettings and do nothing when it is not a TextDesignLayerSettings. Picking a
 * design sets it on the layer with a fresh seed and saves local state; quick options are
 * dispatched by numeric option id to invert, bring-to-front, remove, undo, redo and tool-selection
 * actions. Undo, redo and bring-to-front toggles are enabled from the history state and the layer
 * order by the updateToggleOptions methods.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigTextDesign;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateTextDesign;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.TextDesignInvertOption;
import ly.img.android.pesdk.ui.panels.item.TextDesignItem;
import ly.img.android.pesdk.ui.panels.item.ToggleOption;
import ly.img.android.pesdk.ui.text_design.R;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;

public class LegacyTextDesignOptionToolPanel extends AbstractToolPanel {

    /**
     * Handles picks in the design list by resolving the item against the TextDesign config map.
     */
    public class TextDesignClickListener implements DataSourceListAdapter.OnItemClickListener<TextDesignItem> {
        @Override
        public void onItemClick(TextDesignItem item) {

            TextDesignLayerSettings textDesignLayer = getTextDesignSettings();
            TextDesign layoutEngine = (TextDesign) item.getData(assetConfig.getConfigMap(TextDesign.class));

            // Both the layer and the resolved design must exist, or the click is ignored; the
            // design id is also stored in UiStateTextDesign.
            if (textDesignLayer != null && layoutEngine != null) {
                textDesignState.setDesignName(layoutEngine.getId());
                textDesignLayer.setTextDesign(layoutEngine);
                // A new seed from System.nanoTime is set on every pick, so choosing the same
                // design again still changes the seed.
                textDesignLayer.setSeed(System.nanoTime());
                saveLocalState();
            }
        }
    }

    public class OptionItemClickListener implements DataSourceListAdapter.OnItemClickListener<OptionItem> {
        @Override
        public void onItemClick(OptionItem item) {
            // Option ids: 0 invert, 1 bring the layer to front, 2 remove the layer and save the
            // end state, 3 undo, 4 redo, 5 select the text design tool; other ids are ignored. Id
            // 0 is cast to TextDesignInvertOption, so an item with that id must be one.
            switch (item.getOptionId()) {
                case 0:
                    toggleInvert((TextDesignInvertOption) item);
                    break;
                case 1:
                    commitLayerSettings();
                    break;
                case 2:
                    saveSettingsState();
                    break;
                case 3:
                    undoLocalState();
                    break;
                case 4:
                    redoLocalState();
                    break;
                case 5:
                    selectTextDesignTool();
                    break;
            }

        }
    }

    /**
     * The selected layer is read from this each time an action runs, rather than relying on the
     * cached layerSettings.
     */
    private LayerListSettings layerListSettings;

    /**
     * Set in onAttached and refresh; only setSelection and the invert initialization read it, and
     * it keeps the last text-design layer seen when the selection moves to another kind of layer.
     */
    private TextDesignLayerSettings layerSettings;
    private UiConfigTextDesign textDesignConfig;
    private HorizontalListView listView;
    private DataSourceIdItemList designList;
    private AssetConfig assetConfig;
    private UiStateTextDesign textDesignState;
    private HorizontalListView optionListView;
    /**
     * Built in onAttached from the UI config; stays null when the layout has no quick option list,
     * which the toggle update methods check for.
     */
    private ArrayList quickOptions;
    private DataSourceListAdapter optionAdapter;

    @Keep
    public LegacyTextDesignOptionToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        layerListSettings = stateHandler.findSettings(LayerListSettings.class);
        textDesignConfig = stateHandler.findSettings(UiConfigTextDesign.class);
        assetConfig = stateHandler.findSettings(AssetConfig.class);
        textDesignState = stateHandler.getOrCreateState(UiStateTextDesign.class);
    }

    protected void deselectTextDesignTool() {
        getUiStateMenu().pushToolById("imgly_tool_text_design");
    }

    /**
     * Saves local state only when the menu's current panel class is this panel's class.
     */
    void onMenuChanged(UiStateMenu stateMenu) {
        if (stateMenu.getCurrentPanelData().panelClass == this.getClass()) {
            saveLocalState();
        }
    }

    /**
     * Flips inversion on the selected layer, then copies the new value into the toggle item and
     * redraws it; optionAdapter must exist, which holds once the option list was bound.
     */
    public void toggleInvert(TextDesignInvertOption item) {
        TextDesignLayerSettings layer = getTextDesignSettings();
        if (layer == null) {
            return;
        }
        layer.setInverted(!layer.isInverted());
        item.setInvertState(layer.isInverted());
        optionAdapter.invalidateItem(item);
    }

    @Override
    protected Animator createExitAnimator(View view) {
        AnimatorSet transition = new AnimatorSet();
        transition.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1, 0),

                ObjectAnimator.ofFloat(view, "translationY", 0, listView.getHeight())
        );

        transition.addListener(new SetHardwareAnimatedViews(view));
        transition.setDuration(300);
        return transition;
    }

    /**
     * Supplies the quick option items used by onAttached.
     */
    protected ArrayList createQuickOptionList() {
        return textDesignConfig.getQuickOptionList3();
    }

    @Override
    protected Animator createShowAnimator(View view) {
        AnimatorSet transition = new AnimatorSet();
        // Animates only the two lists, not the whole view as the exit animator does; each fades in
        // while sliding up by its own height.
        transition.playTogether(
                ObjectAnimator.ofFloat(listView, "alpha", 0, 1),
                ObjectAnimator.ofFloat(optionListView, "alpha", 0, 1),
                ObjectAnimator.ofFloat(listView, "translationY", listView.getHeight(), 0),
                ObjectAnimator.ofFloat(optionListView, "translationY", optionListView.getHeight(), 0)
        );

        transition.addListener(new SetHardwareAnimatedViews(listView, optionListView));
        transition.setDuration(300);
        return transition;
    }

    @Override
    protected Class[] getHistorySettings() {
        return new Class[]{
                LayerListSettings.class
        };
    }

    @Override
    protected int getLayoutResource() {
        return layoutId;
    }

    private static final int layoutId = R.layout.text_design_option_tool_panel;
    private DataSourceListAdapter listAdapter;

    @Override
    protected void onAttached(Context context, final View view) {
        super.onAttached(context, view);
        // The design list must be loaded before setSelection, which looks items up in it and
        // selects through listAdapter.
        designList = textDesignConfig.getTextDesignList2();
        listView = view.findViewById(ly.img.android.pesdk.ui.R.id.option_list);
        optionListView = view.findViewById(R.id.quick_option_list);

        listAdapter = new DataSourceListAdapter();
        listAdapter.setData(designList);
        listAdapter.setOnItemClickListener(new TextDesignClickListener());

        // layerSettings is set only when the selected layer is a text design, so setSelection does
        // nothing otherwise.
        AbsLayerSettings layer = layerListSettings.getSelectedLayer();
        if (layer instanceof TextDesignLayerSettings) {
            layerSettings = (TextDesignLayerSettings) layer;
        }
        setSelection();

        if (optionListView != null) {
            quickOptions = createQuickOptionList();
            optionAdapter = new DataSourceListAdapter();
            optionAdapter.setData(quickOptions);
            optionAdapter.setOnItemClickListener(new OptionItemClickListener());
            optionListView.setAdapter(optionAdapter);

            // Invert toggles are initialized from the layer's current inversion, when a layer is
            // known, before they are shown.
            for (Object o : quickOptions) {
                if (o instanceof TextDesignInvertOption && layerSettings != null) {
                    ((TextDesignInvertOption) o).setInvertState(layerSettings.isInverted());
                }
            }
        }

        if (listView != null) {
            listView.setAdapter(listAdapter);
        }
    }

    @Override
    protected int onBeforeDetach(View view, boolean apply) {
        // Clears the layer's selected flag before the base detach logic runs.
        AbsLayerSettings layer = getTextDesignSettings();
        if (layer != null) {
            layer.setSelected(false);
        }

        return super.onBeforeDetach(view, apply);
    }

    @Override
    protected void onDetached() {

    }

    public void selectTextDesignTool() {
        getUiStateMenu().selectToolById("imgly_tool_text_design");
    }

    public void commitLayerSettings() {
        TextDesignLayerSettings layer = getTextDesignSettings();
        if (layer != null) {
            // Brings the layer to the front of the layer list, then saves local state.
            this.layerListSettings.bringLayerToFront(layer);
            saveLocalState();
        }
    }

    @Override
    public void refresh() {
        // Updates layerSettings and the list selection only when a text design layer is selected;
        // otherwise the previous layer and selection remain.
        AbsLayerSettings iLayerSettings = layerListSettings.getSelectedLayer();
        if (iLayerSettings instanceof TextDesignLayerSettings) {
            layerSettings = (TextDesignLayerSettings) iLayerSettings;
            this.setSelection();
        }
    }

    public void updateVisibility(UiStateMenu menuState) {
        if (optionListView != null) {
            // INVISIBLE rather than GONE keeps the option list's space in the layout while another
            // panel is current.
            optionListView.setVisibility(menuState.getCurrentToolPanel() == this ? View.VISIBLE : View.INVISIBLE);
        }
    }

    protected void setSelection() {
        if (layerSettings != null) {
            // Items are matched by the design id without its version part, so the list's ids must
            // be in that form.
            String designId = layerSettings.getTextDesign().getIdWithoutVersion();
            TextDesignItem item = (TextDesignItem) designList.findById(designId);
            listAdapter.setSelection(item);
            listView.smoothScrollToItem(item);
        }
    }

    /**
     * Removes the selected layer from the layer list, then saves the end state.
     */
    public void saveSettingsState() {
        TextDesignLayerSettings layer = getTextDesignSettings();
        if (layer != null) {
            layerListSettings.removeLayer(layer);
            saveEndState();
        }
    }

    public TextDesignLayerSettings getTextDesignSettings() {
        AbsLayerSettings layer = layerListSettings.getSelectedLayer();
        return layer instanceof TextDesignLayerSettings ? (TextDesignLayerSettings) layer : null;
    }

    protected UiStateMenu getUiStateMenu() {
        return getStateHandler().getOrCreateState(UiStateMenu.class);
    }

    /**
     * Acts only while attached: saves the end state, then pushes the text design tool onto the
     * menu.
     */
    protected void finishTextDesignTool() {
        if (isAttached()) {
            saveEndState();
            deselectTextDesignTool();
        }
    }

    protected void updateToggleOptionsFromHistory(HistoryState stateHistory) {
        if (quickOptions != null) {
            for (Object o : quickOptions) {
                if (o instanceof ToggleOption) {
                    ToggleOption option3 = (ToggleOption) o;
                    // Id 4 (redo) is enabled when history can move one step forward, id 3 (undo)
                    // when it can move one step back; every toggle is redrawn, changed or not.
                    if (option3.getOptionId() == 4 ||
                            option3.getOptionId() == 3) {
                        option3.setEnabled((option3.getOptionId() == 4 && stateHistory.canMoveForward(1)) ||
                                (option3.getOptionId() == 3 && stateHistory.canMoveBackward(1)));

                    }
                    optionAdapter.invalidateItem(option3);
                }
            }
        }
    }

    protected void updateToggleOptions() {
        if (quickOptions != null) {
            for (Object o : quickOptions) {
                if (o instanceof ToggleOption) {
                    ToggleOption option3 = (ToggleOption) o;
                    if (option3.getOptionId() == 1) {
                        // Id 1 (bring to front) is disabled when isLastLayer reports the selected
                        // layer as the last one.
                        option3.setEnabled(!layerListSettings.isLastLayer(layerListSettings.getSelectedLayer()));
                    }
                    optionAdapter.invalidateItem(option3);
                }
            }
        }
    }
}
