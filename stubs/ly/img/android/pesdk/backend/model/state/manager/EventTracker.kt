// Stand-in for the photo-editor SDK's base of editor event trackers.
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel

/**
 * Settings that follow the editor's events: added to a settings list with addTracker, it travels
 * with the list to the editor and listens to the events of the state handler it is attached to.
 */
abstract class EventTracker : ImglySettings {
    constructor() : super()

    protected constructor(parcel: Parcel?) : super(parcel)

    override fun attach(stateHandler: StateHandler) {
        super.attach(stateHandler)
        stateHandler.addEventListener(this)
    }
}
