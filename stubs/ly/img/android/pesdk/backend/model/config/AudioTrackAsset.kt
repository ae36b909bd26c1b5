// Stand-in for the photo-editor SDK's audio track asset (video editor only).
package ly.img.android.pesdk.backend.model.config

/**
 * An audio track by id.
 */
open class AudioTrackAsset(id: String) : AbstractAsset(id) {
    override val configType: Class<out AbstractAsset> get() = AudioTrackAsset::class.java
}
