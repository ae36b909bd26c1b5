/*
 * Tracks which menu panel's title to show by storing that panel's id. setMenuState records the id,
 * and getTitle looks it up in the companion titleMap. Titles and panels are registered in the
 * shared companion ConfigMaps.
 */
package ly.img.android.pesdk.ui.model.state

import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.model.state.manager.ImglyState
import ly.img.android.pesdk.linker.ConfigMap
import ly.img.android.pesdk.ui.model.data.PanelData
import ly.img.android.pesdk.ui.model.data.TitleData

class UiState : ImglyState() {

    private var titleId: String? = null

    fun getTitle(): TitleData? {
        // Returns null until setMenuState has been called.
        return titleId?.let { titleMap[it] }
    }

    fun setMenuState(menuState: UiStateMenu) {
        titleId = menuState.currentPanelData.id
    }

    companion object {
        @JvmStatic
        val titleMap = ConfigMap(TitleData::class.java)
        @JvmStatic
        val panelMap = ConfigMap(PanelData::class.java)

        @JvmStatic
        fun getPanelConfigMap(panel: PanelData): ConfigMap<*> {
            return panelMap.add(panel)
        }

        @JvmStatic
        fun getTitleConfigMap(title: TitleData): ConfigMap<*> {
            return titleMap.add(title)
        }

        fun findPanelById(id: String): PanelData? {
            return panelMap[id]
        }
    }

    @ImglyEvents
    object Event
}
