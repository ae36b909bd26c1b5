// Stand-in for the photo-editor SDK's image source: a drawable resource or a URI, decoded with
// the platform's BitmapFactory.
package ly.img.android.pesdk.backend.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;

import androidx.core.content.res.ResourcesCompat;

import java.io.InputStream;
import java.io.Serializable;

import ly.img.android.IMGLY;
import ly.img.android.pesdk.backend.model.ImageSize;

/**
 * An image given by a drawable resource id or by a URI, read when a bitmap, drawable or size is
 * asked for.
 */
public class ImageSource implements Serializable {
    private static transient ContextThemeWrapper themeWrapper;

    private final int resourceId;
    private final String uri;

    private ImageSource(int resourceId, String uri) {
        this.resourceId = resourceId;
        this.uri = uri;
    }

    public static ImageSource create(int resourceId) {
        return new ImageSource(resourceId, null);
    }

    public static ImageSource create(Uri uri) {
        return new ImageSource(0, uri != null ? uri.toString() : null);
    }

    /** The themed context that resources are read with. */
    public static void setContextThemeWrapper(ContextThemeWrapper wrapper) {
        themeWrapper = wrapper;
    }

    private static Context context() {
        return themeWrapper != null ? themeWrapper : IMGLY.b();
    }

    public Uri getUri() {
        return uri != null ? Uri.parse(uri) : null;
    }

    /** Whether the image is in a format the editor reads. */
    public boolean isSupportedImage() {
        return getImageFormat() != ImageFileFormat.UNSUPPORTED;
    }

    /** Drops what was read of the image so that it is read again; nothing is kept here. */
    public void invalidate() {
    }

    /** The context to read the image with; the themed one above is used. */
    public void setContext(Context context) {
    }

    public boolean isVector() {
        return false;
    }

    public ImageFileFormat getImageFormat() {
        if (uri == null) {
            return ImageFileFormat.PNG;
        }
        Context context = context();
        String mimeType = context != null ? context.getContentResolver().getType(Uri.parse(uri)) : null;
        return mimeType != null ? ImageFileFormat.fromMimeType(mimeType) : formatFromHeader();
    }

    /** The format told by the first bytes of the file (a file: Uri has no MIME type). */
    private ImageFileFormat formatFromHeader() {
        byte[] head = new byte[12];
        try (InputStream in = open()) {
            if (in == null || in.read(head) < head.length) {
                return ImageFileFormat.UNSUPPORTED;
            }
        } catch (Exception e) {
            return ImageFileFormat.UNSUPPORTED;
        }
        if ((head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8) return ImageFileFormat.JPEG;
        if ((head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') return ImageFileFormat.PNG;
        if (head[0] == 'G' && head[1] == 'I' && head[2] == 'F') return ImageFileFormat.GIF;
        if (head[0] == 'R' && head[1] == 'I' && head[8] == 'W' && head[9] == 'E') return ImageFileFormat.WEBP;
        return ImageFileFormat.UNSUPPORTED;
    }

    private InputStream open() throws java.io.IOException {
        return context().getContentResolver().openInputStream(Uri.parse(uri));
    }

    /** The size of the image, read from its header. */
    public ImageSize getSize() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try {
            if (uri != null) {
                try (InputStream in = open()) {
                    BitmapFactory.decodeStream(in, null, options);
                }
            } else {
                BitmapFactory.decodeResource(context().getResources(), resourceId, options);
            }
        } catch (Exception e) {
            return ImageSize.ZERO;
        }
        return options.outWidth > 0 ? new ImageSize(options.outWidth, options.outHeight) : ImageSize.ZERO;
    }

    /** The image, scaled to fit into (or, without fitIntoBounds, to fill) the given bounds. */
    public Bitmap getBitmap(int width, int height, boolean fitIntoBounds) {
        Bitmap bitmap;
        try {
            if (uri != null) {
                try (InputStream in = open()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                Drawable drawable = getDrawable();
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable != null) {
                    int w = Math.max(1, width > 0 ? width : drawable.getIntrinsicWidth());
                    int h = Math.max(1, height > 0 ? height : drawable.getIntrinsicHeight());
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
                    drawable.setBounds(0, 0, w, h);
                    drawable.draw(canvas);
                } else {
                    bitmap = null;
                }
            }
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        float scale = fitIntoBounds
                ? Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight())
                : Math.max(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    public Bitmap getBitmap() {
        return getBitmap(0, 0, true);
    }

    public Drawable getDrawable() {
        if (uri != null) {
            Bitmap bitmap = getBitmap();
            return bitmap != null ? new BitmapDrawable(context().getResources(), bitmap) : null;
        }
        Context context = context();
        return ResourcesCompat.getDrawable(context.getResources(), resourceId, context.getTheme());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ImageSource)) {
            return false;
        }
        ImageSource other = (ImageSource) o;
        return resourceId == other.resourceId && (uri == null ? other.uri == null : uri.equals(other.uri));
    }

    @Override
    public int hashCode() {
        return 31 * resourceId + (uri != null ? uri.hashCode() : 0);
    }
}
