// Stand-in for the photo-editor SDK's text option panel, which a selected text layer opens: it lists the
// options of UiConfigText.optionList, the font, text colour and background options open their panels, and
// the alignment option moves the text to the next alignment (nothing in the tree holds a text size, so the
// size option does nothing).
package ly.img.android.pesdk.ui.panels;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import ly.img.android.pesdk.backend.model.config.TextStickerConfig;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.TextStickerAlignOption;
import ly.img.android.pesdk.ui.text.R;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;

/**
 * The options of the selected text, in a row; a tap opens the option's panel on top of this one.
 */
public class TextOptionToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<OptionItem> {
    public TextOptionToolPanel(StateHandler stateHandler) {
        super(stateHandler);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.text_option_tool_panel;
    }

    @Override
    protected void onAttached(Context context, View panelView) {
        super.onAttached(context, panelView);
        DataSourceListAdapter adapter = new DataSourceListAdapter();
        adapter.setData(getStateHandler().findSettings(UiConfigText.class).getOptionList());
        adapter.setOnItemClickListener(this);
        ((HorizontalListView) panelView).setAdapter(adapter);
    }

    @Override
    public void onItemClick(OptionItem item) {
        String tool = null;
        if (item.getId() == R.id.btn_text_sticker_font_panel) {
            tool = "imgly_tool_text_font";
        } else if (item.getId() == R.id.btn_text_sticker_option_text_color) {
            tool = "imgly_tool_text_foreground_color";
        } else if (item.getId() == R.id.btn_text_sticker_option_background) {
            tool = "imgly_tool_text_background_color";
        }
        if (tool != null) {
            getStateHandler().getOrCreateState(UiStateMenu.class).pushToolById(tool);
        } else if (item instanceof TextStickerAlignOption) {
            AbsLayerSettings layer = getStateHandler().findSettings(LayerListSettings.class).getSelectedLayer();
            if (layer instanceof TextLayerSettings) {
                // Left, centre, right, then left again.
                TextStickerConfig config = ((TextLayerSettings) layer).getStickerConfig();
                Paint.Align align = Paint.Align.values()[(config.getAlign().ordinal() + 1) % 3];
                ((TextStickerAlignOption) item).setAlign(align);
                config.setAlign(align);
                ((TextLayerSettings) layer).refreshConfig();
            }
        }
    }

    /** Updates the undo and redo buttons; the panel has none. */
    public void updateUndoRedoToggles(HistoryState historyState) {
    }

    /** Updates the layer buttons; the panel has none. */
    public void updateLayerToggles() {
    }
}
