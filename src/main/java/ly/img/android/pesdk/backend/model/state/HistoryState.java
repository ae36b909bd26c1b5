package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import ly.img.android.pesdk.annotations.ImglyEvents;
import ly.img.android.pesdk.backend.model.state.manager.ImglyPersistableState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * The history state keeps the history of settings states, separated into history levels.
 * <p>
 * Each level holds a list of save states and a current index into that list.
 * The first entry of a level is the current state of the previous level, or the base state on level 0.
 * <p>
 * Only the base state, the history of level 0 and the registered settings classes of all levels
 * are written into a parcel.
 *
 */
public class HistoryState extends ImglyPersistableState {

    /**
     * True after restoring from a parcel; putSaveState is then ignored, so the parcelled base
     * state is kept.
     */
    private final boolean readOnly;
    private final SaveState baseState;
    private Class[] pendingClasses = null;
    private final SparseIntArray levelIndex = new SparseIntArray();
    private final HistoryLevelList levels = new HistoryLevelList();
    /**
     * Maps a level id to the Class[] registered for it.
     */
    private final SparseArray historyClasses = new SparseArray();

    public HistoryState() {
        baseState = new SaveState();
        readOnly = false;
        setLevelClasses(0);
    }

    protected HistoryState(Parcel pc) {
        super(pc);
        // Read order must mirror writeToParcel: superclass fields, base state, a flag byte with
        // the level 0 index and list, then the class count and classes.
        baseState = new SaveState(pc);
        readOnly = true;
        setLevelClasses(0);

        if (pc.readByte() == 1) {
            levelIndex.append(0, pc.readInt());
            levels.append(0, new SaveStateList(pc));
        }

        // These classes are only held here; flushPending later snapshots them as one step on level
        // 0.
        pendingClasses = new Class[pc.readInt()];
        for (int i = 0; i < pendingClasses.length; i++) {
            //noinspection unchecked
            pendingClasses[i] = (Class) pc.readSerializable();
        }
    }

    public static final Parcelable.Creator<HistoryState> CREATOR = new Parcelable.Creator<HistoryState>() {

        @Override
        public HistoryState createFromParcel(Parcel in) {
            return new HistoryState(in);
        }

        @Override
        public HistoryState[] newArray(int size) {
            return new HistoryState[size];
        }
    };

    /**
     * Adds the states of the given settings classes to the current history step of a level,
     * if the step does not contain a state of that class yet.
     *
     * @param classOfStates All states to save into the history.
     * @param levelId       The level id of the history to add to.
     * @see #addHistoryEntry(int, Class[])
     * @see #replaceHistoryState(int, Class[])
     */
    public final void addHistoryState(int levelId, Class... classOfStates) {
        // Neither adds a step nor moves the level index.
        levels.get(levelId).addMissingStates(classOfStates);
        notifyChanged("HistoryState.HISTORY_CREATED");
    }

    /**
     * Adds a new history step with the states of the given settings classes to a level,
     * if they differ from the current step. All steps after the current one are removed.
     *
     * @param classOfStates All states to save into the history.
     * @param levelId       The level id of the history to add to.
     * @see #addHistoryState(int, Class[])
     * @see #replaceHistoryState(int, Class[])
     */
    public final void addHistoryEntry(int levelId, Class... classOfStates) {
        int index = levels.get(levelId).addEntry(classOfStates);
        // addEntry returns -1 when nothing differs; the index then stays put and no event fires.
        if (index >= 0) {
            levelIndex.append(levelId, index);
            notifyChanged("HistoryState.HISTORY_CREATED");
        }
    }

    /**
     * Given states write into the current history step, replacing the states already stored there.
     *
     * @param classOfStates All settings states which should be managed by the history.
     * @param levelId       The level id of the history to add to.
     * @see #addHistoryState(int, Class[])
     * @see #addHistoryEntry(int, Class[])
     */
    public final void replaceHistoryState(int levelId, Class... classOfStates) {
        levels.get(levelId).replaceStates(classOfStates);
        notifyChanged("HistoryState.HISTORY_CREATED");
    }

    /**
     * Removes all registered settings classes of a specified level.
     * This function does NOT delete the history on the specified level.
     * Call {@link #clearLevel(int)} to clean history.
     *
     * @param levelId history level
     */
    public void removeLevelClasses(int levelId) {
        historyClasses.remove(levelId);
    }

    /**
     * Registers the settings classes of a level.
     * The classes of all levels are written into the parcel and are added as a new
     * history step on level 0 by {@link #flushPending()} after restoring.
     *
     * @param levelId historyId to set into.
     * @param classOfStates class of settings which will be historied.
     */
    public final void setLevelClasses(int levelId, Class... classOfStates) {
        historyClasses.append(levelId, classOfStates);
    }

    /**
     * The history of a given level can be reset using clearLevel().
     *
     * @param levelId historyId to reset the history into.
     */
    public void clearLevel(int levelId) {
        levels.get(levelId).clear();
        notifyChanged("HistoryState.HISTORY_LEVEL_LIST_CREATED");
    }

    /**
     * Deletes the history of level 0 and the base state.
     */
    public void clearHistory() {
        levels.get(0).clear();
        levelIndex.put(0, 0);
        // Entry 0 of level 0 is this map, so afterwards rewinding level 0 restores nothing.
        baseState.stateMap.clear();
        notifyChanged("HistoryState.HISTORY_CREATED");
    }

    /**
     * Adds the states of the settings classes restored from a parcel as a new history step on level 0.
     * This is done only once.
     *
     * @see #replaceHistoryState(int, Class[])
     * @see #addHistoryState(int, Class[])
     * @see #addHistoryEntry(int, Class[])
     */
    public void flushPending() {
        // pendingClasses is set to null after the first run, so this runs at most once.
        if (pendingClasses != null && pendingClasses.length > 0) {
            int index = levels.get(0).addEntry(pendingClasses);
            if (index >= 0) {
                levelIndex.append(0, index);
            }
            pendingClasses = null;
        }
    }

    /**
     * Returns true if this history was restored from a parcel.
     *
     * @return true if restored from a parcel.
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Puts a state of a settings class into the base state of the history.
     * Ignored if this history was restored from a parcel.
     *
     * @param settingsClass The key of settings class pipe in {@link StateHandler}
     * @param initialState  The state to put into the base state.
     */
    public void putSaveState(Class settingsClass, Settings.SaveState initialState) {
        if (!readOnly) {
            baseState.putState(settingsClass, initialState);
        }
    }

    // //////////////////////////////////////////  history processes  ////////////////////////////////////////////////////

    /**
     * Is the current index of the level above its lowest position?
     *
     * @return true if the current index is greater than 0.
     */
    public boolean canMoveBackward(int levelId) {
        // Index 0 is the inherited state (the base state or the previous level's current step), so
        // it is the lowest position.
        return getCurrentIndex(levelId) > 0;
    }

    /**
     * Is there a history step after the current index of the level?
     *
     * @return true if the current index is below the last position.
     */
    public boolean canMoveForward(int levelId) {
        // size() counts the inherited entry 0, so a level with no steps has size 1 and cannot move
        // forward.
        return levels.get(levelId).size() - 1 > getCurrentIndex(levelId);
    }

    protected SaveState getNextState(int levelId) {
        return getStateAt(levelId, 1);
    }

    protected SaveState getPreviousState(int levelId) {
        return getStateAt(levelId, -1);
    }

    protected SaveState getStateAt(int levelId, int offset) {
        return levels.get(levelId).get(getCurrentIndex(levelId) + offset);
    }

    /**
     * Returns the current index of a level, clamped to the bounds of its list.
     *
     * @see SaveStateList#getCurrentState()
     */
    public int getCurrentIndex(int levelId) {
        // The stored index may lie outside the list, so every read clamps it. Example: a stored
        // value of 5 with 2 steps (size 3) reads as 2. A level with no stored value reads as 0.
        return Math.min(Math.max(levelIndex.get(levelId, 0), 0), levels.get(levelId).size() - 1);
    }

    /**
     * Moves the index of the level one step down, to the older step, and reverts the settings to it.
     *
     * @param levelId Id current History Level to use
     */
    public void undo(int levelId) {
        SaveState prevState = getPreviousState(levelId);
        levelIndex.append(levelId, getCurrentIndex(levelId) - 1);
        if (prevState != null) {
            prevState.revertSettings();
            notifyChanged("HistoryState.UNDO");
        }
    }

    /**
     * Moves the index of the level one step up, to the newer step, and reverts the settings to it.
     *
     * @param levelId Id current History Level to use
     */
    public void redo(int levelId) {
        SaveState nextState = getNextState(levelId);
        // Stored even when there is no next state; the clamp in getCurrentIndex keeps later reads
        // in range.
        levelIndex.append(levelId, getCurrentIndex(levelId) + 1);
        if (nextState != null) {
            nextState.revertSettings();
            notifyChanged("HistoryState.REDO");
        }
    }

    /**
     * Reverts the settings to the first state of the level.
     *
     * @param levelId Id current History Level to use
     */
    public void rewind(int levelId) {
        SaveState firstSaveState = levels.get(levelId).get(0);
        levelIndex.append(levelId, 0);
        if (firstSaveState != null) {
            firstSaveState.revertSettings();
            notifyChanged("HistoryState.REDO");
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        baseState.writeTo(dest, flags);

        // The flag byte tells the parcel constructor whether an index and a list follow.
        if (levelIndex.size() != 0) {
            dest.writeByte((byte) 1);
            dest.writeInt(levelIndex.valueAt(0));
            levels.valueAt(0).writeTo(dest, flags);
        } else {
            dest.writeByte((byte) 0);
        }

        // The HashSet merges classes registered on several levels, so each is written once.
        HashSet<Class> stateClasses = new HashSet<>();
        for (int i = 0; i < historyClasses.size(); i++) {
            stateClasses.addAll(Arrays.asList((Class[]) historyClasses.valueAt(i)));
        }

        dest.writeInt(stateClasses.size());
        for (Class clazz : stateClasses) {
            dest.writeSerializable(clazz);
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void onAttach() {
        super.onAttach();
        StateHandler stateHandler = getHandler();
        if (stateHandler != null) {
            for (int i = 0; i < levels.size(); i++) {
                // For-each uses ArrayList's own iterator, so only stored steps are visited, not
                // the inherited entry 0.
                for (SaveState saveState : levels.get(i)) {
                    saveState.bindHandler(stateHandler);
                }
            }
            baseState.bindHandler(stateHandler);
        }
    }

    /**
     * Events to subscribe if the {@link HistoryState} changes
     *
     */
    @ImglyEvents
    public static final class Event {
    }

    public class HistoryManager {
    }

    // //////////////////////////////////////////  History Arrays set changes  ////////////////////////////////////////////////////

    private class HistoryLevelList extends SparseArray<SaveStateList> {
        @Override
        public SaveStateList get(int key) {
            SaveStateList stateList = super.get(key);
            if (stateList == null) {
                // Any level id reads as an empty list; reading a level also creates it.
                stateList = new SaveStateList(key);
                put(key, stateList);
            }
            return stateList;
        }
    }

    private class SaveStateList extends ArrayList<SaveState> {
        private final int levelId;

        private SaveStateList(int levelId) {
            this.levelId = levelId;
        }

        /**
         * Read order: count, the states, then the level id, as in writeTo.
         */
        private SaveStateList(Parcel in) {
            int size = in.readInt();
            for (int i = 0; i < size; i++) {
                add(new SaveState(in));
            }
            levelId = in.readInt();
        }

        private void writeTo(Parcel dest, int flags) {
            // super.size() is used so that only stored steps are counted, without the inherited
            // entry 0.
            dest.writeInt(super.size());
            for (int i = 0; i < super.size(); i++) {
                super.get(i).writeTo(dest, flags);
            }
            dest.writeInt(levelId);
        }

        @Override
        protected void removeRange(int fromIndex, int toIndex) {
            // Shifts positional indexes to stored ones. Example: removeAfter(1) with 3 steps calls
            // removeRange(2, 4), which removes stored 1..2, that is, positions 2 and 3.
            super.removeRange(fromIndex - 1, toIndex - 1);
        }

        /**
         * Removes all entries after the given index.
         */
        public void removeAfter(int indexToResetTo) {
            int startIndex = indexToResetTo + 1;
            int stopIndex = size();
            if (stopIndex > 0 && stopIndex >= startIndex) {
                removeRange(startIndex, stopIndex);
            }
        }

        /**
         * Index 0 is the current state of the previous level, or the base state on level 0.
         */
        @Override
        public SaveState get(int index) {
            // Position 0 is inherited, so position n maps to stored index n - 1.
            index--;
            if (index >= 0) {
                if (index < super.size()) {
                    return super.get(index);
                } else {
                    return null;
                }
            } else {
                if (levelId <= 0) {
                    return baseState;
                } else {
                    // Resolves through the level chain: level n inherits level n - 1's current
                    // step, down to baseState.
                    return levels.get(levelId - 1).getCurrentState();
                }
            }
        }

        @Override
        public int size() {
            // +1 for the inherited entry 0.
            return super.size() + 1;
        }

        /**
         * @see #getCurrentIndex(int)
         */
        public SaveState getCurrentState() {
            return get(getCurrentIndex(levelId));
        }

        /**
         * @see #addHistoryEntry(int, Class[])
         * @see #flushPending()
         */
        public final int addEntry(Class... classOfSettingsToAdd) {
            SaveState newState = new SaveState();
            for (Class clazz : classOfSettingsToAdd) {
                // Each class must resolve to a Settings instance through getObservable.
                Settings settings = (Settings) getObservable(clazz);
                newState.putState(clazz, settings.createSaveState());
            }

            SaveState lastState = getCurrentState();
            // Only the classes in newState are compared; a class absent from the current step
            // counts as a change.
            if (lastState.differsFrom(newState)) {
                int newIndex = getCurrentIndex(levelId);
                // Steps after the current position are dropped before the new step is appended.
                removeAfter(newIndex);
                add(newState);
                // Returns one past the new step's position. Example: 0 steps gives size 1; after
                // the add the return is 2, which getCurrentIndex clamps to 1, the new step.
                return size();
            }
            return -1;
        }

        /**
         * @see #replaceHistoryState(int, Class[])
         */
        public final void replaceStates(Class... classOfSettingsToAdd) {
            // At position 0 this writes into the shared base state or into the previous level's
            // current step.
            SaveState lastState = getCurrentState();
            for (Class clazz : classOfSettingsToAdd) {
                Settings settings = (Settings) getObservable(clazz);
                lastState.putState(clazz, settings.createSaveState());
            }
        }

        /**
         * @see #addHistoryState(int, Class[])
         */
        public final void addMissingStates(Class... classOfSettingsToAdd) {
            // As in replaceStates, position 0 writes into the inherited state.
            SaveState lastState = getCurrentState();
            for (Class clazz : classOfSettingsToAdd) {
                if (!lastState.containsState(clazz)) {
                    Settings settings = (Settings) getObservable(clazz);
                    Settings.SaveState saveState = settings.createSaveState();
                    // Null save states are skipped here, so the class stays missing and a later
                    // call tries again.
                    if (saveState != null) {
                        lastState.putState(clazz, saveState);
                    }
                }
            }
        }
    }

    private class SaveState {
        private final HashMap stateMap = new HashMap();

        private SaveState() {}

        private SaveState(Parcel in) {
            int size = in.readInt();
            for (int i = 0; i < size; i++) {
                //noinspection unchecked
                Class key = (Class) in.readSerializable();
                // A 0 flag byte stores the class with a null state, matching writeTo.
                if (in.readByte() == 1) {
                    stateMap.put(key, new Settings.SaveState(in));
                } else {
                    stateMap.put(key, null);
                }
            }
        }

        private void writeTo(Parcel dest, int flags) {
            dest.writeInt(stateMap.size());
            for (Object o : stateMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                dest.writeSerializable((Serializable) entry.getKey());
                if (entry.getValue() != null) {
                    dest.writeByte((byte) 1);
                    ((Settings.SaveState) entry.getValue()).writeState(dest, flags);
                } else {
                    dest.writeByte((byte) 0);
                }
            }
        }

        private void bindHandler(StateHandler stateHandler) {
            for (Object saveState : stateMap.values()) {
                if (saveState != null) {
                    ((Settings.SaveState) saveState).attachHandlers(stateHandler);
                }
            }
        }

        protected boolean containsState(Class clazz) {
            return stateMap.containsKey(clazz);
        }

        protected boolean differsFrom(SaveState saveState) {
            for (Object o : saveState.stateMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                // A class missing from this state counts as a difference. Classes present only in
                // this state are ignored.
                Settings.SaveState otherSaveState = (Settings.SaveState) stateMap.get(entry.getKey());
                if (otherSaveState == null || otherSaveState.differs((Settings.SaveState) entry.getValue())) {
                    return true;
                }
            }
            return false;
        }

        protected void revertSettings() {
            for (Object o : stateMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Settings settings = (Settings) getObservable((Class) entry.getKey());
                // Only revertible settings are restored; the others keep their current values.
                if (settings.isRevertible()) {
                    settings.revertTo((Settings.SaveState) entry.getValue());
                }
            }
        }

        public void putState(Class key, Settings.SaveState value) {
            stateMap.put(key, value);
        }
    }
}
