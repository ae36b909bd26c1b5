// Stand-in for the photo-editor SDK's base of editor states that survive in a parcel.
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel
import android.os.Parcelable

/**
 * A live state that writes itself into a parcel.
 */
abstract class ImglyPersistableState : ImglyState, Parcelable {
    constructor() : super()

    protected constructor(parcel: Parcel?) : super(parcel)

    override fun describeContents(): Int = 0
}
