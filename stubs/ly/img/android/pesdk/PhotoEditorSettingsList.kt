// Stand-in for the photo-editor SDK's settings list of the photo editor.
package ly.img.android.pesdk

import ly.img.android.IMGLYProduct
import ly.img.android.pesdk.backend.model.state.manager.SettingsList

/**
 * The settings of one photo editor run; with SDK defaults, the SDK's module init (SDK_INIT, when
 * it is in the build) puts the modules' assets and tool settings in first; the modules' tool panels
 * are registered (SDK_INIT_UI_STATE) once, for every editor.
 */
class PhotoEditorSettingsList(withSdkDefaults: Boolean) : SettingsList(IMGLYProduct.PESDK) {
    init {
        try {
            Class.forName("ly.img.internal.sdk_init.SDK_INIT_UI_STATE").getMethod("initUiState").invoke(null)
        } catch (e: ClassNotFoundException) {
            // Without it, at least the core UI (the main menu panel) is registered.
            Class.forName("ly.img.internal.sdk_init.InitUiAll")
        }
        if (withSdkDefaults) {
            try {
                Class.forName("ly.img.internal.sdk_init.SDK_INIT")
                    .getMethod("initAll", Any::class.java).invoke(null, this)
            } catch (e: ClassNotFoundException) {
            }
        }
    }
}
