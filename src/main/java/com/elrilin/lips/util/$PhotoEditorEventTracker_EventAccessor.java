/*
 * Routes photo editor state events to a PhotoEditorEventTracker owner. A static block maps seven
 * event names to handlers, and each handler reads the matching observable from the event set and
 * passes it to one tracker method. initCall covers every event in a set at once, while the
 * per-event handlers in synchronyCalls handle one name each. The main-thread and worker-thread
 * maps stay empty, and all three maps are static, so every instance shares them.
 */
package com.elrilin.lips.util;

import java.util.Map;
import java.util.TreeMap;

import ly.img.android.pesdk.backend.model.EventAccessorInterface;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

public class $PhotoEditorEventTracker_EventAccessor implements EventAccessorInterface {
    /**
     * Event name to handler. It is filled once in the static block and kept sorted by key because
     * it is a TreeMap.
     */
    private static final TreeMap synchronyCalls = new TreeMap();

    /**
     * Nothing in this class adds to this map or to workerThreadCalls.
     */
    private static final TreeMap mainThreadCalls = new TreeMap();

    private static final TreeMap workerThreadCalls = new TreeMap();

    public  $PhotoEditorEventTracker_EventAccessor() {
    }

    static {
        // Each registered handler casts the owner to PhotoEditorEventTracker, so an owner of any
        // other type throws ClassCastException.
        synchronyCalls.put("FilterSettings.FILTER", (Call) (EventSetInterface eventSet, Object owner, boolean isMainThread) -> $PhotoEditorEventTracker_EventAccessor.handleFilterSettings(eventSet, owner, isMainThread));
        synchronyCalls.put("LayerListSettings.ACTIVE_LAYER", (Call) (EventSetInterface eventSet, Object owner, boolean isMainThread) -> $PhotoEditorEventTracker_EventAccessor.handleActiveLayer(eventSet, owner, isMainThread));
        synchronyCalls.put("LayerListSettings.ADD_LAYER", (Call) (EventSetInterface eventSet, Object owner, boolean isMainThread) -> $PhotoEditorEventTracker_EventAccessor.handleAddLayer(eventSet, owner, isMainThread));
        synchronyCalls.put("LayerListSettings.RESELECTED_LAYER", (Call) (EventSetInterface eventSet, Object owner, boolean isMainThread) -> $PhotoEditorEventTracker_EventAccessor.handleReselectedLayer(eventSet, owner, isMainThread));
        synchronyCalls.put("LayerListSettings.SELECTED_LAYER", (Call) (EventSetInterface eventSet, Object owner, boolean isMainThread) -> $PhotoEditorEventTracker_EventAccessor.handleSelectedLayer(eventSet, owner, isMainThread));
        synchronyCalls.put("TextLayerSettings.CONFIG", (Call) (EventSetInterface eventSet, Object owner, boolean isMainThread) -> $PhotoEditorEventTracker_EventAccessor.handleTextLayerConfig(eventSet, owner, isMainThread));
        synchronyCalls.put("UiStateMenu.TOOL_STACK_CHANGED", (Call) (EventSetInterface eventSet, Object owner, boolean isMainThread) -> $PhotoEditorEventTracker_EventAccessor.handleToolStackChanged(eventSet, owner, isMainThread));
    }

    private static void handleFilterSettings(EventSetInterface eventSet, Object owner, boolean isMainThread) {
        PhotoEditorEventTracker eventFireInterFace = (PhotoEditorEventTracker) owner;
        // Every per-event handler except handleToolStackChanged returns without tracking when
        // isMainThread is true.
        if(isMainThread) {
            return;
        }

        eventFireInterFace.trackFilterSelect((FilterSettings) eventSet.getObservable(FilterSettings.class));
    }

    /**
     * ACTIVE_LAYER, RESELECTED_LAYER and SELECTED_LAYER all end in the same updateLayerState call.
     */
    private static void handleActiveLayer(EventSetInterface eventSet, Object owner, boolean isMainThread) {
        PhotoEditorEventTracker eventFireInterFace = (PhotoEditorEventTracker) owner;
        if(isMainThread) {
            return;
        }

        eventFireInterFace.updateLayerState((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
    }

    private static void handleAddLayer(EventSetInterface eventSet, Object owner, boolean isMainThread) {
        PhotoEditorEventTracker eventFireInterFace = (PhotoEditorEventTracker) owner;
        if(isMainThread) {
            return;
        }

        eventFireInterFace.trackLayerAdded((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
    }

    private static void handleReselectedLayer(EventSetInterface eventSet, Object owner, boolean isMainThread) {
        PhotoEditorEventTracker eventFireInterFace = (PhotoEditorEventTracker) owner;
        if(isMainThread) {
            return;
        }

        eventFireInterFace.updateLayerState((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
    }

    private static void handleSelectedLayer(EventSetInterface eventSet, Object owner, boolean isMainThread) {
        PhotoEditorEventTracker eventFireInterFace = (PhotoEditorEventTracker) owner;
        if(isMainThread) {
            return;
        }

        eventFireInterFace.updateLayerState((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
    }

    private static void handleTextLayerConfig(EventSetInterface eventSet, Object owner, boolean isMainThread) {
        PhotoEditorEventTracker eventFireInterFace = (PhotoEditorEventTracker) owner;
        if(isMainThread) {
            return;
        }

        // The TextLayerSettings.CONFIG event is tracked with the LayerListSettings observable, not
        // a text-layer settings object.
        eventFireInterFace.trackFontChange((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
    }

    private static void handleToolStackChanged(EventSetInterface eventSet, Object owner, boolean isMainThread) {
        PhotoEditorEventTracker eventFireInterFace = (PhotoEditorEventTracker) owner;
        // There is no isMainThread check here, so screen views are tracked on either thread.
        eventFireInterFace.trackScreenView((UiStateMenu) eventSet.getObservable(UiStateMenu.class));
    }

    /**
     * Returned by getInitCall; unlike the per-event handlers, it looks at the whole event set in
     * one pass.
     */
    private static Call initCall =
        (Call) (EventSetInterface eventSet, Object owner, boolean isMainThread) -> $PhotoEditorEventTracker_EventAccessor.handleAllEvents(eventSet, owner, isMainThread);

    /**
     * Ignores isMainThread and tests the set name by name in a fixed order: screen view, filter,
     * font, layer added, then layer state. The three layer-selection events share one branch, so a
     * set holding both ACTIVE_LAYER and SELECTED_LAYER gives one updateLayerState call here, where
     * the per-event handlers would give two.
     */
    private static void handleAllEvents(EventSetInterface eventSet, Object owner, boolean isMainThread) {
        PhotoEditorEventTracker eventFireInterFace = (PhotoEditorEventTracker) owner;

        if (eventSet.hasEvent("UiStateMenu.TOOL_STACK_CHANGED")) {
            eventFireInterFace.trackScreenView((UiStateMenu) eventSet.getObservable(UiStateMenu.class));
        }
        if (eventSet.hasEvent("FilterSettings.FILTER")) {
            eventFireInterFace.trackFilterSelect((FilterSettings) eventSet.getObservable(FilterSettings.class));
        }
        if (eventSet.hasEvent("TextLayerSettings.CONFIG")) {
            eventFireInterFace.trackFontChange((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
        }
        if (eventSet.hasEvent("LayerListSettings.ADD_LAYER")) {
            eventFireInterFace.trackLayerAdded((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
        }
        if (eventSet.hasEvent("LayerListSettings.ACTIVE_LAYER") || eventSet.hasEvent("LayerListSettings.SELECTED_LAYER") || eventSet.hasEvent("LayerListSettings.RESELECTED_LAYER")) {
            eventFireInterFace.updateLayerState((LayerListSettings) eventSet.getObservable(LayerListSettings.class));
        }
    }

    @Override
    public EventAccessorInterface.Call getInitCall() {
        return initCall;
    }

    @Override
    public Map getMainThreadCalls() {
        // Returns the shared static map itself, not a copy; the same holds for the other two
        // getters.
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
