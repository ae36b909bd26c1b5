/*
 * Static facade that forwards to c, passing f_2.VESDK for the product-scoped calls used by
 * IMGLYProduct.VESDK.
 */
package ly.img.android;

public class VESDK {

	public static void d() {
		c.k(f_2.VESDK);
	}

	public static boolean a(Feature feature) {
		return c.g(f_2.VESDK, feature);
	}

	public static boolean b() {
		return c.f(f_2.VESDK);
	}

	public static void c(String optionName) {
		c.n(optionName);
	}
}
