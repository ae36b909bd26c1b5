/*
 * Holds the selected audio overlay track, its start offset in nanoseconds and its audio level as
 * settings values. Each value is handed to ValueImp together with an event name. Outside the class
 * the track and the start time can only be read. The level is exposed only through the read-only
 * audioLevel getter over a private backing value. CREATOR rebuilds instances from a Parcel through
 * the parcel constructor.
 */
package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.annotations.ImglyEvents
import ly.img.android.pesdk.backend.model.config.AudioTrackAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings

open class AudioOverlaySettings @JvmOverloads constructor(parcel: Parcel? = null) : ImglySettings(parcel) {

    /**
     * Null until a track is set, meaning no overlay is selected.
     */
    var audioOverlay: AudioTrackAsset? by ValueImp(
            null, AudioTrackAsset::class.java, RevertStrategy.NONE, true,
            arrayOf("AudioOverlaySettings.AUDIO_OVERLAY_SELECTED"), null, null, null, null, null
    )
        private set

    /**
     * Long::class.javaObjectType passes java.lang.Long rather than the primitive long class. The
     * Float values below do the same.
     */
    var startInNanoseconds: Long by ValueImp(
            0L, Long::class.javaObjectType, RevertStrategy.NONE, true,
            arrayOf("AudioOverlaySettings.START_TIME"), null, null, null, null, null
    )
        private set

    private var audioLevelValue: Float by ValueImp(
            0F, Float::class.javaObjectType, RevertStrategy.NONE, true,
            arrayOf("AudioOverlaySettings.AUDIO_LEVEL"), null, null, null, null, null
    )


    //region Event
    @ImglyEvents
    object Event
    //endregion

    //region Getter / Setter


    val audioLevel: Float
        get() = audioLevelValue

    //endregion

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioOverlaySettings> = object : Parcelable.Creator<AudioOverlaySettings> {
            override fun createFromParcel(source: Parcel): AudioOverlaySettings {
                return AudioOverlaySettings(source)
            }

            override fun newArray(size: Int): Array<AudioOverlaySettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
