/*
 * Declares an empty package-private interface that has no members.
 */
package ly.img.android.pesdk.backend.model.state.layer;

interface SpriteLayerSettingsApiCompat {
}
