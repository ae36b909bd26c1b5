/*
 * Exposes IMGLYConfig.b as VERSION_NAME; @Keep stops shrinkers from removing or renaming the
 * class, field and empty init.
 */
package ly.img.android;

import androidx.annotation.Keep;

import ly.img.android.sdk.IMGLYConfig;

@Keep
public class PESDKInit {

	@Keep
	public static String VERSION_NAME = IMGLYConfig.b;

	/**
	 * Keep for proguard
	 */
	@Keep
	private static void init() {
	}
}
