/*
 * Connects UiState to the event system through a single synchronous handler. When the tool stack
 * of UiStateMenu changes, UiState is handed the current UiStateMenu from the event set. The init
 * call does the same immediately if that event is already present, so the state starts out
 * consistent with the menu. The main-thread and worker-thread tables stay empty.
 */
package ly.img.android.pesdk.ui.model.state;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;

/**
 * Routes the events observed by {@link UiState} to its handlers.
 */
public class $UiState_EventAccessor implements EventAccessorInterface {
	
	private final static TreeMap synchronyCalls = new TreeMap();
	private final static TreeMap mainThreadCalls = new TreeMap();
	private final static TreeMap workerThreadCalls = new TreeMap();
	private static Call initCall;
	
	static {
		// Placed in the synchronous table, so the menu state is pushed to UiState in the same call
		// that reports the change.
		synchronyCalls.put("UiStateMenu.TOOL_STACK_CHANGED",
			(Call) ($UiState_EventAccessor::onToolStackChanged));
		initCall = $UiState_EventAccessor::onInit;
	}
	
	private static void onToolStackChanged(EventSetInterface eventSet, Object eventState,
										   boolean isIgnored) {
		UiState state = (UiState) eventState;
		if (isIgnored) {
			return; // Event can be ignored here, so we are skipping it;
		}
		
		// The top tool on Tool-Stack has changed
		state.setMenuState((UiStateMenu) eventSet.getObservable(UiStateMenu.class));
	}
	
	/**
	 * Runs on the calling thread with no posting, and it skips the isIgnored check that the change
	 * handler uses.
	 */
	private static void onInit(EventSetInterface eventSet, Object eventState, boolean isIgnored) {
		UiState state = (UiState) eventState;
		
		if (eventSet.hasEvent("UiStateMenu.TOOL_STACK_CHANGED")) {
			state.setMenuState((UiStateMenu) eventSet.getObservable(UiStateMenu.class));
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
