/*
 * Edits the background color of the selected text layer's sticker config, offering the choices
 * from textBackgroundColorList. With no text layer or no config it reports 0.
 */
package ly.img.android.pesdk.ui.panels

import androidx.annotation.Keep
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.panels.item.ColorItem

@Keep
open class ColorOptionTextBackgroundToolPanel @Keep constructor(stateHandler: StateHandler) :
    ColorOptionTextToolPanel(stateHandler) {

    companion object {
        /**
         * Public id under which this panel can be selected or pushed.
         */
        const val TOOL_ID = "imgly_tool_text_background_color"
    }

    override fun getColor(): Int {
        return currentTextLayerSettings?.stickerConfig?.backgroundColor ?: 0
    }

    override fun getColorList(): ArrayList<ColorItem> = textConfig.textBackgroundColorList

    /**
     * uiStateText is updated even without a text layer. The layer only changes through its config,
     * followed by refreshConfig.
     */
    override fun setColor(color: Int) {
        uiStateText.outlineColor = color
        currentTextLayerSettings?.apply {
            // refreshConfig still runs when stickerConfig is null, as long as a text layer is
            // selected.
            stickerConfig?.backgroundColor = color
            refreshConfig()
        }
    }
}
