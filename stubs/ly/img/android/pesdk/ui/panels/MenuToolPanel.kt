// Stand-in for the photo-editor SDK's main menu panel (the tree's MenuToolPanel is left out of the
// build: it is built on the video state and trim settings): a row of the main menu's tools.
package ly.img.android.pesdk.ui.panels

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.model.state.UiStateMenu
import ly.img.android.pesdk.ui.panels.item.ToolItem
import ly.img.android.pesdk.ui.widgets.HorizontalListView

/**
 * The main menu: lists the tools of [UiConfigMainMenu]; a tap opens that tool.
 */
class MenuToolPanel(stateHandler: StateHandler) : AbstractToolPanel(stateHandler),
    DataSourceListAdapter.OnItemClickListener<ToolItem> {

    override fun getLayoutResource(): Int = 0

    override fun onAttached(context: Context, panelView: View) {
        val tools = stateHandler.getSettingsModel(UiConfigMainMenu::class.java) as UiConfigMainMenu
        (panelView as ViewGroup).addView(HorizontalListView(context).apply {
            adapter = DataSourceListAdapter().also {
                it.setData(tools.toolList)
                it.setOnItemClickListener(this@MenuToolPanel)
            }
        })
    }

    override fun onItemClick(item: ToolItem) {
        stateHandler.getStateModel(UiStateMenu::class.java).selectToolById(item.id)
    }
}
