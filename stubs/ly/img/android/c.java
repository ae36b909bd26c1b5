// Stand-in for the photo-editor SDK's licence manager. There is no licence here: every licence
// check refuses, so the editor runs in its unlicensed state (no feature granted, watermark shown).
package ly.img.android;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Holds the application context and answers the licence questions of PESDK, VESDK and IMGLY.
 */
public class c {

    private static Context appContext;

    /** Keeps the application context of the given context. */
    public static void i(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Ends the setup; nothing to load without a licence. */
    public static void d() {
    }

    public static Context h() {
        return appContext;
    }

    public static Resources l() {
        return appContext.getResources();
    }

    /** A system service of the application context. */
    public static Object c(String name) {
        return appContext.getSystemService(name);
    }

    /** Reads the licence named by optionName: none is shipped, so none is loaded. */
    public static void j(String optionName) {
    }

    /** As j, for the video product. */
    public static void n(String optionName) {
    }

    /** Checks the product's licence; without one there is nothing to check against. */
    public static void k(f_2 product) {
    }

    /** Whether the product is unavailable: always, as no licence is loaded. */
    public static boolean f(f_2 product) {
        return true;
    }

    /** Whether the licence grants the feature: never. */
    public static boolean g(f_2 product, Feature feature) {
        return false;
    }

    /**
     * Draws the unlicensed watermark into bitmap, inside surfaceRect: a translucent band with the
     * word "Unlicensed". The weights tint the band towards the image (0 leaves it grey).
     */
    public static Bitmap b(Bitmap bitmap, RectF surfaceRect, float colorWeight, float contrastWeight) {
        Canvas canvas = new Canvas(bitmap);
        Paint band = new Paint(Paint.ANTI_ALIAS_FLAG);
        band.setColor(Color.argb(96 + (int) (64 * contrastWeight), 128, 128, 128));
        float h = surfaceRect.height() / 6f;
        canvas.drawRect(surfaceRect.left, surfaceRect.centerY() - h / 2f, surfaceRect.right, surfaceRect.centerY() + h / 2f, band);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(h / 2f);
        canvas.drawText("Unlicensed", surfaceRect.centerX(), surfaceRect.centerY() + h / 6f, text);
        return bitmap;
    }
}
