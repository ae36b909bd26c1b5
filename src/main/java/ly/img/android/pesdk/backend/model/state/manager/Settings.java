/*
 * Holds one settings object's state, finds its @RevertibleField fields by reflection and records,
 * under a fair lock, the names of change events that carry its class prefix. saveToHistory
 * captures those fields into a SaveState map keyed by field name, each value stored according to
 * its RevertStrategy, and passes it to HistoryState. revertTo later writes a SaveState back and,
 * if anything differed, dispatches each recorded change name again without revision, followed by a
 * STATE_REVERTED event. SaveState can also compare two snapshots and write itself to and read
 * itself from a Parcel in its own tagged format.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NotImplementedError;

import ly.img.android.pesdk.backend.model.chunk.RelativeRectFast;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.utils.MathUtils;

/**
 * Base class of parcelable state settings, which can be saved to and reverted from the history.
 */
public abstract class Settings<EventEnum extends Enum<?>> extends StateObservable<EventEnum> implements Cloneable, Parcelable {
    /**
     * Change flags belong to this object only when they start with this simple name followed by
     * '.' or '_'.
     */
    private String className = getClass().getSimpleName();
    /**
     * Event sent after a revert; dispatchChange never records it in changedFields.
     */
    private String stateRevertedEvent = className + ".STATE_REVERTED";
    protected Map revertibleFields = new ConcurrentHashMap<>();
    SaveState lastSaveState = null;
    private boolean revertible;
    /**
     * Set on copies made by copy(); a restored object reports itself frozen and ignores revertTo.
     */
    private boolean restored = false;
    /**
     * Fair lock around changedFields, which dispatchChange, revertChangedFields and writeToParcel
     * all touch.
     */
    protected Lock lock = new ReentrantLock(true);
    /**
     * Names of change events seen for this class; they are dispatched again on revert and carried
     * through the parcel.
     */
    private HashSet changedFields = new HashSet();

    public Settings() {
        super();
        revertible = checkRevertible();
    }

    public Settings(Class observable) {
        super(observable);
        revertible = checkRevertible();
    }

    /**
     * Reads the count and names that writeToParcel writes after the superclass data, so the two
     * must keep the same order.
     */
    protected Settings(Parcel source) {
        super(source);
        if (source != null) {
            int listSize = source.readInt();
            for (int i = 0; i < listSize; i++) {
                changedFields.add(source.readString());
            }
        }
        revertible = checkRevertible();
    }

    /**
     * The loop runs over a copy, so dispatchChange can add to changedFields while it runs, and the
     * lock is not held while listeners run. Each recorded name is dispatched again with
     * withoutRevision true.
     */
    private void revertChangedFields() {
        lock.lock();
        HashSet backup = new HashSet(changedFields);
        lock.unlock();
        for (Object field : backup) {
            dispatchChange(((String) field), true);
        }
        notifyChanged(stateRevertedEvent);
    }


    /**
     * Scans only the fields declared by the runtime class itself, not those of its superclasses.
     * The result is true if any annotated field exists or, for an ImglySettings, if
     * getHasChanges() returns true.
     */
    private boolean checkRevertible() {
        for (Field field : getClass().getDeclaredFields()) {
            try {
                boolean annotationFound = false;
                RevertibleField an = null;
                for (Annotation ann : field.getDeclaredAnnotations()) {
                    if (ann.annotationType() == RevertibleField.class) {
                        annotationFound = true;
                        an = (RevertibleField) ann;
                        break;
                    }
                }
                if (annotationFound) {
                    // Access is granted once here so that storeValues and applyChanges can later
                    // read and write private fields.
                    field.setAccessible(true);
                    revertibleFields.put(field, an);
                }
            } catch (Exception e) {
                // The field is not revertible, skip it
            }
        }
        return (revertibleFields.size() > 0) || (this instanceof ImglySettings && ((ImglySettings) this).getHasChanges());
    }

    @Override
    protected void attach(StateHandler stateHandler) {
        super.attach(stateHandler);
        revertible = checkRevertible();
    }

    /**
     * Returns null for settings that are not revertible, so callers must handle the absence of a
     * snapshot.
     */
    public SaveState createSaveState() {
        return revertible ? new SaveState(this) : null;
    }

    /**
     * Deep copy by a Parcel round trip: writeParcelable records the class and readParcelable
     * rebuilds it with this class's loader. The copy is marked restored, so it reports frozen and
     * ignores revertTo. On any exception the original object itself is returned instead of a copy.
     */
    public Settings copy() {
        try {
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(this, 0);
            parcel.setDataPosition(0);
            Settings settings = parcel.readParcelable(getClass().getClassLoader());
            parcel.recycle();
            if (settings != null) {
                settings.restored = true;
            }
            return settings;
        } catch (Exception e) {
            return this;
        }
    }

    public abstract boolean isValid();

    public boolean isRevertible() {
        return revertible;
    }

    /**
     * Restored copies return without action, and an object that is not revertible throws.
     * hasChanges writes the snapshot into the fields as a side effect, and the recorded change
     * events are dispatched again only when something differed.
     */
    public void revertTo(SaveState imageSettings) {
        if (restored) {
            return;
        }
        if (!revertible) {
            throw new RuntimeException(
                    "\n The Settings class \"" + getClass() + "\" is not revertible please check #isRevertible()");
        }
        if (imageSettings != null && imageSettings.hasChanges(this)) {
            revertChangedFields();
        }
    }

    public void saveToHistory() {
        // Skipped while boundToSettingsHolder is set; otherwise a new snapshot replaces
        // lastSaveState and is stored in HistoryState under this class.
        if (!boundToSettingsHolder && revertible) {
            lastSaveState = new SaveState(this);
            ((HistoryState) getObservable(HistoryState.class)).putSaveState(getClass(), lastSaveState);
        }
    }

    @Override
    protected void notifyChanged(String flag) {
        dispatchChange(flag, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Settings findSettings(Class findClass) {
        return (Settings) super.getObservable(findClass);
    }

    @Override
    protected void dispatchChange(String flag, boolean withoutRevision) {
        // Example with simple name Foo: "Foo.COLOR" and "Foo_SIZE" are recorded, while "Foo",
        // "FooBar.X" and "Foo.STATE_REVERTED" are not. Every flag is still passed on to the
        // superclass.
        if (flag.startsWith(className) && flag.length() > className.length()) {
            if (!flag.equals(stateRevertedEvent)
                    && (flag.charAt(className.length()) == '.' || flag.charAt(className.length()) == '_')) {
                lock.lock();
                changedFields.add(flag);
                lock.unlock();
            }
        }
        super.dispatchChange(flag, withoutRevision);
    }

    @Override
    public boolean isFrozen() {
        return restored;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        lock.lock();
        try {
            dest.writeInt(changedFields.size());
            for (Object field : changedFields) {
                dest.writeString(((String) field));
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Snapshot of one Settings object: a map from revertible field name to saved value, plus a
     * value dump and a parallel change-marker array for ImglySettings. Keys in nonHasChangesKeys
     * are stored and restored but ignored by differs.
     */
    public static class SaveState extends HashMap<String, Object> {
        private String className;
        private HashSet nonHasChangesKeys = new HashSet();
        private Object[] imglyValues = null;
        private Boolean[] imglyFlags = null;

        SaveState(Settings imageSettings) {
            className = imageSettings.getClass().toString();
            storeValues(imageSettings);
            if (imageSettings instanceof ImglySettings) {
                this.imglyValues = ((ImglySettings) imageSettings).getValuesDump();
                this.imglyFlags = ((ImglySettings) imageSettings).getChangeMarkers();
            }
        }

        /**
         * Deep copy through Parcel.writeValue and readValue, so the value must be a type Parcel
         * can write; null gives null.
         */
        public static Object cloneValue(Object value) {
            if (value != null) {
                Parcel p = Parcel.obtain();
                p.writeValue(value);
                p.setDataPosition(0);
                Object obj = p.readValue(value.getClass().getClassLoader());
                p.recycle();
                return obj;
            }
            return null;
        }

        /**
         * Keeps only layers whose canUpdate() is true. Each becomes a history item holding the
         * live layer and, when the layer is neither transformable nor selectable, a snapshot of
         * its own. A value that is not a List throws.
         */
        public static Object copySettingsList(Object on) {
            if (on == null) {
                return null;
            } else if (!(on instanceof List)) {
                throw new RuntimeException("SETTINGS_LIST_REVERT Strategy for type "
                        + on.getClass() + " is not possible");
            } else {
                List<AbsLayerSettings> layerList = (List) on;
                List<SettingsListHistoryItem> layers = new ArrayList<>(layerList.size());
                for (AbsLayerSettings settings : layerList) {
                    if (settings.canUpdate()) {
                        layers.add(new SettingsListHistoryItem(settings));
                    }
                }
                return layers;
            }
        }

        /**
         * Converts a field value into the form stored for its strategy. NONE gives null, so
         * storeValues drops the key; PRIMITIVE keeps the same reference; CLONE_REVERT makes a
         * Parcel copy; SETTINGS_LIST_REVERT builds a list of history items; REVERTIBLE_INTERFACE
         * uses the object's own saveValue().
         */
        protected static Object revertValue(Object on, RevertStrategy strategy) {
            if (on == null) {
                return null;
            }
            switch (strategy) {
                case NONE:
                    // NONE means the value is not saved
                    return null;
                case PRIMITIVE:
                    // primitives are stored by value
                    break;
                case CLONE_REVERT:
                    on = cloneValue(on);
                    break;
                case SETTINGS_LIST_REVERT:
                    return copySettingsList(on);
                case REVERTIBLE_INTERFACE:
                    //noinspection unchecked
                    return ((Revertible) on).saveValue();
                default:
                    throw new NotImplementedError("Strategy: " + strategy.name());
            }

            return on;
        }

        protected static Object cloneIfNeeded(Object on, RevertStrategy strategy) {
            return strategy == RevertStrategy.CLONE_REVERT ? cloneValue(on) : on;
        }

        /**
         * A list counts only if it is non-empty and its first element is a history item, so
         * attachHandlers skips empty saved lists.
         */
        private boolean isSettingsList(Object obj) {
            return obj instanceof List && !((List) obj).isEmpty() && ((List) obj).get(0) instanceof SettingsListHistoryItem;
        }

        /**
         * Null results are not stored, so a field that was null or NONE at save time has no key,
         * and applyChanges later reads null for it through get.
         */
        private void storeValues(Settings imageSettings) {
            for (Object o : imageSettings.revertibleFields.entrySet()) {
                Map.Entry<Field, RevertibleField> item = (Map.Entry<Field, RevertibleField>) o;
                Field field = item.getKey();
                RevertibleField classSetting = item.getValue();
                try {
                    Object valueObj = field.get(imageSettings);
                    valueObj = revertValue(valueObj, classSetting.strategy());
                    if (valueObj != null) {
                        if (classSetting.isNonHasChangesMarker()) {
                            nonHasChangesKeys.add(field.getName());
                        }
                        super.put(field.getName(), valueObj);
                    }
                } catch (IllegalAccessException e) {
                    // The value is not readable, skip it
                }
            }
        }


        /**
         * Mirror of writeValue: a zero byte means null; otherwise the class follows and selects
         * how the payload is read. NonPersistentWrapper values come back as the shared empty
         * placeholder, and lists are rebuilt through the class's no-argument constructor with each
         * element read recursively.
         */
        private Object readValue(Parcel parcel) {
            byte b = parcel.readByte();
            if (b == 0) {
                return null;
            }

            Class<? extends Object> classType = (Class) parcel.readSerializable();
            if (NonPersistentWrapper.class.isAssignableFrom(classType)) {
                return NonPersistentWrapper.Empty.nonPersistentWrapper;
            } else if (List.class.isAssignableFrom(classType)) {
                try {
                    int listSize = parcel.readInt();
                    List list = ((List) classType.newInstance());
                    for (int i = 0; i < listSize; i++) {
                        list.add(readValue(parcel));
                    }
                    return list;
                } catch (IllegalAccessException | InstantiationException e) {
                    throw new IllegalStateException("List implementation must have a default constructor!", e);
                }
            } else if (SettingsListHistoryItem.class.isAssignableFrom(classType)) {
                return new SettingsListHistoryItem(parcel);
            } else if (Parcelable.class.isAssignableFrom(classType)) {
                return parcel.readParcelable(classType.getClassLoader());
            } else {
                return parcel.readSerializable();
            }
        }

        /**
         * Writes saved values back into each revertible field that differs, skipping fields marked
         * only-has-changes. Returns true when at least one field differed, even if that field's
         * strategy led to no assignment.
         */
        private boolean applyChanges(Settings imageSettings) {
            boolean needApply = false;

            for (Object o : imageSettings.revertibleFields.entrySet()) {
                Map.Entry<Field, RevertibleField> item = (Map.Entry<Field, RevertibleField>) o;
                Field field = item.getKey();
                RevertibleField classSetting = item.getValue();

                if (classSetting.isOnlyHasChangesMarker()) {
                    continue;
                }
                try {
                    String key = field.getName();
                    Object savedValue = get(key);
                    Object currentValue = field.get(imageSettings);

                    if (valuesDiffer(currentValue, savedValue, key)) {
                        needApply = true;

                        if (classSetting.strategy() == RevertStrategy.CLONE_REVERT) {
                            field.set(imageSettings, cloneValue(savedValue));
                        } else if (classSetting.strategy() == RevertStrategy.REVERTIBLE_INTERFACE) {
                            // The saved history item is handed to the live object instead of
                            // replacing the field.
                            Revertible revertible = (Revertible) currentValue;
                            if (currentValue != null) {
                                revertible.revertTo(savedValue);
                            }
                        } else if (classSetting.strategy() == RevertStrategy.SETTINGS_LIST_REVERT) {
                            // The live list object is kept and refilled in saved order. Each item
                            // first restores its layer's own snapshot, then its layer object is
                            // added, so layers added after the save disappear and removed ones
                            // return.
                            if (savedValue instanceof List) {
                                List<Object> currentList = (List) field.get(imageSettings);
                                if (currentList != null) {
                                    currentList.clear();
                                    for (Object o1 : (List) savedValue) {
                                        if (o1 instanceof SettingsListHistoryItem) {
                                            SettingsListHistoryItem item1 = (SettingsListHistoryItem) o1;
                                            item1.revertState();
                                            currentList.add(item1.layerSettings);
                                        }
                                    }

                                }
                            }
                            continue;
                        } else if (!(field.getType().isPrimitive() && savedValue == null)) {
                            // Do not assign null to primitives
                            field.set(imageSettings, savedValue);
                        }
                    }
                } catch (IllegalAccessException e) {
                    // The value is not revertible, skip it
                }
            }
            return needApply;
        }

        /**
         * Deep comparison: lists by size and element order, maps by size and value per key, sets
         * by size and membership, layer settings only by class, and nested Settings by class and
         * then by fresh SaveStates. Other values are equal when identical, when equals agrees,
         * when MathUtils.f returns true, or for RelativeRectFast within tolerance. The key
         * argument is only passed on in recursion.
         */
        private boolean valuesDiffer(Object currentValue, Object savedValue, String key) {
            if (currentValue == null || savedValue == null) {
                if (currentValue != savedValue) {
                    return true;
                }
            } else if (currentValue instanceof List && savedValue instanceof List) {
                List currentList = (List) currentValue;
                List savedList = (List) savedValue;

                if (currentList.size() != savedList.size()) {
                    return true;
                } else {
                    for (int i = 0, l = currentList.size(); i < l; i++) {
                        if (valuesDiffer(currentList.get(i), savedList.get(i), key)) {
                            return true;
                        }
                    }
                }
            } else if (currentValue instanceof Map && savedValue instanceof Map) {
                Map currentMap = (Map) currentValue;
                Map savedMap = (Map) savedValue;
                if (currentMap.size() != savedMap.size()) {
                    return true;
                } else {
                    // Keys come from the current map; a key absent from the saved map is compared
                    // against null.
                    Set ka = currentMap.keySet();
                    Iterator iterator = ka.iterator();
                    while (iterator.hasNext()) {
                        Object mapKey = iterator.next();
                        if (valuesDiffer(currentMap.get(mapKey), savedMap.get(mapKey), key)) {
                            return true;
                        }
                    }
                }
            } else if (currentValue instanceof Set && savedValue instanceof Set) {
                Set currentSet = (Set) currentValue;
                Set savedSet = (Set) savedValue;
                if (currentSet.size() != savedSet.size()) {
                    return true;
                } else {
                    Iterator iterator = currentSet.iterator();
                    while (iterator.hasNext()) {
                        if (!savedSet.contains(iterator.next())) {
                            return true;
                        }
                    }
                }
            } else if (currentValue instanceof AbsLayerSettings && savedValue instanceof AbsLayerSettings) {
                // Two layer settings of the same class count as equal whatever their contents.
                return currentValue.getClass() != savedValue.getClass();
            } else if (currentValue instanceof Settings && savedValue instanceof Settings) {
                return currentValue.getClass() != savedValue.getClass()
                        || new SaveState((Settings) currentValue).differs(new SaveState((Settings) savedValue));
            } else if (currentValue instanceof NonPersistentWrapper && savedValue instanceof NonPersistentWrapper) {

                // Two wrappers differ only when both are NonPersistentWrapper.Value and not equal;
                // any other pair of wrappers counts as equal.
                if (currentValue instanceof NonPersistentWrapper.Value && savedValue instanceof NonPersistentWrapper.Value) {
                    return !currentValue.equals(savedValue);
                }
                return false;
            } else if (currentValue != savedValue) {
                if (currentValue.equals(savedValue)) {
                    return false;
                } else if (MathUtils.f(currentValue, savedValue)) {
                    return false;
                } else if (currentValue instanceof RelativeRectFast && savedValue instanceof RelativeRectFast) {
                    return !((RelativeRectFast) currentValue).equalsWithTolerance(savedValue);
                } else {
                    return true;
                }
            }

            return false;
        }

        /**
         * Writes a presence byte, then the runtime class, then a payload chosen by type, in the
         * branch order that readValue follows. NonPersistentWrapper values write no payload, and a
         * value that is not a list, a history item, Parcelable or Serializable throws.
         */
        private void writeValue(Parcel dest, int flags, Object value) {
            if (value == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeSerializable(value.getClass());
                if (value instanceof NonPersistentWrapper) {
                    // Nothing to do
                } else if (value instanceof List) {
                    List list = (List) value;
                    dest.writeInt(list.size());
                    for (Object object : list) {
                        writeValue(dest, flags, object);
                    }
                } else if (value instanceof SettingsListHistoryItem) {
                    ((SettingsListHistoryItem) value).writeItem(dest, flags);
                } else if (value instanceof Parcelable) {
                    dest.writeParcelable((Parcelable) value, flags);
                } else if (value instanceof Serializable) {
                    dest.writeSerializable(((Serializable) value));
                } else {
                    throw new IllegalStateException("Unsupported type in parcel. Value dump item should be either" +
                            " serializable, parcelable or persistent = false: type = " + value.getClass());
                }
            }
        }

        /**
         * After a parcel restore, rebinds each history item in the settings lists to the handler:
         * items without a layer look it up by class, and the others are attached.
         */
        public void attachHandlers(StateHandler stateHandler) {
            for (Object o : values()) {
                if (isSettingsList(o)) {
                    for (Object value : (List) o) {
                        ((SettingsListHistoryItem) value).restoreLayer(stateHandler);
                    }
                }
            }
        }

        /**
         * Differing entry counts mean a difference; entrySet().size() is used because size() is
         * overridden. Otherwise each key outside nonHasChangesKeys is compared deeply, then each
         * dump slot whose marker is true. Example: {a=1,b=2} and {a=1,b=3} with b in
         * nonHasChangesKeys compare as equal.
         */
        public boolean differs(SaveState imageSettings) {
            if (imageSettings == null) {
                return true;
            } else if (entrySet().size() != imageSettings.entrySet().size()) {
                return true;
            } else {
                for (Entry<String, Object> thisItem : entrySet()) {
                    String key = thisItem.getKey();
                    if (!nonHasChangesKeys.contains(key)) {
                        if (valuesDiffer(thisItem.getValue(), imageSettings.get(key), thisItem.getKey())) {
                            return true;
                        }
                    }
                }

                if (imglyValues != null) {
                    for (int i = 0; i < imglyValues.length; i++) {
                        if (imglyFlags[i]) {
                            if (valuesDiffer(imglyValues[i], imageSettings.imglyValues[i], "Value at index:" + i)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }

        /**
         * Applies the snapshot instead of only checking it: fields are reset and, for
         * ImglySettings, the value dump is reverted. The result is true if either step changed
         * something.
         */
        public boolean hasChanges(Settings imageSettings) {
            boolean needApply = applyChanges(imageSettings);

            if (imageSettings instanceof ImglySettings) {
                // The non-short-circuit |= runs the dump revert even when fields already changed.
                needApply |= ((ImglySettings) imageSettings).revertValuesDump(imglyValues);
            }

            return needApply;
        }

        /**
         * Layout is class name, nonHasChangesKeys, marker array, entry count with key and value
         * pairs, then the dump length (or -1 when there is no dump) followed by the dump values;
         * the Parcel constructor reads in exactly this order.
         */
        public void writeState(Parcel dest, int flags) {
            dest.writeString(className);
            dest.writeSerializable(nonHasChangesKeys);
            dest.writeSerializable(imglyFlags);

            // super.size() gives the real entry count, because size() is overridden to report the
            // dump length.
            dest.writeInt(super.size());
            for (Entry<String, Object> entry : entrySet()) {
                dest.writeString(entry.getKey());
                writeValue(dest, flags, entry.getValue());
            }

            if (imglyValues != null) {
                dest.writeInt(imglyValues.length);
                for (Object value : imglyValues) {
                    writeValue(dest, flags, value);
                }
            } else {
                dest.writeInt(-1);
            }
        }

        public SaveState(Parcel in) {
            super();
            className = in.readString();
            nonHasChangesKeys = ((HashSet) in.readSerializable());
            imglyFlags = ((Boolean[]) in.readSerializable());

            int mapSize = in.readInt();
            for (int i = 0; i < mapSize; i++) {
                put(in.readString(), readValue(in));
            }

            int imglySize = in.readInt();
            if (imglySize != -1) {
                imglyValues = new Object[imglySize];
                for (int i = 0; i < imglyValues.length; i++) {
                    imglyValues[i] = readValue(in);
                }
            }

        }

        @Override
        public int size() {
            // Reports the dump length for ImglySettings snapshots instead of the entry count. Code
            // that needs the map's own count uses super.size() or entrySet().size().
            return imglyValues != null ? imglyValues.length : super.size();
        }

        /**
         * One layer in a saved settings list: its class, the live layer object, and a nested
         * snapshot for layers that are neither transformable nor selectable.
         */
        protected final static class SettingsListHistoryItem {
            private final Class layerClass;
            private final SaveState saveState;
            protected AbsLayerSettings layerSettings;

            public SettingsListHistoryItem(AbsLayerSettings layerSettings) {
                layerClass = layerSettings.getClass();
                this.layerSettings = layerSettings;
                saveState = !layerSettings.isTransformable() && !layerSettings.isSelectable()
                        ? layerSettings.createSaveState() : null;
            }

            /**
             * Reads what writeItem wrote. The layer is null if it was written as selectable or
             * transformable, and restoreLayer later finds it again by class.
             */
            private SettingsListHistoryItem(Parcel in) {
                layerClass = (Class) in.readSerializable();
                layerSettings = in.readParcelable(AbsLayerSettings.class.getClassLoader());
                saveState = in.readByte() == (byte) 1 ? new SaveState(in) : null;
            }

            public void restoreLayer(StateHandler stateHandler) {
                if (layerSettings == null) {
                    layerSettings = (AbsLayerSettings) stateHandler.findSettings(layerClass);
                } else {
                    layerSettings.attach(stateHandler);
                }

            }

            public void revertState() {
                if (saveState != null) {
                    layerSettings.revertTo(saveState);
                }
            }

            public void writeItem(Parcel dest, int flags) {
                dest.writeSerializable(layerClass);
                // Selectable or transformable layers are written as null and looked up by class
                // later; other layers are written in full.
                if (layerSettings != null && (layerSettings.isSelectable() || layerSettings.isTransformable())) {
                    dest.writeParcelable(null, flags);
                } else {
                    dest.writeParcelable(layerSettings, flags);
                }
                if (saveState != null) {
                    dest.writeByte((byte) 1);
                    saveState.writeState(dest, flags);
                } else {
                    dest.writeByte((byte) 0);
                }
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }

                SettingsListHistoryItem that = (SettingsListHistoryItem) obj;

                // Items are equal when their layer classes match and their snapshots do not
                // differ, or when neither has a snapshot; the layer objects themselves are not
                // compared.
                return layerClass == that.layerClass &&
                        (saveState != null ? !saveState.differs(that.saveState) : that.saveState == null);
            }

            @Override
            public int hashCode() {
                int result = layerClass.hashCode();
                result = 31 * result + (saveState != null ? saveState.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "SettingsListHistoryItem{" +
                        "layerSettings=" + layerClass +
                        ", saveState=" + saveState +
                        '}';
            }
        }
    }
}
