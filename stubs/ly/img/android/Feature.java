// Stand-in for the photo-editor SDK's licensed feature list (the SDK is served by no registry).
package ly.img.android;

/**
 * The features a licence can grant; each tool checks its own.
 */
public enum Feature {
    TRIM, BRUSH, FILTER, TRANSFORM, STICKER, COMPOSITION, AUDIO, ADJUSTMENTS, FOCUS, TEXT,
    TEXT_DESIGN, OVERLAY, FRAME, WHITE_LABEL
}
