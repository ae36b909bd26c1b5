// Stand-in for the photo-editor SDK's base of live (not parcelled) editor states.
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel

/**
 * A state of the running editor, created by its state handler.
 */
abstract class ImglyState : StateObservable<Enum<*>> {
    constructor() : super()

    protected constructor(parcel: Parcel?) : super(parcel)
}
