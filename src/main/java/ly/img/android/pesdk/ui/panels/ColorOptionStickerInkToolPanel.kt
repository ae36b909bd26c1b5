/*
 * Edits the colorize color of the selected image sticker; with no sticker selected it reports 0
 * and ignores writes.
 */
package ly.img.android.pesdk.ui.panels

import androidx.annotation.Keep
import ly.img.android.pesdk.backend.model.state.manager.StateHandler

open class ColorOptionStickerInkToolPanel @Keep constructor(stateHandler: StateHandler) :
    ColorOptionStickerToolPanel(stateHandler) {

    companion object {}

    override fun getColor(): Int {
        return currentStickerLayerSettings?.colorizeColor ?: 0
    }

    override fun setColor(color: Int) {
        currentStickerLayerSettings?.colorizeColor = color
    }
}
