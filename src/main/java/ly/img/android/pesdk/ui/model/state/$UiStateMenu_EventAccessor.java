/*
 * Connects UiStateMenu to the event system by mapping event names to static handlers in three
 * tables keyed by event string. Only the main-thread table holds entries: a selected-layer change
 * re-selects the tool for that layer, and a source change pops the menu back to ground. The init
 * call replays both reactions when those events are already present in the event set. The event
 * state passed to each handler is cast to UiStateMenu, so the accessor must only be registered for
 * that type.
 */
package ly.img.android.pesdk.ui.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Routes the events observed by {@link UiStateMenu} to its handlers.
 */
public class $UiStateMenu_EventAccessor implements EventAccessorInterface {
	
	private final static TreeMap synchronyCalls = new TreeMap();
	private final static TreeMap mainThreadCalls = new TreeMap();
	private final static TreeMap workerThreadCalls = new TreeMap();
	private static Call initCall;
	
	static {
		// Registered in the main-thread table, so these handlers run directly on the main thread
		// and need no extra posting.
		mainThreadCalls.put("LayerListSettings.SELECTED_LAYER",
			(Call) ($UiStateMenu_EventAccessor::onSelectedLayerChanged));
		mainThreadCalls.put("LoadSettings.SOURCE",
			(Call) ($UiStateMenu_EventAccessor::onSourceChanged));
		initCall = $UiStateMenu_EventAccessor::onInit;
	}
	
	/**
	 * When isIgnored is true the handler returns before touching the menu.
	 */
	private static void onSelectedLayerChanged(EventSetInterface eventSet, Object eventState,
											   boolean isIgnored) {
		UiStateMenu menu = (UiStateMenu) eventState;
		if (isIgnored) {
			return; // Event can be ignored here, so we are skipping it;
		}
		
		menu.selectToolForLayer((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
	}
	
	private static void onSourceChanged(EventSetInterface eventSet, Object eventState,
										boolean isIgnored) {
		UiStateMenu menu = (UiStateMenu) eventState;
		if (isIgnored) {
			return; // Event can be ignored here, so we are skipping it;
		}
		
		menu.popToGround();
	}
	
	/**
	 * Unlike the other handlers, this one ignores isIgnored and posts its work to the main thread
	 * itself through the two runnable classes.
	 */
	private static void onInit(EventSetInterface eventSet, Object eventState, boolean isIgnored) {
		UiStateMenu menu = (UiStateMenu) eventState;
		
		// Source is checked before the selected layer, so when both events are present the pop to
		// ground is posted first.
		if (eventSet.hasEvent("LoadSettings.SOURCE")) {
			ThreadUtils.runOnMainThread(new $UiStateMenu_EventAccessor$1(menu));
		}
		
		if (eventSet.hasEvent("LayerListSettings.SELECTED_LAYER")) {
			ThreadUtils.runOnMainThread(new $UiStateMenu_EventAccessor$2(menu, eventSet));
		}
	}
	
	@Override
	public Call getInitCall() {
		return initCall;
	}
	
	@Override
	public Map getMainThreadCalls() {
		return mainThreadCalls;
	}
	
	@Override
	public Map getSynchronyCalls() {
		return synchronyCalls;
	}
	
	@Override
	public Map getWorkerThreadCalls() {
		return workerThreadCalls;
	}
}
