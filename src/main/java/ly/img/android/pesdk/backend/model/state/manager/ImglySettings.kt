/*
 * Base for settings whose fields are declared through ValueImp delegates. Each ValueImp registers
 * itself in one list in construction order, and its index there links it to its parcel entry, dump
 * entry and change marker. Parcelling writes one ParcelValue per field, and reading refills the
 * fields by index. onAttach applies a per-field lock from the editability checks; after that,
 * writes are either applied with change notifications or dropped. Dumps and reverts go through
 * each field's revert strategy and dump/revert hooks.
 */
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.KProperty
import ly.img.android.Feature
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.kotlin_extension.KParcelable
import ly.img.android.pesdk.kotlin_extension.concreteClass
import ly.img.android.pesdk.kotlin_extension.readTypedValue
import ly.img.android.pesdk.kotlin_extension.writeTypedValue

abstract class ImglySettings : Settings<Enum<*>> {
    /**
     * Becomes true as soon as any value with a revert strategy other than NONE is registered; the
     * private setter means it is never set back to false.
     */
    var hasChanges: Boolean = false
        private set

    private val values = mutableListOf<Value<*>>()
    /**
     * Built once, on first read, from the values registered at that moment, so it must not be read
     * before every field exists.
     */
    private val changeMarkerList: Array<Boolean> by lazy { values.map { it.isHasChangesMarker }.toTypedArray() }
    /**
     * Holds the parcel entries read by the constructor, by index, until the matching value is
     * registered; each entry is then cleared to null.
     */
    private val parcelCaches = mutableListOf<ParcelValue?>()

    constructor()

    protected constructor(parcel: Parcel?) : super(parcel) {
        if (parcel != null) {
            val cl = ParcelValue::class.java.classLoader

            val len = parcel.readInt()

            for (i in 0 until len) {
                parcelCaches.add(parcel.readParcelable(cl))
            }
            // Subclass property initializers run after this constructor, so their values are not
            // in the list yet; they take their entry in ValueImp's init, and this loop only covers
            // values registered earlier.
            values.forEachIndexed { idx, value ->
                value.restoreFromParcel(parcelCaches[idx]!!)
                parcelCaches[idx] = null
            }
        }
    }

    override fun onAttach() {
        super.onAttach()
        // Locks are applied before onCreate, so writes made in onCreate already follow the final
        // lock state.
        values.forEach { it.applyLock() }
        onCreate()
    }

    /**
     * Called on every attach, once the product is known, so settings can adapt their defaults to it.
     */
    protected open fun onCreate() {}

    override fun isValid(): Boolean {
        // True if any field is unlocked, flagged as a change marker and differs from its initial
        // value.
        return values.any { it.isChanged() }
    }

    fun getValuesDump(): Array<Any?> {
        return Array(values.size) {
            val value = values[it]
            // Values without a persistent class are wrapped so revertValuesDump can tell them
            // apart; for example, a saved state 5 becomes NonPersistentWrapper.Value(5) and is
            // unwrapped on revert.
            if (value.getPersistentClass() == null)
                NonPersistentWrapper.Value(value.saveState())
            else value.saveState()
        }
    }

    val changeMarkers: Array<Boolean> get() = changeMarkerList

    /**
     * Override this method if and only if the whole Settings is not editable
     *
     * @return should the Settings itself can be edited
     */
    protected open val isEditable: Boolean
        get() = true

    /**
     * Override this method and return a boolean value to indicate if a specific feature is available and can be modified
     *
     * @param feature
     * @return is this feature available and can be modified
     */
    protected open fun isFeatureEditable(feature: Feature?): Boolean {
        // Defaults to the whole-settings flag, so one override of isEditable locks every field.
        return isEditable
    }

    /**
     * Reverts every value to its entry of the dump, entries that are empty wrappers are skipped
     */
    fun revertValuesDump(dump: Array<Any?>): Boolean {
        var hasChanged = false
        // The dump needs at least one entry per registered value, in registration order.
        // revertToState sits before the || so every entry is reverted; since it returns true, the
        // result is true whenever any entry is not Empty.
        values.forEachIndexed { index, value ->
            when (val item = dump[index]) {
                is NonPersistentWrapper.Empty -> {
                }
                is NonPersistentWrapper.Value -> hasChanged = value.revertToState(item.value) || hasChanged
                else -> hasChanged = value.revertToState(item) || hasChanged
            }
        }
        return hasChanged
    }

    /**
     * Widens the inherited clone to public.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Writes the count and then the entries, after the superclass data; the parcel constructor
        // reads them in exactly this order.
        dest.writeInt(values.size)
        values.forEach {
            dest.writeParcelable(ParcelValue(it), 0)
        }
    }

    /**
     * Whether changes done by the user to a value are applied or ignored
     */
    private enum class LockState {
        /**
         * UNLOCKED applies writes and reports changes.
         */
        UNLOCKED,
        /** The LOCKED value gives no user a permission to change the value  */
        LOCKED,
        /** The UNINITIALIZED State is until the lock is applied */
        UNINITIALIZED
    }

    /** A value with the plain options: not reverted, persisted as its own class, a change marker. */
    protected inline fun <reified T> value(initialValue: T): ValueImp<T> = ValueImp(
        initialValue, T::class.java, RevertStrategy.NONE, true, arrayOf(), null, null, null, null, null
    )

    /**
     * Delegate for one settings field; it tracks the current value against the initial one and
     * applies the field's lock, revert strategy and dump/revert hooks.
     */
    inner class ValueImp<T>(
        initialValue: T,
        private val persistentClass: Class<*>?,
        private val revertStrategy: RevertStrategy,
        override val isHasChangesMarker: Boolean,
        private val callOnChange: Array<String>,
        private val feature: Feature?,
        private val beforeDump: (() -> kotlin.Unit)?,
        private val afterDump: (() -> kotlin.Unit)?,
        private val beforeRevert: (() -> kotlin.Unit)?,
        private val afterRevert: (() -> kotlin.Unit)?
    ) : Value<T> {

        private var value: Any? = initialValue

        // Captured before init can restore from a parcel, so it is always the constructor's
        // initial value, and a restored value that differs counts as changed.
        private val originalValue = value

        init {
            // Has to be the first action of init!!!!
            // Order is important
            val index = values.size
            // index equals the slot this value is about to take, which is also where writeToParcel
            // put its entry.
            parcelCaches.elementAtOrNull(index)?.let {
                restoreFromParcel(it)
                parcelCaches[index] = null
            }
            values.add(this)

            hasChanges = hasChanges || revertStrategy != RevertStrategy.NONE
        }

        // Stays UNINITIALIZED until onAttach calls applyLock.
        private var lockState = LockState.UNINITIALIZED

        override fun applyLock() {
            if (isFeatureEditable(feature)) {
                lockState = LockState.UNLOCKED
            } else {
                // A locked field stores null, so its parcelled value is null, while
                // getDelegateValue still reads back originalValue.
                setValue(null)
                lockState = LockState.LOCKED
            }
        }

        fun setValue(value: Any?) {
            this.value = value
        }


        override fun getValue(): Any? {
            return value
        }


        override fun isChanged(): Boolean {
            return when (lockState) {
                LockState.UNINITIALIZED, LockState.LOCKED -> false
                // Example: initial value 0, current value 3 and marker set gives changed; the same
                // values with the marker false give unchanged.
                LockState.UNLOCKED -> isHasChangesMarker && originalValue != value
            }
        }

        override fun saveState(): Any? {
            // afterDump runs in finally, so it follows beforeDump even if the save throws.
            beforeDump?.invoke()
            try {
                return Settings.SaveState.revertValue(value, revertStrategy)
            } finally {
                afterDump?.invoke()
            }
        }

        override fun restoreFromParcel(parcelCache: ParcelValue) {
            // Without a persistent class nothing is restored and the initial value stays.
            if (persistentClass != null) {
                // Collections get a fresh instance of the class from concreteClass(), filled from
                // the cached entry; a cached value that is not a collection leaves it empty.
                if (MutableCollection::class.java.isAssignableFrom(persistentClass)) {
                    @Suppress("UNCHECKED_CAST")
                    val list = persistentClass.concreteClass().newInstance() as MutableCollection<Any?>
                    @Suppress("UNCHECKED_CAST")
                    (parcelCache.value3 as? Collection<Any?>)?.let { list.addAll(it) }
                    setValue(list)
                } else {
                    setValue(parcelCache.value3)
                }
            }
        }

        override fun getPersistentClass(): Class<*>? {
            return persistentClass
        }

        override fun revertToState(value: Any?): Boolean {
            beforeRevert?.invoke()
            try {
                val newValue = Settings.SaveState.cloneIfNeeded(value, revertStrategy)
                // SETTINGS_LIST_REVERT refills the current list in place from the raw dump,
                // reverting each history item and skipping entries of any other type.
                if (revertStrategy == RevertStrategy.SETTINGS_LIST_REVERT) {
                    @Suppress("UNCHECKED_CAST")
                    val list = this.value as MutableList<Settings<*>>

                    list.clear()
                    (value as List<*>).forEach {
                        if (it is Settings.SaveState.SettingsListHistoryItem) {
                            it.revertState()
                            list.add(it.layerSettings)
                        }
                    }
                } else if (revertStrategy == RevertStrategy.REVERTIBLE_INTERFACE) {
                    (this.value as? Revertible<T>)?.let {
                        // REVERTIBLE_INTERFACE reverts the current object in place; if it is not
                        // Revertible, nothing changes.
                        @Suppress("UNCHECKED_CAST")
                        it.revertTo(newValue as T)
                    }
                } else if (revertStrategy != RevertStrategy.NONE) {
                    // Any strategy other than NONE replaces the value with the possibly cloned
                    // dump entry; NONE leaves it as is.
                    setValue(newValue)
                }
            } finally {
                afterRevert?.invoke()
            }

            // Always true, whatever the strategy.
            return true
        }

        override fun setDelegateValue(
            thisRef: Settings<out Enum<*>>,
            property: KProperty<*>,
            value: Any?
        ) {
            when (lockState) {
                LockState.UNLOCKED -> {
                    setValue(value)
                    // Notifies each event name in callOnChange, in array order, after storing the
                    // value.
                    callOnChange.forEach { (this@ImglySettings).notifyChanged(it) }
                }
                // Before the lock is applied, writes are stored without notifications.
                LockState.UNINITIALIZED -> {
                    setValue(value)
                }
                // A locked field keeps its stored value and the write is dropped.
                LockState.LOCKED -> {
                    StringBuilder().apply {
                        append("INFO: Your current licence, doesn't allow editing ")
                        append(thisRef::class.java.simpleName)
                        append(". Your changes are ignored")
                    }
                }
            }
        }

        /** Property delegation reads and writes through the lock-aware delegate accessors. */
        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: Settings<out Enum<*>>, property: KProperty<*>): T =
            getDelegateValue(thisRef, property) as T

        operator fun setValue(thisRef: Settings<out Enum<*>>, property: KProperty<*>, value: T) =
            setDelegateValue(thisRef, property, value)

        override fun getDelegateValue(
            thisRef: Settings<out Enum<*>>,
            property: KProperty<*>
        ): Any? {
            return when (lockState) {
                LockState.UNINITIALIZED, LockState.UNLOCKED -> value
                // Locked fields always read their initial value.
                LockState.LOCKED -> originalValue
            }
        }
    }

    /**
     * Contract the settings list relies on for locking, change tracking, dumps, reverts and
     * parcelling.
     */
    interface Value<T> {
        fun applyLock()
        fun getValue(): Any?
        fun isChanged(): Boolean
        fun saveState(): Any?
        fun restoreFromParcel(parcelCache: ParcelValue)
        fun getPersistentClass(): Class<*>?
        fun revertToState(value: Any?): Boolean
        fun setDelegateValue(thisRef: Settings<out Enum<*>>, property: KProperty<*>, value: Any?)
        fun getDelegateValue(thisRef: Settings<out Enum<*>>, property: KProperty<*>): Any?
        val isHasChangesMarker: Boolean
    }

    @Suppress("PARCELABLE_PRIMARY_CONSTRUCTOR_IS_EMPTY")
    class ParcelValue : KParcelable {
        private val valueClass: Class<*>?
        val value3: Any?

        constructor(value: Value<*>) {
            // valueClass also acts as a flag: value3 is kept only when the field has a persistent
            // class.
            valueClass = value.getPersistentClass()

            this.value3 = if (valueClass != null) value.getValue() else null
        }

        constructor(parcel: Parcel) {
            // Read order mirrors writeToParcel: the class first, then the value typed by it.
            valueClass = (parcel.readSerializable() as? Class<*>)
            value3 = parcel.readTypedValue<Any>(valueClass)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(valueClass)
            dest.writeTypedValue(value3, valueClass)
        }


        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<ParcelValue> {
                override fun createFromParcel(source: Parcel): ParcelValue {
                    return ParcelValue(source)
                }

                override fun newArray(size: Int): Array<ParcelValue?> = arrayOfNulls(size)
            }
        }

    }
}
