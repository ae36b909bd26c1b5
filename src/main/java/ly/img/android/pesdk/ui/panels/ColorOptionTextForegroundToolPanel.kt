package ly.img.android.pesdk.ui.panels

import androidx.annotation.Keep
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.panels.item.ColorItem

open class ColorOptionTextForegroundToolPanel @Keep constructor(stateHandler: StateHandler) :
    ColorOptionTextToolPanel(stateHandler) {

    companion object {}

    /**
     * Returns 0 when no text layer was selected at attach time.
     */
    override fun getColor(): Int {
        return currentTextLayerSettings?.stickerConfig?.textColor ?: 0
    }

    override fun getColorList(): ArrayList<ColorItem> = textConfig.textColorList

    /**
     * uiStateText.textColor is set whether or not a text layer is selected, and the layer changes
     * only after refreshConfig.
     */
    override fun setColor(color: Int) {
        uiStateText.textColor = color
        currentTextLayerSettings?.apply {
            stickerConfig?.textColor = color
            refreshConfig()
        }
    }
}
