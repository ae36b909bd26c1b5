/*
 * Shows the fonts from configText twice, in a horizontal strip and in an expandable vertical
 * preview list, each with its own adapter, and applies the chosen font to the selected text layer.
 * onAttached builds both adapters, preselects the layer's current font in both and scrolls the
 * strip to it. onItemClick keeps both selections in step, collapses expandView and, when a
 * TextLayerSettings layer is selected, sets the font on its sticker config. The animators use the
 * list views and expandView, so they rely on onAttached having assigned them.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiStateText;
import ly.img.android.pesdk.ui.panels.item.FontItem;
import ly.img.android.pesdk.ui.text.R;
import ly.img.android.pesdk.ui.widgets.DraggableExpandView;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.VerticalListView;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;

/**
 * This {@link ly.img.android.pesdk.ui.panels.AbstractToolPanel} lets the user choose the font of the selected text layer.
 */
public class TextFontOptionToolPanel extends AbstractToolPanel
        implements DataSourceListAdapter.OnItemClickListener<FontItem> {

    private static final int layoutId = R.layout.c;
    private UiStateText stateText;
    private LayerListSettings layerListSettings;
    private AssetConfig assetConfig;
    private UiConfigText configText;
    private HorizontalListView horizontalList;
    private DataSourceListAdapter fontAdapter;
    private DraggableExpandView expandView;
    private VerticalListView verticalList;
    private DataSourceListAdapter fontListAdapter;

    /**
     * @param stateHandler the current state handler
     */
    @Keep
    public TextFontOptionToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        stateText = stateHandler.getStateModel(UiStateText.class);
        // stateText is a state model, the others are settings models.
        assetConfig = (AssetConfig) stateHandler.getSettingsModel(AssetConfig.class);
        configText = (UiConfigText) stateHandler.getSettingsModel(UiConfigText.class);
        layerListSettings = (LayerListSettings) stateHandler.getSettingsModel(LayerListSettings.class);
    }

    /**
     * Returns null when nothing is selected or when the selection is not a TextLayerSettings,
     * since instanceof is false for null.
     */
    private TextLayerSettings currentTextSettings() {
        AbsLayerSettings selectedLayer = layerListSettings.getSelectedLayer();

        return selectedLayer instanceof TextLayerSettings ? (TextLayerSettings) selectedLayer : null;
    }

    @Override
    protected Animator createExitAnimator(final View toolsView) {
        final AnimatorSet animatorSet = new AnimatorSet();
        // Slides by horizontalList's height rather than the view's own, so horizontalList must
        // already be set by onAttached.
        animatorSet.playTogether(ObjectAnimator.ofFloat(toolsView, "alpha", 1, 0),
                ObjectAnimator.ofFloat(toolsView, "translationY", 0, horizontalList.getHeight()));
        animatorSet.addListener(new SetHardwareAnimatedViews(toolsView));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    protected Animator createShowAnimator(View panelView) {
        final AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator optionsAlpha = ObjectAnimator.ofFloat(horizontalList, "alpha", 0, 1);
        ObjectAnimator listAlpha = ObjectAnimator.ofFloat(verticalList, "alpha", 0, 1);
        ObjectAnimator optionsSlide = ObjectAnimator.ofFloat(horizontalList, "translationY",
                horizontalList.getHeight(), 0);
        ObjectAnimator buttonAlpha = ObjectAnimator.ofFloat(expandView, "alpha", 0, 1);
        // The expand view starts half its height lower, so an 80 px view starts at 40 px, while
        // the strip starts a full height lower. All five animations run together for 300 ms.
        ObjectAnimator buttonSlide = ObjectAnimator.ofFloat(expandView, "translationY",
                expandView.getHeight() / 2f, 0);


        animatorSet.playTogether(optionsAlpha, listAlpha, optionsSlide, buttonAlpha, buttonSlide);
        animatorSet.addListener(new SetHardwareAnimatedViews(horizontalList, verticalList));
        animatorSet.setDuration(300);
        return animatorSet;
    }


    @Override
    protected int getHistoryLevel() {
        return 2;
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
        horizontalList = panelView.findViewById(ly.img.android.pesdk.ui.R.id.q);
        expandView = panelView.findViewById(R.id.d);
        verticalList = panelView.findViewById(R.id.a);


        // init
        TextLayerSettings layer = currentTextSettings();

        fontListAdapter = new DataSourceListAdapter();
        fontAdapter = new DataSourceListAdapter();
        // The strip is filled from getFontList and the vertical list from getFontPreviewList, yet
        // both get the same FontItem as their selection, found by id in getFontList.
        fontAdapter.setData(configText.getFontList());
        fontListAdapter.setData(configText.getFontPreviewList());

        FontItem fontItem = null;
        // With no text layer selected, nothing is preselected and the strip is not scrolled.
        if (layer != null) {
            fontItem = (FontItem) configText.getFontList().findById(layer.getStickerConfig()
                    .getFont().getId());
            fontAdapter.setSelection(fontItem);
            fontListAdapter.setSelection(fontItem);
            FontAsset.i = layer.getStickerConfig().getText();
        }

        fontAdapter.setOnItemClickListener(this);
        fontListAdapter.setOnItemClickListener(this);
        fontAdapter.setUseVerticalLayout(false);
        fontListAdapter.setUseVerticalLayout(true);
        horizontalList.setAdapter(fontAdapter);
        verticalList.setAdapter(fontListAdapter);

        // Scrolling needs an item; its position comes from getFontList, the same list the strip's
        // adapter shows.
        if (fontItem != null) {
            final int position = configText.getFontList().indexOf(fontItem);
            horizontalList.scrollToItem(position);
        }
    }

    @Override
    protected int onBeforeDetach(View panelView, boolean saveState) {
        int duration = super.onBeforeDetach(panelView, saveState);
        // Collapses expandView when the panel leaves and returns the base class's duration
        // unchanged.
        expandView.collapse();
        return duration;
    }

    @Override
    protected void onDetached() {

    }

    @Override
    public void onItemClick(FontItem item) {
        // One handler serves both adapters, so a click in either list updates the selection in
        // both and scrolls the strip to the clicked item.
        expandView.collapse();
        fontAdapter.setSelection(item);
        fontListAdapter.setSelection(item);
        horizontalList.smoothScrollToItem(item);
        stateText.setText(item.o());

        TextLayerSettings layer = currentTextSettings();

        // The font is changed only on a selected text layer. It is built by item.getData with the
        // FontAsset map from assetConfig, and refreshConfig is called after setFont.
        if (layer != null) {
            layer.getStickerConfig()
                    .setFont(item
                            .getData(assetConfig.getConfigMap(FontAsset.class)));
            layer.refreshConfig();
        }
    }
}
