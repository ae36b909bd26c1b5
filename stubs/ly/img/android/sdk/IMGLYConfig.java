// Stand-in for the photo-editor SDK's build configuration.
package ly.img.android.sdk;

/**
 * Build values of the editor SDK.
 */
public class IMGLYConfig {
    /** Version name of the SDK build. */
    public static final String b = "0.0-stand-in";
    /** Name of the licence option that initEditorSdk passes on; no licence is shipped under it. */
    public static final String c = "LICENSE";
}
