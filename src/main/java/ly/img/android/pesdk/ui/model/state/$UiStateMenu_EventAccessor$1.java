/*
 * Main-thread task that returns the given menu to its ground state by calling popToGround on it.
 */
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.utils.ThreadUtils;

class $UiStateMenu_EventAccessor$1 extends ThreadUtils.MainThreadRunnable {
	
	final UiStateMenu menu;
	
	$UiStateMenu_EventAccessor$1(UiStateMenu menu) {
		this.menu = menu;
	}
	
	@Override
	public void run() {
		menu.popToGround();
	}
}
