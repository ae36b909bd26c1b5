/*
 * Each constant answers feature, check and setup queries for one product. UNKNOWN allows
 * everything; PESDK and VESDK delegate to their facade classes, and e also refuses any feature in
 * the shared set d. c maps a Context to its product, falling back to UNKNOWN.
 */
package ly.img.android;

import android.content.Context;

import java.util.HashSet;

import ly.img.android.pesdk.ui.activity.ImgLyContext;

public enum IMGLYProduct {
	UNKNOWN {
		@Override
		public boolean d() {
			return true;
		}

		@Override
		public final boolean e(Feature feature) {
			return true;
		}

		@Override
		public final boolean f() {
			return true;
		}

		@Override
		public void g() {
		}
	},
	PESDK {
		@Override
		public final boolean e(Feature feature) {
			// Example: if PESDK.e(WHITE_LABEL) is true but d holds WHITE_LABEL, this returns
			// false; a null feature returns true without either check.
			return feature == null || ly.img.android.PESDK.e(feature) && !IMGLYProduct.d.contains(feature);
		}

		@Override
		public final boolean f() {
			return ly.img.android.PESDK.f();
		}

		@Override
		public void g() {
			ly.img.android.PESDK.h();
		}
	},
	VESDK {
		@Override
		public final boolean e(Feature feature) {
			return feature == null || ly.img.android.VESDK.a(feature) && !IMGLYProduct.d.contains(feature);
		}

		@Override
		public final boolean f() {
			return ly.img.android.VESDK.b();
		}

		@Override
		public void g() {
			ly.img.android.VESDK.d();
		}
	};

	/**
	 * Shared by PESDK and VESDK, so adding a feature here refuses it for both.
	 */
	public static HashSet<Feature> d = new HashSet<Feature>();

	public abstract boolean e(Feature feature);

	public abstract boolean f();

	public abstract void g();

	public boolean d() {
		// UNKNOWN overrides this to true even though its e allows every feature.
		return !e(Feature.WHITE_LABEL);
	}

	public static IMGLYProduct c(Context context) {
		if (context instanceof ImgLyContext) {
			ImgLyContext imgLyContext = (ImgLyContext) context;
			return imgLyContext.getStateHandler().getProduct();
		}
		return UNKNOWN;
	}
}
