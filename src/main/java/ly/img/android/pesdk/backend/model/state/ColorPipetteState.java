package ly.img.android.pesdk.backend.model.state;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.annotations.ImglyEvents;
import ly.img.android.pesdk.backend.layer.ColorPipetteUILayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.utils.TimeOut;

/**
 * Live state that keeps track of the live state of the color pipette.
 *
 */
public class ColorPipetteState extends AbsUILayerState implements TimeOut.Callback<Enum<?>> {

    /**
     * Each smoothing step moves the smoothed color 1/10 of the way to the target. The idle timeout
     * is 1000 * 10 / 60 = 166 ms with integer division.
     */
    private static int smoothFactor = 10;

    public ColorPipetteState() {
        super();
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isValid() {
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ColorPipetteState(Parcel pc) {
        super(pc);
    }

    public static final Parcelable.Creator<ColorPipetteState> CREATOR = new Parcelable.Creator<ColorPipetteState>() {

        @Override
        public ColorPipetteState createFromParcel(Parcel in) {
            return new ColorPipetteState(in);
        }

        @Override
        public ColorPipetteState[] newArray(int size) {
            return new ColorPipetteState[size];
        }
    };
    /**
     * Starts true so the first frame samples without needing markPending.
     */
    private final AtomicBoolean pendingSample = new AtomicBoolean(true);
    /**
     * writeLock lets only one updatePixels run at a time and guards nextBitmap. readLock guards
     * the swap of currentBitmap while a reader holds it through acquireBitmap.
     */
    private final Lock writeLock = new ReentrantLock();
    private final Lock readLock = new ReentrantLock();
    /**
     * -1 means no position. setPosition clamps to 0, and hasPosition needs both values above 0, so
     * a position on the 0 edge also reads as unset.
     */
    private float posX = -1, posY = -1;
    private int currentColor = 0;
    private int smoothedColor = 0;
    private int centerPixelColor = 0;
    private Bitmap currentBitmap = null;
    private Bitmap nextBitmap = null;
    private final TimeOut smoothTimer = new TimeOut<Enum<?>>(null).setCallback(this) ;


    /**
     * This method returns true if the color pipette should sample its surroundings.
     * This flag is set to false as soon this flag was once read true.
     * To reset that flag, markPending() has to be called.
     *
     * @return true if the color pipette should sample the image.
     */
    public boolean consumePending() {
        // compareAndSet lets exactly one caller see true for each markPending.
        return pendingSample.compareAndSet(true, false);
    }

    /**
     * Returns the current sampled color.
     *
     * @return the current color.
     */
    public int getCurrentColor() {
        return currentColor;
    }

    /**
     * returns the current x position
     *
     * @return positionX
     */
    public float getPosX() {
        return posX;
    }

    /**
     * returns the current y position
     *
     * @return positionY
     */
    public float getPosY() {
        return posY;
    }

    /**
     * returns the smoothed color value.
     * @return returns an smothed version of the current color.
     */
    public int getSmoothedColor() {
        return smoothedColor;
    }

    /**
     * Returns true if a position was set
     * @see #setPosition(float, float)
     *
     * @return true if a position was set.
     */
    public boolean hasPosition() {
        return posX > 0 && posY > 0;
    }

    /**
     * Get the buffered Bitmap for the pixel around the sampled position.
     * The bitmap stays locked until {@link #releaseBitmap()} is called.
     *
     * @return the current bitmap.
     */
    public Bitmap acquireBitmap() {
        // Returns with readLock held, even when the bitmap is null. The same thread must call
        // releaseBitmap, because a ReentrantLock can only be unlocked by its owner.
        readLock.lock();
        return currentBitmap;
    }

    /**
     * Moves the smoothed color one step towards the given opaque color and restarts the smoothing timer.
     */
    protected void smoothColorTowards(int color) {
        // The target is forced to full alpha, so the smoothed alpha rises toward 255.
        color = color | 0xFF000000;
        int sa = Color.alpha(smoothedColor);
        int da = Color.alpha(color);
        int sr = Color.red(smoothedColor);
        int dr = Color.red(color);
        int sg = Color.green(smoothedColor);
        int dg = Color.green(color);
        int sb = Color.blue(smoothedColor);
        int db = Color.blue(color);
        // Example for red: smoothed 0 and target 200 gives round(0*0.9 + 200*0.1) = 20, then
        // round(20*0.9 + 20) = 38. A channel stops moving once it is less than 5 away: 196 toward
        // 200 gives round(196.4) = 196. The timeout then closes that gap.
        final float div = 1f / smoothFactor;
        final float rev = 1f - div;
        smoothedColor = Color.argb(Math.round(((sa * rev) + (da * div)) + 0.001f),
                Math.round((sr * rev) + (dr * div)),
                Math.round((sg * rev) + (dg * div)),
                Math.round((sb * rev) + (db * div)));

        // COLOR fires only when the target changes.
        if (currentColor != color) {
            currentColor = color;
            notifyChanged("ColorPipetteState.COLOR");
        }
        // SMOOTH_COLOR fires on every step until the smoothed color equals the target.
        if (color != smoothedColor) {
            notifyChanged("ColorPipetteState.SMOOTH_COLOR");
        }

        // Every step restarts the timer, so onTimeout runs only after about 166 ms without a new
        // step.
        smoothTimer.startTimeout(1000 * smoothFactor / 60);
    }

    /**
     * sets to flag of the state to request new sample informations.
     */
    public void markPending() {
        pendingSample.set(true);
    }

    /**
     * updates the current sample position.
     *
     * @param posX x value
     * @param posY y value
     */
    public void setPosition(float posX, float posY) {
        // Negative coordinates become 0, which hasPosition treats as unset.
        this.posX = Math.max(posX, 0);
        this.posY = Math.max(posY, 0);
        notifyChanged("ColorPipetteState.POSITION");
    }

    /**
     * Writes the pixels into a bitmap, which then becomes the {@link #currentBitmap}.
     * The previous current bitmap is reused for the next call.
     *
     * @param pixels the pixels for the bitmap
     * @param width  the width of the wanted bitmap
     * @param height the height of the wanted bitmap
     */
    public void updatePixels(int[] pixels, int width, int height) {
        writeLock.lock();
        Bitmap out = nextBitmap;
        // The spare bitmap is reused when the size matches; otherwise a new ARGB_8888 bitmap is
        // allocated.
        if (out == null || out.getWidth() != width || out.getHeight() != height) {
            out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        // The center index is (length - 1) / 2, e.g. 12 for 5x5 = 25 pixels. For an even count it
        // is the lower middle. pixels must hold at least width * height values.
        centerPixelColor = pixels[((pixels.length - 1) / 2)];
        out.setPixels(pixels, 0, width, 0, 0, width, height);

        // readLock is taken only for the swap, so a held acquireBitmap blocks the swap but not the
        // pixel copy. The old current bitmap becomes the spare for the next call.
        readLock.lock();
        nextBitmap = currentBitmap;
        currentBitmap = out;
        readLock.unlock();
        writeLock.unlock();
    }

    /**
     * Sets the current color from the pixel buffer as new color.
     */
    public void applyCenterColor() {
        smoothColorTowards(centerPixelColor);
    }

    /**
     * Unlocks the {@link #currentBitmap} locked by {@link #acquireBitmap()}.
     */
    public void releaseBitmap() {
        readLock.unlock();
    }

    /**
     * Set the smoothed color values immediately.
     */
    public void snapToCurrent() {
        // Unlike smoothColorTowards, this does not restart the timer.
        smoothedColor = currentColor;

        notifyChanged("ColorPipetteState.SMOOTH_COLOR");
    }

    @Override
    public void onTimeout(Enum aEnum) {
        // An inactive pipette leaves the smoothed color as it is.
        if (isActiveInLayerList()) {
            smoothedColor = currentColor;
            notifyChanged("ColorPipetteState.COLOR");
            notifyChanged("ColorPipetteState.SMOOTH_COLOR");
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public String getLayerName() {
        return null;
    }

    /**
     * @inheritDoc
     */
    @Override
    protected LayerI createLayer() {
        return new ColorPipetteUILayer(getHandler());
    }


    /**
     * @inheritDoc
     */
    @Override
    public boolean isTransformable() {
        return true;
    }

    /**
     * Events which are thrown by the {@link ColorPipetteState}
     *
     */
    @ImglyEvents
    public static final class Event {
    }

    /**
     * @inheritDoc
     */
    @Override
    public Integer getSelectionId() {
        return 2;
    }
}
