package ly.img.android.pesdk.ui.model.constants;

/**
 * Specifies the value range of the sticker option,
 * it can be modified by the seek bar.
 */
public enum StickerOptionsSeekBarMode {
    /**
     * NONE has equal bounds, so its range is empty. CONTRAST, SATURATION and BRIGHTNESS span -1 to
     * 1, and OPACITY spans 0 to 1.
     */
    NONE(0f, 0f), CONTRAST(-1f, 1f), SATURATION(-1f, 1f), BRIGHTNESS(-1f, 1f), OPACITY(0f, 1f);

    final public float minValue;
    final public float maxValue;


    StickerOptionsSeekBarMode(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
