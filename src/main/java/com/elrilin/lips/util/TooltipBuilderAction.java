/*
 * Kotlin one-argument function that applies stored tooltip settings to a Balloon.Builder through
 * TooltipUtilsKt.applyBuilderConfig.
 */
package com.elrilin.lips.util;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TooltipBuilderAction implements Function1 {
   public final float size;
   public final boolean enabled;
   public final int colorValue;
   public final int widthValue;
   public final int heightValue;
   public final Function0 action;

   public TooltipBuilderAction(float size, boolean enabled, int colorValue, int widthValue, int heightValue, Function0 action) {
      this.size = size;
      this.enabled = enabled;
      this.colorValue = colorValue;
      this.widthValue = widthValue;
      this.heightValue = heightValue;
      this.action = action;
   }

   @Override
   public final Object invoke(Object builder) {
      // The argument is cast to Balloon.Builder, so any other type throws ClassCastException. The
      // six stored values go in with the builder, and the helper's result is returned unchanged.
      return TooltipUtilsKt.applyBuilderConfig(this.size, this.enabled, this.colorValue, this.widthValue, this.heightValue, this.action, (Balloon.Builder) builder);
   }
}
