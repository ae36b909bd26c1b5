package ly.img.android.pesdk.ui.activity;

import android.view.LayoutInflater;

import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.ui.activity.ImgLyActivity.ImgLyContextThemeWrapper;

/**
 * The base {@code Context} interface for any context associated with a attached {@link StateHandler}.
 *
 */
public interface ImgLyContext extends StateHandlerAware {
    /**
     * Get the inflater instance for this context.
     *
     * @return the LayoutInflater instance.
     */
    LayoutInflater getInflater();

    /**
     * Get a {@link LayoutInflater inflater} that uses the given theme.
     *
     * @param theme the theme to use.
     * @return the themed inflater.
     */
    LayoutInflater getThemedInflater(int theme);

    /**
     * Get the {@link AssetConfig} from this context.
     *
     * @return the asset config.
     */
    AssetConfig getAssetConfig();

    /**
     * Get a theme wrapper for the given theme.
     *
     * @param theme the theme to use, or {@code 0} for the default wrapper.
     * @return the context wrapper.
     */
    ImgLyContextThemeWrapper getThemeWrapper(int theme);
}
