/*
 * Main-thread task that re-selects the menu's tool for the current layer list, read from the event
 * set when the task runs.
 */
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

class $UiStateMenu_EventAccessor$2 extends ThreadUtils.MainThreadRunnable {
	
	final UiStateMenu menu;
	final EventSetInterface eventSet;
	
	$UiStateMenu_EventAccessor$2(UiStateMenu menu, EventSetInterface esi) {
		this.menu = menu;
		eventSet = esi;
	}
	
	@Override
	public void run() {
		// The event set is queried inside run, so the layer list is fetched on the main thread and
		// not when the task is built.
		menu.selectToolForLayer((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
	}
}
