// Stand-in for the photo-editor SDK's holder of settings, implemented by StateHandler and
// SettingsList.
package ly.img.android.pesdk.backend.model.state.manager;

import kotlin.reflect.KClass;
import ly.img.android.IMGLYProduct;

/**
 * Gives the settings and states of one editor configuration by class.
 */
public interface SettingsHolderInterface {
    <T extends Settings> T getSettingsModel(Class<T> settingsClass);

    StateObservable getStateModel(KClass clazz);

    IMGLYProduct getProduct();

    /** The settings of the given class, created when missing. */
    default <T extends Settings> T findSettings(Class<T> settingsClass) {
        return getSettingsModel(settingsClass);
    }
}
