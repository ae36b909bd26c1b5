/*
 * Parcelable settings that expose their state observables by Kotlin class.
 */
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcelable
import kotlin.reflect.KClass

interface IDocumentSettings : Parcelable {

    fun getObservable(stateClass: KClass<*>): StateObservable<*>
}
