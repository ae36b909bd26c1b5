/*
 * Base for color panels that act on the selected text layer. preAttach caches that layer, and
 * onDetached clears it. It gives subclasses the text config for their color lists and UiStateText
 * for the current text style. Like the sticker panels, it reports history level -2 over
 * LayerListSettings.
 */
package ly.img.android.pesdk.ui.panels

import android.content.Context
import android.view.View
import ly.img.android.pesdk.backend.model.state.LayerListSettings
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings
import ly.img.android.pesdk.backend.model.state.manager.Settings
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.model.state.UiConfigText
import ly.img.android.pesdk.ui.model.state.UiStateText

abstract class ColorOptionTextToolPanel(stateHandler: StateHandler)
    : ColorOptionToolPanel(stateHandler) {
    /**
     * Subclasses take their color lists from here.
     */
    protected val textConfig: UiConfigText = stateHandler[UiConfigText::class]
    /**
     * Subclasses write the chosen color here even when no text layer is selected.
     */
    protected val uiStateText: UiStateText = stateHandler[UiStateText::class]
    private val layerListSettings: LayerListSettings = stateHandler[LayerListSettings::class]

    override val historyLevel: Int
        get() = -2
    override val historySettings: Array<Class<out Settings<*>>>
        get() = arrayOf(LayerListSettings::class.java)


    /**
     * Is null unless the layer selected at attach time is a text layer.
     */
    protected var currentTextLayerSettings: TextLayerSettings? = null
        private set


    override fun onDetached() {
        super.onDetached()
        // Cleared so that setColor calls after detaching reach only uiStateText.
        currentTextLayerSettings = null
    }

    override fun preAttach(context: Context?, view: View) {
        super.preAttach(context, view)
        // A selected image sticker or other non-text layer gives null here.
        currentTextLayerSettings =
            layerListSettings.getSelectedLayer() as? TextLayerSettings
    }
}
