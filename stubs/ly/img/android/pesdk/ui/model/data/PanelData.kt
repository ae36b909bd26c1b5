// Stand-in for the photo-editor SDK's tool panel entry.
package ly.img.android.pesdk.ui.model.data

import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.linker.ConfigMap
import ly.img.android.pesdk.ui.panels.AbstractToolPanel

/**
 * A tool id and the panel class that shows it.
 */
class PanelData(override val id: String, @JvmField val panelClass: Class<out AbstractToolPanel>) : ConfigMap.Item {

    /** A new panel of panelClass for the editor of stateHandler. */
    fun createPanel(stateHandler: StateHandler): AbstractToolPanel =
        panelClass.getConstructor(StateHandler::class.java).newInstance(stateHandler)
}
