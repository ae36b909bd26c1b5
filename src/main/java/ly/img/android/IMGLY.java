/*
 * Static helpers, each forwarding a call to one method of c with no logic of its own.
 */
package ly.img.android;

import android.content.Context;
import android.content.res.Resources;

public class IMGLY {
	public static void d(Context context) {
		c.i(context);
	}

	public static void a() {
		c.d();
	}

	public static Context b() {
		return c.h();
	}

	public static Resources c() {
		return c.l();
	}
}
