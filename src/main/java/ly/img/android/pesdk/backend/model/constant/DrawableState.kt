/*
 * Wraps an Android drawable state set, an int array of state attribute ids, so that it can be
 * parceled. It also picks, from a list of candidate state sets, the one that fits a requested
 * state. findMatch passes the state's array to findBestMatch, which tests each candidate with
 * StateSet.stateSetMatches. The companion's init block fills stateAttributes by reflection once,
 * when the companion is loaded.
 */
package ly.img.android.pesdk.backend.model.constant

import android.R
import android.os.Parcel
import android.os.Parcelable
import android.util.StateSet

class DrawableState : Parcelable {


    /**
     * The varargs array is stored as states directly.
     */
    constructor(vararg array: Int) {
        states = array
    }

    constructor(array: Array<Int>) {
        states = array.toIntArray()
    }

    constructor(parcel: Parcel) {
        // The !! throws if the parcel yields a null array.
        states = parcel.createIntArray()!!
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeIntArray(states)
    }

    val states: IntArray

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawableState> = object : Parcelable.Creator<DrawableState> {
            override fun createFromParcel(source: Parcel): DrawableState {
                return DrawableState(source)
            }

            override fun newArray(size: Int): Array<DrawableState?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val stateAttributes = HashMap<String, Int>()


        @JvmStatic
        fun findMatch(state: DrawableState, available: Array<DrawableState>): DrawableState? {
            return findBestMatch(state.states, available)
        }

        /**
         * StateSet.stateSetMatches(candidate, state) is true when every entry of the candidate is
         * present in the requested state. A negative entry instead requires that state to be
         * absent, and an empty candidate matches anything. Each match overwrites bestMatch, so the
         * last matching candidate wins, and null comes back when none match or available is empty.
         * Example: for state [pressed, enabled] and candidates [[enabled], [pressed]], both match
         * and [pressed] is returned.
         */
        fun findBestMatch(state:IntArray, available: Array<DrawableState>): DrawableState? {
            var bestMatch: DrawableState? = null

            for (ava in available) {
                if (StateSet.stateSetMatches(ava.states, state)) {

                    uS@ for (ele in ava.states) {

                        for (req in state) {
                            if (req == ele) continue@uS
                        }

                        break@uS
                    }


                    bestMatch = ava

                }
            }
            return bestMatch
        }

        init {
            // Collect all "state_" attribute ids of the Android framework.
            for (field in R.attr::class.java.fields) {
                val name = field.name
                if (name.startsWith("state_")) {
                    // getInt(null) reads the static field's id, keyed by the field name, for
                    // example "state_pressed".
                    stateAttributes.put(name, field.getInt(null))
                }
            }
        }
    }


}
