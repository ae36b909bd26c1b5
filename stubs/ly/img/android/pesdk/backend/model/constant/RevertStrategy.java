// Stand-in for the photo-editor SDK's history strategies of settings values.
package ly.img.android.pesdk.backend.model.constant;

/**
 * How a settings value is saved for undo and restored.
 */
public enum RevertStrategy {
    /** Not saved. */
    NONE,
    /** Saved as it is. */
    PRIMITIVE,
    /** Saved as a parcelled copy. */
    CLONE_REVERT,
    /** A list of layer settings, saved layer by layer. */
    SETTINGS_LIST_REVERT,
    /** Saved and restored by the value itself, through Revertible. */
    REVERTIBLE_INTERFACE
}
