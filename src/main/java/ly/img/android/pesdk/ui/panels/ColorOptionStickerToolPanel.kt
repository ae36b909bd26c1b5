/*
 * Base for color panels that act on the selected image sticker. preAttach caches that layer, and
 * onDetached clears it. Subclasses read and write one color of the cached layer, and the choices
 * come from the sticker color list in UiConfigSticker. Both report history level -2 with
 * LayerListSettings as their history settings.
 */
package ly.img.android.pesdk.ui.panels

import android.content.Context
import android.view.View
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.panels.item.ColorItem

abstract class ColorOptionStickerToolPanel(stateHandler: StateHandler)
    : ColorOptionToolPanel(stateHandler) {

    private val layerListSettings: LayerListSettings =
            stateHandler[LayerListSettings::class]
    private val uiConfigSticker: UiConfigSticker =
            stateHandler[UiConfigSticker::class]

    override fun getColorList(): ArrayList<ColorItem> = uiConfigSticker.stickerColorList

    override val historyLevel: Int
        get() = -2
    override val historySettings: Array<Class<out Settings<*>>>
        get() = arrayOf(LayerListSettings::class.java)


    /**
     * Is null when the selected layer is not an image sticker or no layer is selected, so
     * subclasses must handle null.
     */
    protected var currentStickerLayerSettings: ImageStickerLayerSettings? = null
        private set


    override fun onDetached() {
        super.onDetached()
        // Dropping the reference stops later setColor calls from changing a layer the panel no
        // longer shows.
        currentStickerLayerSettings = null
    }

    override fun preAttach(context: Context?, view: View) {
        super.preAttach(context, view)
        // The cached layer is the one selected at attach time; a later selection change does not
        // update it.
        currentStickerLayerSettings =
            layerListSettings.getSelectedLayer() as? ImageStickerLayerSettings
    }
}
