// Stand-in for the photo-editor SDK's colour panel of the brush: the brush colour from the colours
// of UiConfigBrush.
package ly.img.android.pesdk.ui.panels

import androidx.annotation.Keep
import ly.img.android.pesdk.backend.model.state.BrushSettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigBrush
import ly.img.android.pesdk.ui.panels.item.ColorItem

/**
 * Picks the colour of the brush.
 */
open class ColorOptionBrushToolPanel @Keep constructor(stateHandler: StateHandler) : ColorOptionToolPanel(stateHandler) {

    private val brushSettings = stateHandler.getOrCreateState(BrushSettings::class.java)
    private val uiConfig = stateHandler.getOrCreateState(UiConfigBrush::class.java)

    override fun getColorList(): ArrayList<ColorItem> = ArrayList(uiConfig.d0().filterIsInstance<ColorItem>())

    override fun getColor(): Int = brushSettings.getBrushColor()

    override fun setColor(color: Int) {
        brushSettings.setBrushColor(color)
    }

    override val historySettings: Array<Class<out Settings<*>>>
        get() = arrayOf(BrushSettings::class.java)
}
