/*
 * Static facade that forwards each call to c, passing f_2.PESDK where a call is tied to a product;
 * IMGLYProduct.PESDK relies on h, e and f.
 */
package ly.img.android;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;

public class PESDK {

	public static void h() {
		c.k(f_2.PESDK);
	}

	public static Bitmap a(Bitmap bitmap, RectF surfaceRect, float colorWeight, float contrastWeight) {
		return c.b(bitmap, surfaceRect, colorWeight, contrastWeight);
	}

	public static Object d(String optionName) {
		return c.c(optionName);
	}

	public static Context b() {
		return c.h();
	}

	public static Resources c() {
		return c.l();
	}

	/**
	 * Does not consult IMGLYProduct.d; that exclusion is applied only in IMGLYProduct.PESDK.e.
	 */
	public static boolean e(Feature feature) {
		return c.g(f_2.PESDK, feature);
	}

	public static boolean f() {
		return c.f(f_2.PESDK);
	}

	public static void g(String optionName) {
		c.j(optionName);
	}
}
